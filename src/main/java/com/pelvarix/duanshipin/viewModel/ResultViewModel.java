/*
 * A view model with no state or behavior of its own; it only passes the Application to
 * BaseViewModel.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;

public class ResultViewModel extends BaseViewModel {
    public ResultViewModel(@NonNull Application application) {
        super(application);
    }
}
