/*
 * Edits one profile text, either the nickname or the introduction, chosen by the number passed to
 * initMode. That number is also the limit shown in the counter, so initMode must run before the
 * user types or saves. Text changes update the counter and the stored input. Saving asks for
 * confirmation and sends the field to the model; on success it broadcasts a refresh signal and
 * closes the screen.
 */
package com.pelvarix.duanshipin.viewModel.authen;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.command.BindingConsumer;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.model.UserInfoModel;

import rx.Subscriber;

public class ChangeViewModel extends BaseViewModel<UserInfoModel> {
    public  ObservableField<String> titleText = new ObservableField<>();
    public  ObservableField<String> hintText = new ObservableField<>();
    public  ObservableField<String> counterText = new ObservableField<>();
    private  String inputText = "";
    /**
     * 20 selects nickname mode and any other value selects introduction mode; it is also the
     * denominator of the counter, e.g. 20 gives "0/20".
     */
    public int inputType;

    public ChangeViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    public void initMode(int inputType){
        this.inputType = inputType;
        // The two modes differ only in title and hint; the counter starts at zero in both.
        if (inputType == 20){
            titleText.set(getContext2().getString(R.string.base_name));
            hintText.set(getContext2().getString(R.string.base_fill_name));
            counterText.set("0/" + inputType);
        }else {
            titleText.set(getContext2().getString(R.string.base_information));
            hintText.set(getContext2().getString(R.string.base_fill_info_easier_follow));
            counterText.set("0/" + inputType);
        }
    }

    public BindingCommand saveCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An empty input stops here with a toast that matches the mode; no dialog or request
            // is made.
            if(inputText.isEmpty()){
                if (inputType ==20){
                    ToastUtils.showCenterToast(getContext2().getString(R.string.base_name_no_empty));
                }else {
                    ToastUtils.showCenterToast(getContext2().getString(R.string.base_info_no_empty));
                }
                return;
            }

            // The request is sent only from the confirm listener; the cancel listener does
            // nothing, so the text stays unsaved.
            DialogUtils.showBottomLogoutDialog(
                    getContext2(),
                    getContext2().getString(R.string.base_save_the_change),
                    getContext2().getString(R.string.base_confirm),
                    getContext2().getString(R.string.base_cancel),
                    "",
                    new DialogUtils.OnDialogConfirmListener() {
                        @Override
                        public void onConfirm(View view) {
                            // Maps the mode to the server field name: "nickName" for 20,
                            // "introduction" otherwise.
                            if (inputType == 20){
                                updateField("nickName",inputText);
                            } else {
                                updateField("introduction",inputText);
                            }
                        }
                    },
                    (view)->{
                    }
            );
        }
    });

    private void updateField(String field, String value){
        model.updateUserInfo(field,value).subscribe(new Subscriber<BaseEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseEntity baseEntity) {
                // On code 20000, posts Integer 4000 with code 0 on the RxBus, then closes the
                // activity. Errors and other codes leave the screen open with no message.
                if (baseEntity.getCode() == 20000){
                    RxBus.getDefault().post(0, Integer.valueOf(4000));
                    finishActivity();
                }
            }
        });
    }

    public SingleLiveEvent<String> textEvent = new SingleLiveEvent<>();
    public BindingCommand<String> textChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // The counter uses the length of the new text, e.g. "abc" in nickname mode gives
            // "3/20"; the stored input is what saveCommand checks and sends.
            textEvent.setValue(s);
            counterText.set(s.toString().length()+"/"+inputType);
            inputText = s;
        }
    });
}
