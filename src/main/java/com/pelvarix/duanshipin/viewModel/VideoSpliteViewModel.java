/*
 * Exposes two bindable click commands whose only job is to fire one-shot events, one for picking a
 * video and one for picking an audio file. The observing screen reacts to each event by opening
 * the matching picker, so the view model itself never touches media or files.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;

public class VideoSpliteViewModel extends BaseViewModel {


    public SingleLiveEvent pickVideoEvent = new SingleLiveEvent();
    //选择视频按钮点击事件
    public BindingCommand pickVideoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The empty string is only a signal value: observers react to the event firing, not to
            // its payload, and the same empty payload is sent by the audio command below.
            pickVideoEvent.setValue("");
        }
    });


    public SingleLiveEvent pickAudioEvent = new SingleLiveEvent();
    //选择音频按钮点击事件
    public BindingCommand pickAudioCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pickAudioEvent.setValue("");
        }
    });

    public VideoSpliteViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }
}
