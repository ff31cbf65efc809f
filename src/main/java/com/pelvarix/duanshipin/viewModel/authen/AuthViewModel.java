/*
 * Collects the inputs for identity verification and submits them. Two text bindings record the
 * card number and name, and three pick commands open the image picker, each under its own request
 * code. The submit command checks every field before calling the model. Each ID image can be given
 * either as a local path or as a remote URL, and both are sent. A separate query loads the
 * credentials already submitted and hands them to observers through userCredentialEvent.
 */
package com.pelvarix.duanshipin.viewModel.authen;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.command.BindingConsumer;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.GlideEngine;
import cn.pelvarix.library.mvvmbase.utils.RxPermissionUtils;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.file.filter.GifSizeFilter;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.UserCredentialInfo;
import com.pelvarix.duanshipin.model.AuthModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import rx.Subscriber;

public class AuthViewModel extends BaseViewModel<AuthModel> {

    /**
     * Image paths and URLs are public and never assigned in this class; checkInput accepts a side
     * when either its path or its URL is non-empty.
     */
    public String frontImagePath = "";
    public String backImagePath = "";
    public String handheldImagePath = "";
    public String frontImageUrl = "";
    public String backImageUrl = "";
    public String handheldImageUrl = "";
    /**
     * Updated by the two change commands below on every text edit, so submit reads the latest
     * input.
     */
    private String cardNumber = "";
    private String realName = "";


    public BindingCommand<String> cardNumberChangeCommand = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String stringPrice) {
            cardNumber = stringPrice;
        }
    });

    public BindingCommand<String> realNameChangeCommand = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String stringPrice) {
            realName = stringPrice;
        }
    });

    /**
     * The three slots pass request codes 101, 102 and 103 to pickImage so that the result of each
     * pick can be told apart from the others.
     */
    public BindingCommand chooseFrontCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pickImage(101);
        }
    });

    public BindingCommand chooseBackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pickImage(102);
        }
    });

    public BindingCommand chooseHandheldCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pickImage(103);
        }
    });

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A failed check has already shown its own toast, so nothing is sent and no loading
            // dialog appears.
            if (checkInput()) {
                model.verifyIdentity(cardNumber, realName, frontImagePath, backImagePath, handheldImagePath, frontImageUrl, backImageUrl, handheldImageUrl).subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading dialog opens when the subscription starts and is closed by
                        // either onCompleted or onError, so a failed request does not leave it up.
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseEntity baseModel) {
                        // Only code 20000 counts as success; any other code shows nothing and
                        // leaves the screen as it is, with the dialog closed on completion.
                        if (baseModel.getCode() == 20000) {
                            ToastUtils.showCenterToast("上传成功");
                            // Opens the status page titled for identity authentication with flag
                            // "2", then dismisses the current dialog.
                            RouterManager.getInstance().buildRoute("/main/PagerAuthStatus")
                                    .withString("view.Title", "身份认证").withString("view.Flag", "2").navigation(getContext2());
                            dismissDialog();
                        }
                    }
                });
            }
        }
    });


    /**
     * Checks fields in a fixed order and stops at the first failure, so one tap shows at most one
     * toast. Example: card number filled and name empty gives the name toast, and the image checks
     * are never reached. An image side passes when either its path or its URL is set, e.g. an
     * empty frontImagePath with a filled frontImageUrl passes.
     */
    private boolean checkInput() {
        if (cardNumber.isEmpty()) {
            ToastUtils.showCenterToast("卡号不能为空");
            return false;
        }
        if (realName.isEmpty()) {
            ToastUtils.showCenterToast("身份证名字不能为空");
            return false;
        }
        if (frontImagePath.isEmpty() && frontImageUrl.isEmpty()) {
            ToastUtils.showCenterToast("身份证正面不能为空");
            return false;
        }
        if (backImagePath.isEmpty() && backImageUrl.isEmpty()) {
            ToastUtils.showCenterToast("身份证反面不能为空");
            return false;
        }
        if (handheldImagePath.isEmpty() && handheldImageUrl.isEmpty()) {
            ToastUtils.showCenterToast("手持身份证不能为空");
            return false;
        }
        return true;
    }


    public SingleLiveEvent<UserCredentialInfo> userCredentialEvent = new SingleLiveEvent<>();

    /**
     * 查询用户提交的实名信息
     */
    public void loadCredential() {
        // Bound to the lifecycle provider, so the subscription ends with the screen. Errors and
        // non-20000 codes are ignored, and userCredentialEvent is left unset.
        model.getCredentialInfo()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<UserCredentialInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseEntity<UserCredentialInfo> userCredentialInfoBaseEntity) {
                        if (userCredentialInfoBaseEntity.getCode() == 20000) {
                            userCredentialEvent.setValue(userCredentialInfoBaseEntity.getData());
                        }
                    }
                });
    }

    /**
     * 打开相机 选择图片的地址
     */
    public void pickImage(int requestCode) {
        // Camera and storage permissions must both be granted before the picker opens; a denial
        // only shows a toast.
        RxPermissionUtils.requestPermissions(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // getContext2() must be an Activity here or the cast throws
                        // ClassCastException; the caller's request code goes in at the end of the
                        // chain.
                        Matisse.a((Activity) getContext2())
                                .a(MimeType.ofImage())
                                .c(false)
                                .b(true)
                                .a(new CaptureStrategy(true, "com.pelvarix.xianlvyoushi.provider"))
                                .d(1)
                                .a(new GifSizeFilter(320, 320, 5242880))
                                .b(getContext2().getResources().getDimensionPixelSize(R.dimen.base_grid_expected_size))
                                .e(1)
                                .a(0.85f)
                                .a(new GlideEngine())
                                .d(true)
                                .c(1)
                                .a(requestCode);
                    } else {
                        ToastUtils.showCenterToast("权限未打开");
                    }
                });
    }

    public AuthViewModel(@NonNull Application application) {
        super(application);
        // Creates the model that the commands and queries use; the field initializers only reach
        // the model inside callbacks, so running this after them is enough.
        initModel();
    }

}
