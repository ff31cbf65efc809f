/*
 * Provides a command whose action is empty, so binding it to a view gives a handler that does
 * nothing; the constructor only passes the application to the base class and does not call
 * initModel.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;

public class ActPlayViewModel extends BaseViewModel {
    public BindingCommand noopCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public ActPlayViewModel(@NonNull Application application) {
        super(application);
    }
}
