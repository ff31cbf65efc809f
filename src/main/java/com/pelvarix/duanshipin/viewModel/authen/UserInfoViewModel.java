/*
 * Backs the profile screen: it shows the cached profile, sends single-field edits, uploads a new
 * avatar and reflects the identity-verification status. Results with code 20000 are written into
 * UserInfoStatusConfig and then copied into bound ObservableFields, so refreshUserInfo reads only
 * the stored values. Gender is stored as a dictionary value and shown as its label, and each
 * conversion waits for the dictionary to load, observed on the current activity. Verification
 * details saved by loadRealNameStatus decide what authCommand does next.
 */
package com.pelvarix.duanshipin.viewModel.authen;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.base.DatabaseModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.config.AppManager;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.GlideEngine;
import cn.pelvarix.library.mvvmbase.utils.RxPermissionUtils;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.StringCheckUtils;
import cn.pelvarix.library.mvvmbase.utils.file.FileUtils;
import cn.pelvarix.library.mvvmbase.utils.file.filter.GifSizeFilter;
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.PickerViewUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;
import cn.pelvarix.userinfo.pojo.UserInfo;

import com.bigkoo.pickerview.TimePickerView;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.RealNameBean;
import com.pelvarix.duanshipin.model.UserInfoModel;
import com.pelvarix.duanshipin.utils.AuthJumpUtils;
import com.orhanobut.logger.Logger;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Date;

import rx.Subscriber;

public class UserInfoViewModel extends BaseViewModel<UserInfoModel> {

    /**
     * Set only by loadRealNameStatus on success and passed to AuthJumpUtils by authCommand; until
     * then they keep their defaults of false, false and null.
     */
    private boolean livingCheck;
    private boolean needPay;
    private String payMoney;
    public ObservableField<String> realNameText = new ObservableField<>();
    public ObservableField<String> userIdText = new ObservableField<>();
    public ObservableField<String> nicknameText = new ObservableField<>();
    public ObservableField<String> phoneText = new ObservableField<>();
    public ObservableField<String> bioText = new ObservableField<>();
    /**
     * These initializers call getContext2() right after the super constructor, so the context must
     * already be available then; they show placeholder text until refreshUserInfo runs.
     */
    public ObservableField<String> infoText = new ObservableField<>(getContext2().getString(R.string.base_please_choose));
    public ObservableField<String> genderText = new ObservableField<>(getContext2().getString(R.string.base_secrecy));
    public ObservableField<String> birthdayText = new ObservableField<>(getContext2().getString(R.string.base_please_choose));
    public ObservableField<String> cityText = new ObservableField<>(getContext2().getString(R.string.base_please_choose));
    /**
     * All three start hidden; loadRealNameStatus sets them by status, and a status it does not
     * handle leaves them as they are.
     */
    public ObservableInt auditingVisibility = new ObservableInt(View.GONE);
    public ObservableInt uploadVisibility = new ObservableInt(View.GONE);
    public ObservableInt verifiedVisibility = new ObservableInt(View.GONE);
    /**
     * Assigned only for status 999; otherwise it keeps the value from an earlier call, or null.
     */
    private String rejectReason;

