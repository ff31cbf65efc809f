/*
 * Exposes the commands for the video publish screens. Most of them fire a SingleLiveEvent the view
 * observes (choose video, choose cover, agree, submit); agreeCommand sends true instead of an
 * empty string. notOpenCommand only shows a toast, and placeholderCommand does nothing.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

/**
 * Extends BaseViewModel with no model type, and no code here reads the model.
 */
public class PublishVideoViewModel extends BaseViewModel {

    public SingleLiveEvent chooseVideoEvent = new SingleLiveEvent();
    public BindingCommand chooseVideoCommand = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    chooseVideoEvent.setValue("");
                }
            }
    );
    public SingleLiveEvent chooseCoverEvent = new SingleLiveEvent();
    public BindingCommand chooseCoverCommand = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    chooseCoverEvent.setValue("");
                }
            }
    );
    public BindingCommand placeholderCommand = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                }
            }
    );
    public SingleLiveEvent agreeEvent = new SingleLiveEvent();
    public BindingCommand agreeCommand = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    // Observers of agreeEvent receive a Boolean true, not the empty string the
                    // other events carry.
                    agreeEvent.setValue(true);
                }
            }
    );
    public BindingCommand notOpenCommand = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    ToastUtils.showCenterToast("暂未开放！");
                }
            }
    );
    public SingleLiveEvent submitEvent = new SingleLiveEvent();
    public BindingCommand submitCommand = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    submitEvent.setValue("");
                }
            }
    );
    // Names the two layouts bind to: the same commands as above.
    public BindingCommand selectPictureCommand = agreeCommand, cameraCommand = chooseCoverCommand, takePhotoCommand = notOpenCommand, publishCommand = submitCommand;
    /**
     * selectPictureCommand and onAgreeAction both fire agreeEvent, while takePhotoCommand and
     * onReleaseAction only show the not-open toast.
     */
    public BindingCommand onAgreeAction = agreeCommand, onChooseCoverAction = chooseCoverCommand, onChooseVideoAction = chooseVideoCommand,
            onPlaceholderAction = placeholderCommand, onReleaseAction = notOpenCommand, onSubmitAction = submitCommand;

    public PublishVideoViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }
}
