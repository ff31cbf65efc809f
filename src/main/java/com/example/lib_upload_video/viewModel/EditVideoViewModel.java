package com.example.lib_upload_video.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;

/**
 * The next-step label sends "NEXTSTEP" (save the edit) and the menu sends "FILTER" (show the
 * filter list); EditVideoActivity acts on them.
 */
public class EditVideoViewModel extends BaseViewModel {
    public SingleLiveEvent<String> clickEvent = new SingleLiveEvent<>();
    public BindingCommand labelClickCommand = new BindingCommand(() -> clickEvent.setValue("NEXTSTEP"));
    public BindingCommand menuClickCommand = new BindingCommand(() -> clickEvent.setValue("FILTER"));

    public EditVideoViewModel(@NonNull Application application) {
        super(application);
    }
}
