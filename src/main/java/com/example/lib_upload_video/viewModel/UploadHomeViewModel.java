/*
 * Turns each recording-screen control into a single integer code posted on one shared clickEvent,
 * so the screen observes one stream instead of nine separate commands. Every command is built by
 * the same private factory, and each differs only in the code it posts.
 */
package com.example.lib_upload_video.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;

/**
 * Each command sends the code of its control through clickEvent; UploadHomeActivity acts on it
 * (0 switch camera, 1 beauty, 2 filter, 3 speed, 4 flash, 7 concatenate, 8 delete, 9 import,
 * 100 close).
 */
public class UploadHomeViewModel extends BaseViewModel {
    /**
     * This is the only state the view model holds. Each command overwrites it with its own code
     * when run.
     */
    public SingleLiveEvent<Integer> clickEvent = new SingleLiveEvent<>();
    public BindingCommand switchCameraCommand = click(0);
    public BindingCommand beautyCommand = click(1);
    public BindingCommand filterCommand = click(2);
    public BindingCommand speedCommand = click(3);
    public BindingCommand flashCommand = click(4);
    public BindingCommand concatCommand = click(7);
    public BindingCommand deleteCommand = click(8);
    public BindingCommand importCommand = click(9);
    public BindingCommand closeCommand = click(100);

    public UploadHomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The lambda reads clickEvent when the command runs, not when it is built, so the order of the
     * field declarations above does not matter. No command here posts code 5 or 6.
     */
    private BindingCommand click(int code) {
        return new BindingCommand(() -> clickEvent.setValue(code));
    }
}
