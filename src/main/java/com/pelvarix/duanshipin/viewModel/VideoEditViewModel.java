/*
 * Toggles an edit-mode flag and signals submits through two single-fire events for the view to
 * observe. It makes no model calls.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;

/**
 * 视频编辑 ViewModel。
 *
 * <p>负责管理视频编辑页面的编辑模式状态切换，以及提交编辑的事件通知。</p>
 *
 */
public class VideoEditViewModel extends BaseViewModel {
    /** 是否处于编辑模式。 */
    public boolean editMode = false;

    /** 编辑模式切换事件通知。 */
    public SingleLiveEvent editModeEvent = new SingleLiveEvent();
    public BindingCommand toggleEditCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The event carries the mode before the flip, so the first tap sends false and leaves
            // editMode true.
            editModeEvent.setValue(editMode);
            editMode = !editMode;
        }
    });

    /** 提交编辑事件通知。 */
    public SingleLiveEvent submitEvent = new SingleLiveEvent();
    /** 提交编辑命令。 */
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The payload is just an empty string; the event firing is itself the signal.
            submitEvent.setValue("");
        }
    });


    public VideoEditViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

}