    public UserInfoViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    public BindingCommand authCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Status "2" is the verified case in loadRealNameStatus, so a tap does nothing once
            // verified; other statuses are routed by AuthJumpUtils.
            if (!UserInfoStatusConfig.getUserCredentialStatus().equals("2")) {
                new AuthJumpUtils(getContext2()).navigateByAuthStatus(rejectReason, livingCheck, needPay, payMoney);
            }
        }
    });

    public BindingCommand selectCityCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Started for a result with request code 0, so getContext2() must be an Activity.
            RouterManager.getInstance().buildRoute("/main/PagerSelectCity")
                    .withString("source", "userInfo").navigation((Activity) getContext2(), 0);
        }
    });

    public BindingCommand levelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
             RouterManager.getInstance().buildRoute("/main/PagerWeb")
                    .withString("view.Url", "https://mall.example/#/personalevel").navigation(getContext2());
        }
    });

    public BindingCommand avatarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            openAvatarPicker();
        }
    });

    public BindingCommand nicknameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes the text currently shown as content, which is the placeholder string when the
            // name is empty; flag "1" marks the nickname edit and "2" below marks the introduction
            // edit.
            RouterManager.getInstance().buildRoute("/main/PagerChangeUserInfo")
                    .withString("view.Title", getContext2().getString(R.string.base_name))
                    .withString("content", nicknameText.get()).withString("view.Flag", "1").navigation(getContext2());
        }
    });

    public BindingCommand infoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().buildRoute("/main/PagerChangeUserInfo")
                    .withString("view.Title", getContext2().getString(R.string.base_information))
                    .withString("content", infoText.get()).withString("view.Flag", "2").navigation(getContext2());
        }
    });

    public BindingCommand genderCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The labels are shown as they are; the clicked label is converted to its stored value
            // through the gender dictionary before it is sent.
            String[] gender = {"保密", "男", "女"};
            DialogUtils.showCustomListDialog(getContext2(), "", gender,
                    (view) -> {
                        // Each click adds a new dictionary observer on the current activity, which
                        // must be a LifecycleOwner; the clicked view must be a TextView for the
                        // cast.
                        DatabaseModel.getInstance(getApplication()).loadDictData(getContext2()).observe((LifecycleOwner) AppManager.INSTANCE.currentActivity(), dictBeans -> {
                            String value =FileUtils.getDictValue("gender", ((TextView) view).getText().toString(), dictBeans);
                            updateField("gender", value);
                        });
                    },
                    (view) -> {
                    }
            );
        }
    });

    public BindingCommand birthdayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            TimePickerView pvTime = PickerViewUtils.createBirthdayPicker(getContext2(), new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Formats the picked date with the pattern yyyy-MM-dd (four-digit year,
                    // two-digit month and day, joined by hyphens); birthdayText changes only after
                    // the server accepts the value.
                    updateField("birthday", StringCheckUtils.formatDate("yyyy-MM-dd", date));
                }
            }).build();
            pvTime.show();
        }
    });
    // Names the layout binds to: the same fields and commands as above.
    public ObservableField<String> nickname = phoneText, avatarUrl = nicknameText, age = infoText, birthday = birthdayText, gender = genderText,
            location = cityText, hometown = userIdText, signature = realNameText, bio = bioText;
    /**
     * These aliases share their objects with the fields above, so they must be declared after
     * them; field initializers run in textual order, and an earlier declaration would copy null.
     * level is uploadVisibility and count is auditingVisibility, while sex is a separate field
     * that starts visible.
     */
    public ObservableInt level = uploadVisibility, count = auditingVisibility, sex = new ObservableInt(View.VISIBLE);
    /**
     * Each name points to an existing command instance, e.g. saveUserInfoOnClickCommand runs the
     * gender dialog and updateBioOnClickCommand opens the nickname edit.
     */
    public BindingCommand selectBirthdayOnClickCommand = birthdayCommand, selectCityOnClickCommand = selectCityCommand, authenOnClickCommand = authCommand,
            selectLevelOnClickCommand = levelCommand, onHeadImageClickCommand = avatarCommand, editSignatureOnClickCommand = infoCommand,
            updateBioOnClickCommand = nicknameCommand, saveUserInfoOnClickCommand = genderCommand;

    public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();

    /**
     * Uses the same picker setup as the identity images but with the fixed request code 101; both
     * permissions must be granted and getContext2() must be an Activity.
     */
    private void openAvatarPicker() {
        RxPermissionUtils.requestPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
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
                                .a(101);
                    } else {
                        ToastUtils.showCenterToast("权限未打开");
                    }
                });
    }

    /**
     * An empty name, introduction, birthday or city shows the "please choose" placeholder. The gender
     * label is set only after the dictionary loads, so it can appear later than the other fields.
     */
    public void refreshUserInfo() {
        Logger.e("UserInfoActivity " + UserInfoStatusConfig.getAvatarUrl());
        // phoneText receives the avatar URL, and this is the object the layout binds as nickname.
        phoneText.set(UserInfoStatusConfig.getAvatarUrl());
        nicknameText.set(UserInfoStatusConfig.getName().equals("") ? getContext2().getString(R.string.base_please_choose) : UserInfoStatusConfig.getName());
        bioText.set(UserInfoStatusConfig.getXldCode());
        infoText.set(UserInfoStatusConfig.getIntroduction().equals("") ? getContext2().getString(R.string.base_please_choose) : UserInfoStatusConfig.getIntroduction());
        DatabaseModel.getInstance(getApplication()).loadDictData(getContext2()).observe((LifecycleOwner) AppManager.INSTANCE.currentActivity(), dictBeans -> {
            genderText.set(FileUtils.getDictLabel("gender", UserInfoStatusConfig.getGender(), dictBeans));
        });
        // Adds a "U" prefix to the member level, e.g. level 3 shows "U3"; loadRealNameStatus sets
        // the same text for a verified user.
        userIdText.set("U" + UserInfoStatusConfig.getMemberLevel());
        birthdayText.set(UserInfoStatusConfig.getBirthday().equals("") ? getContext2().getString(R.string.base_please_choose) : UserInfoStatusConfig.getBirthday());
        cityText.set(UserInfoStatusConfig.getCityProvince().equals("") ? getContext2().getString(R.string.base_please_choose) : UserInfoStatusConfig.getCityProvince());
    }

    /**
     * 获取用户的基本信息
     */
    public void loadUserInfo() {
        // Errors and non-20000 responses are ignored, so the screen keeps the values it already
        // shows.
        model.getUserInfo().subscribe(new Subscriber<BaseEntity<UserInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseEntity<UserInfo> userInfoBaseEntity) {
                // The payload is stored only when the response code is 20000. The bound fields are
                // then refreshed from the stored values.
                if (userInfoBaseEntity.getCode() == 20000) {
                    UserInfoStatusConfig.saveUserInfo(userInfoBaseEntity.getData());
                    refreshUserInfo();
                }
            }
        });
    }

    /**
     * 获取身份认证的状态
     */
    public void loadRealNameStatus() {
        model.getRealName().subscribe(new Subscriber<BaseEntity<RealNameBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseEntity<RealNameBean> realNameBeanBaseEntity) {
                if (realNameBeanBaseEntity.getCode() == 20000) {
                    // The int status is stored as a string, e.g. 2 becomes "2", the form
                    // authCommand compares. Status and name are stored before the branches below,
                    // so authCommand sees the new status even for a code that is not handled
                    // there.
                    UserInfoStatusConfig.setUserCredentialStatus("" + realNameBeanBaseEntity.getData().getUserCredentialStatus());
                    UserInfoStatusConfig.setFullName("" + realNameBeanBaseEntity.getData().getRealName());
                    livingCheck = realNameBeanBaseEntity.getData().isIsLivingCheck();
                    needPay = realNameBeanBaseEntity.getData().isNeedPay();
                    payMoney = realNameBeanBaseEntity.getData().getPayMoney();
                    // Status 0 shows only the upload view and leaves realNameText unchanged; 1 and
                    // 999 show the auditing view; 2 also shows the verified view. Each of 1, 2 and
                    // 999 sets the real name followed by its own status tag.
                    if (realNameBeanBaseEntity.getData().getUserCredentialStatus() == 0) {
                        auditingVisibility.set(View.GONE);
                        verifiedVisibility.set(View.GONE);
                        uploadVisibility.set(View.VISIBLE);
                    } else if (realNameBeanBaseEntity.getData().getUserCredentialStatus() == 1) {
                        auditingVisibility.set(View.VISIBLE);
                        uploadVisibility.set(View.GONE);
                        verifiedVisibility.set(View.GONE);
                        realNameText.set(realNameBeanBaseEntity.getData().getRealName() + "(审核中)");
                    } else if (realNameBeanBaseEntity.getData().getUserCredentialStatus() == 2) {
                        auditingVisibility.set(View.VISIBLE);
                        verifiedVisibility.set(View.VISIBLE);
                        uploadVisibility.set(View.GONE);
                        userIdText.set("U" + UserInfoStatusConfig.getMemberLevel());
                        realNameText.set(realNameBeanBaseEntity.getData().getRealName() + "(已认证)");
                    } else if (realNameBeanBaseEntity.getData().getUserCredentialStatus() == 999) {
                        auditingVisibility.set(View.VISIBLE);
                        uploadVisibility.set(View.GONE);
                        verifiedVisibility.set(View.GONE);
                        // The reason is kept for authCommand, which passes it to AuthJumpUtils on
                        // the next tap.
                        rejectReason = realNameBeanBaseEntity.getData().getReason();
                        realNameText.set(realNameBeanBaseEntity.getData().getRealName() + "(认证失败)");
                    }
                }
            }
        });
    }

    /**
     * 上传头像的图片信息
     */
    public void saveUserInfo(String type, String path, String bizId) {
        // Two steps: upload the file, then update the avatar with the data the upload returns. The
        // loading dialog is shown on start, hidden by the outer onError or a failed upload code,
        // and hidden by the inner subscriber when it completes or fails.
        model.uploadFile(type, path, bizId).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).subscribe(new Subscriber<BaseEntity<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure of the upload itself hides the dialog and shows a network toast; a
                // failure of the later avatar update hides the dialog with no message.
                hideLoadingDialog();
                ToastUtils.showCenterToast("网络未连接,请检查网络!");
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onNext(BaseEntity<String> stringBaseEntity) {
                if (stringBaseEntity.getCode() == 20000) {
                    // The data returned by the upload goes straight to updateAvatar, and that
                    // call's own result, not the upload's, becomes the stored avatar URL.
                    model.updateAvatar(stringBaseEntity.getData()).subscribe(new Subscriber<BaseEntity<String>>() {
                        @Override
                        public void onCompleted() {
                            hideLoadingDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoadingDialog();
                        }

                        @Override
                        public void onNext(BaseEntity<String> stringBaseEntity) {
                            if (stringBaseEntity.getCode() == 20000) {
                                UserInfoStatusConfig.setAvatarUrl(stringBaseEntity.getData());
                                phoneText.set(stringBaseEntity.getData());
                                // Posts the same 4000 signal on the RxBus as the text edit screen,
                                // after the new avatar is stored and shown.
                                RxBus.getDefault().post(0, Integer.valueOf(4000));
                            }
                        }
                    });
                } else {
                    // A non-20000 upload code never reaches the second request, so the dialog has
                    // to be hidden here.
                    hideLoadingDialog();
                }
            }
        });
    }

    /**
     * Sends one field and updates the screen on code 20000 only for birthday and gender; other
     * fields and failures change nothing locally.
     */
    private void updateField(String field, String value) {
        model.updateUserInfo(field, value).subscribe(new Subscriber<BaseEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseEntity baseEntity) {
                if (baseEntity.getCode() == 20000) {
                    if (field.equals("birthday")) {
                        birthdayText.set(value);
                    }
                    if (field.equals("gender")) {

                        // The server holds the dictionary value, so the label is looked up again
                        // once the dictionary loads before it is shown.
                        DatabaseModel.getInstance(getApplication()).loadDictData(getContext2()).observe((LifecycleOwner) AppManager.INSTANCE.currentActivity(), dictBeans -> {
                            genderText.set(FileUtils.getDictLabel("gender", value, dictBeans));
                        });
                    }
                }
            }
        });
    }
}
