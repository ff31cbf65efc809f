/*
 * Backs a profile screen with observable text fields and click commands. requestPerformance
 * fetches a PerformanceBean through the UserInfoModel and passes it to bindPerformance.
 * bindPerformance stores the bean, keeps the uid and the follow and fan totals, and turns counts
 * and balances into display strings. Most commands just open a route. The follow, fan and
 * video-list commands read the state that bindPerformance left behind, and the video-list commands
 * start a fetch instead while no bean has arrived. subscribeEvents refetches when the integer 4000
 * arrives on RxBus, and onDestroy removes that subscription.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.net.RetrofitClient;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.api.AuthService;
import com.pelvarix.duanshipin.bean.PerformanceBean;
import com.pelvarix.duanshipin.bean.RealNameBean;
import com.pelvarix.duanshipin.model.UserInfoModel;
import com.pelvarix.duanshipin.utils.AuthJumpUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Its state lives in two places: the last bound PerformanceBean with the fields copied from it,
 * and the ObservableFields the layout binds to. The commands read the first; bindPerformance fills
 * both.
 */
public class MimeViewModel extends BaseViewModel<UserInfoModel> {
    /**
     * Stays null until the first successful bindPerformance. The video-list commands test it to
     * decide between fetching and navigating.
     */
    private PerformanceBean performance;
    /**
     * Copied from the bean in bindPerformance and sent as the userUid extra by the follow and fan
     * list commands. Until then it is null.
     */
    private String userUid;

    /**
     * Both totals start at 0 and are only updated by bindPerformance. The follow and fan list
     * commands pass whatever values they hold at tap time.
     */
    public int totalFollowNum;
    public int totalFansNum;
    public ObservableField<String> uidText = new ObservableField<>();
    public ObservableField<String> introduction = new ObservableField<>();
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> memberLevelText = new ObservableField<>();

    public ObservableField<String> beLikedText = new ObservableField<>();
    public ObservableField<String> followText = new ObservableField<>();
    public ObservableField<String> fansText = new ObservableField<>();
    public ObservableField<String> worksText = new ObservableField<>();
    public ObservableField<String> likesText = new ObservableField<>();
    public ObservableField<String> xldBalanceText = new ObservableField<>();
    public ObservableField<String> xlzBalanceText = new ObservableField<>();
    public ObservableField<String> contributionText = new ObservableField<>();
    public ObservableField<String> stockText = new ObservableField<>();

    /**
     * bindPerformance sets "0" when the bean reports no real name and "1" when it does.
     */
    public SingleLiveEvent<String> realNameEvent = new SingleLiveEvent<>();

    /**
     * initModel runs during construction, before any command or requestPerformance can use model.
     */
    public MimeViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * 余额
     */
    public BindingCommand balanceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().buildRoute("/main/PagerBalance").withString("view.Title", "余额").navigation(getContext2());
        }
    });
    /**
     * This command, ptCommand and mallHomeCommand all open the same web pager and differ only in
     * the view.Url extra. The other routes pass a view.Title instead.
     */
    public BindingCommand shopManageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().buildRoute("/main/PagerWeb").withString("view.Url", "https://mall.example/#/shopManage").navigation(getContext2());
        }
    });
    public BindingCommand adShareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().buildRoute("/main/PagerAdShare").withString("view.Title", "广告分红").navigation(getContext2());
        }
    });
    public BindingCommand ptCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().buildRoute("/main/PagerWeb").withString("view.Url", "https://mall.example/#/pt").navigation(getContext2());
        }
    });


    /**
     * 实名认证
     */
    public BindingCommand realNameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The request runs on the io scheduler and its results are delivered on the main
            // thread, so the dialog and navigation below run on the UI thread. Unlike
            // requestPerformance, it is not composed with the lifecycle binding.
            RetrofitClient.getInstance(getContext2()).createGsonService(AuthService.class).getRealNameStatus()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BaseEntity<RealNameBean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(BaseEntity<RealNameBean> response) {
                            // The status and name are saved only when the code equals 20000. Any
                            // other code shows the response's error description as a centered
                            // toast.
                            if (response.getCode() == 20000) {
                                // 保存实名认证状态
                                UserInfoStatusConfig.setUserCredentialStatus("" + response.getData().getUserCredentialStatus());
                                UserInfoStatusConfig.setFullName("" + response.getData().getRealName());
                                // A credential status of 2 goes straight to the web pager. Every
                                // other status shows the no-auth dialog.
                                if (2 == response.getData().getUserCredentialStatus()) {
                                    RouterManager.getInstance().buildRoute("/main/PagerWeb")
                                            .withString("view.Url", "https://mall.example/#/shopIncome")
                                            .navigation(getContext2());

                                } else {

                                    DialogUtils.showNoAuthDialog(getContext2(), new DialogUtils.OnDialogConfirmListener() {
                                        @Override
                                        public void onConfirm(View view) {
                                            // The four values are read only when the user
                                            // confirms, from the same response object.
                                            // AuthJumpUtils then picks the destination from them.
                                            boolean isLivingCheck = response.getData().isIsLivingCheck();
                                            boolean needPay = response.getData().isNeedPay();
                                            String reason = response.getData().getReason();
                                            String payMoney = response.getData().getPayMoney();

                                            AuthJumpUtils authJumpUtils = new AuthJumpUtils(getContext2());
                                            authJumpUtils.navigateByAuthStatus(reason, isLivingCheck, needPay, payMoney);

                                        }
                                    }, new DialogUtils.OnDialogCancleListener() {
                                        // Cancelling closes the dialog with no further action.
                                        @Override
                                        public void onCancel(View view) {
                                        }
                                    });
                                }
                            } else {
                                ToastUtils.showCenterToast(response.getError_description());
                            }
                        }
                    });


        }
    });


    /**
     * ai智能─机器人
     */
    public BindingCommand robotCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().buildRoute("/main/PagerRobotList").withString("view.Title", "AI智能Robot").navigation(getContext2());
        }
    });

    /**
     * 绿贝
     */
    public BindingCommand greenTreasureCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().buildRoute("/main/PagerGreenTreasure").withString("view.Title", "绿贝").navigation(getContext2());
        }
    });
    /**
     * 荣誉页面
     */
    public BindingCommand freshHonorCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().buildRoute("/main/PagerFreshFriendHonor").withString("view.Title", getContext2().getString(R.string.base_fresh_honor)).navigation(getContext2());
        }
    });

    /**
     * 关注
     */
    public BindingCommand followingListCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The extras carry the current nickname, both totals and the uid. view.Flag
            // "attention" is what separates this from fansListCommand, which sends "fans" to the
            // same route.
            RouterManager.getInstance().buildRoute("/main/PagerAttentionFans")
                    .withString("view.Title", nickName.get())
                    .withInt("atten", totalFollowNum)
                    .withInt("fans", totalFansNum)
                    .withString("view.Flag", "attention")
                    .withString("source", "myself")
                    .withString("userUid", userUid)
                    .navigation(getContext2());
        }
    });
    /**
     * 粉丝列表
     */
    public BindingCommand fansListCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().buildRoute("/main/PagerAttentionFans")
                    .withString("view.Title", nickName.get())
                    .withString("view.Flag", "fans")
                    .withInt("atten", totalFollowNum)
                    .withInt("fans", totalFansNum)
                    .withString("source", "myself")
                    .withString("userUid", userUid)
                    .navigation(getContext2());
        }
    });

    /**
     * 已登录时跳转到用户资料页,否则跳转到登录
     */
    public BindingCommand userInfoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (UserInfoStatusConfig.isLoggedIn()) {
                RouterManager.getInstance()
                        .buildRoute("/main/PagerUserInfo")
                        .navigation(getContext2());
            } else {
                RouterManager.getInstance().navigate();
            }

        }
    });

    /**
     * 鲜绿豆
     */
    public BindingCommand freshBeanCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().buildRoute("/main/PagerFreshBean").withString("view.Title", "鲜绿豆").navigation(getContext2());
        }
    });
    /**
     * 商城首页
     */
    public BindingCommand mallHomeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().buildRoute("/main/PagerWeb").withString("view.Url", "https://mall.example/#/home").navigation(getContext2());
        }
    });
    /**
     * 鲜绿值
     */
    public BindingCommand freshValueCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().buildRoute("/main/PagerXlz").withString("view.Title", "鲜绿值").navigation(getContext2());
        }
    });
    /**
     * 贡献值
     */
    public BindingCommand contributeValueCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().buildRoute("/main/PagerContribute").withString("view.Title", "贡献值").navigation(getContext2());
        }
    });

    /**
     * 跳转到视频列表
     */
    public BindingCommand worksVideoListCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (UserInfoStatusConfig.isLoggedIn()) {
                // While logged in but with no bean yet, the first tap only starts the fetch and
                // returns without navigating. A later tap, after bindPerformance has run, opens
                // the list.
                if (performance == null) {
                    requestPerformance();
                    return;
                }
                // The like and work counts are sent as strings built by concatenation. pos is 0
                // here and 1 in likedVideoListCommand; the other extras are the same.
                RouterManager.getInstance()
                        .buildRoute("/main/MineVideoList")
                        .withInt("pos",0)
                        .withString("likeNum", "" + performance.getLikeNum())
                        .withString("workNum", "" + performance.getVideoNum())
                        .withString("view.Title",getContext2().getString(R.string.base_video))
                        .navigation(getContext2());

            } else {
                RouterManager.getInstance().navigate();
            }
        }
    });

    /**
     * 跳转到视频列表
     */
    public BindingCommand likedVideoListCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (UserInfoStatusConfig.isLoggedIn()) {
                // Same guard as in worksVideoListCommand: a missing bean triggers a fetch and this
                // tap navigates nowhere.
                if (performance == null) {
                    requestPerformance();
                    return;
                }
                RouterManager.getInstance()
                        .buildRoute("/main/MineVideoList")
                        .withInt("pos",1)
                        .withString("likeNum", "" + performance.getLikeNum())
                        .withString("workNum", "" + performance.getVideoNum())
                        .withString("view.Title",getContext2().getString(R.string.base_video))
                        .navigation(getContext2());
            } else {
                RouterManager.getInstance().navigate();
            }
        }
    });


    /**
     * 请求详情资料
     */
    public void requestPerformance() {
        // Returns silently when there is no model or the user is logged out, so nothing is fetched
        // and no loading dialog appears.
        if (model == null) {
            return;
        }
        if (!UserInfoStatusConfig.isLoggedIn()) {
            return;
        }
        // The chain is bound to the lifecycle provider. No schedulers are set here, so threading
        // depends on what model.getPerformance returns.
        model.getPerformance()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<PerformanceBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading dialog opens when the subscription starts. It is closed in
                        // onCompleted on success or in onError on failure, so it is not left
                        // showing either way.
                        showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseEntity<PerformanceBean> response) {
                        // A response whose code is not 20000 is ignored without any message. The
                        // bound fields keep their previous values.
                        if (response.getCode() == 20000) {
                            bindPerformance(response.getData());
                            // 设置用户信息
                            UserInfoStatusConfig.setShopId("" + response.getData().getShopid());
                        }
                    }
                });
    }

    /**
     * 绑定资料
     *
     * @param performance
     */
    public void bindPerformance(PerformanceBean performance) {
        // Storing the bean here is what lets the video-list commands navigate instead of
        // refetching.
        this.performance = performance;
        this.userUid = performance.getUid();

        uidText.set(String.format(getContext2().getString(R.string.base_mime_uid), performance.getXldCode()));
        avatarUrl.set(performance.getAvatarUrl());
        introduction.set(performance.getIntroduction());
        nickName.set(performance.getNickName());

        // Uses pattern "0.00", so the stock always shows two decimals; for example 3.14159 becomes
        // "3.14" and 5 becomes "5.00".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//格式化小数
        stockText.set(decimalFormat.format(performance.getStock()));

        // The badge text and realNameEvent are chosen together. With no real name the badge shows
        // the prompt text and the event gets "0". Otherwise the badge shows "U" plus the member
        // level and the event gets "1".
        if (!performance.isHasRealName()) {
            memberLevelText.set("去认证");
            realNameEvent.setValue("0");
        } else {
            memberLevelText.set("U" + performance.getMemberLevel());
            realNameEvent.setValue("1");
        }


        this.totalFansNum = performance.getTotalFansNum();
        this.totalFollowNum = performance.getTotalFollowNum();

        // Counts of 10000 or more are divided by 10000f and suffixed with "w", using Java's
        // float-to-string conversion. For example 12345 becomes "1.2345w" and 10000 becomes
        // "1.0w". Smaller counts, such as 9999, are shown as plain integers. The same rule is
        // repeated for follows, fans, works and likes.
        beLikedText.set(String.format(getContext2().getString(R.string.base_mime_thumb),
                performance.getTotalBeLikedNum() >= 10000 ? performance.getTotalBeLikedNum() / 10000f + "w" : performance.getTotalBeLikedNum() + ""));

        followText.set(String.format(getContext2().getString(R.string.base_mime_attention),
                performance.getTotalFollowNum() >= 10000 ? performance.getTotalFollowNum() / 10000f + "w" : performance.getTotalFollowNum() + ""));

        fansText.set(String.format(getContext2().getString(R.string.base_mime_fresh),
                performance.getTotalFansNum() >= 10000 ? performance.getTotalFansNum() / 10000f + "w" : performance.getTotalFansNum() + ""));

        worksText.set(String.format(getContext2().getString(R.string.base_mime_works),
                performance.getVideoNum() >= 10000 ? performance.getVideoNum() / 10000f + "w" : performance.getVideoNum() + ""));
        likesText.set(String.format(getContext2().getString(R.string.base_mime_likes),
                performance.getLikeNum() >= 10000 ? performance.getLikeNum() / 10000f + "w" : performance.getLikeNum() + ""));
        // The three balances go through formatBalance, so they show no trailing zeros and at most
        // eight decimals.
        xldBalanceText.set("" + formatBalance(performance.getXldBalance()));
        xlzBalanceText.set("" + formatBalance(performance.getXlzBalance()));
        contributionText.set("" + formatBalance(performance.getContribution()));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the bus subscription stops later 4000 events from calling requestPerformance
        // after this view model is destroyed.
        RxSubscriptions.remove(eventSubscription);
    }

    private String formatBalance(double originalBalance) {
        // Zero, negative zero and negative balances all return "0" without being formatted.
        if (Double.compare(originalBalance - 0, 0) <= 0) {
            return "0";
        }
        // Locale.ROOT fixes the decimal separator to '.', so the BigDecimal constructor on the
        // next lines can parse the formatted string whatever the device locale. The pattern rounds
        // to eight decimals.
        DecimalFormat decimalFormat = new DecimalFormat("0.00000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String balance = decimalFormat.format(originalBalance);
        BigDecimal bigDecimal = new BigDecimal(balance);
        // stripTrailingZeros removes the padding added by the format, and toPlainString keeps the
        // result out of exponent form. For example 1.5 becomes "1.50000000" and then "1.5". 100
        // becomes "100.00000000", strips to 1E+2 and prints as "100". A value below the eighth
        // decimal, such as 0.000000004, formats to "0.00000000" and ends up as "0".
        balance = bigDecimal.stripTrailingZeros().toPlainString();
        return balance;
    }

    /**
     * Set only by subscribeEvents and released in onDestroy.
     */
    private Subscription eventSubscription;

    @Override
    public void subscribeEvents() {
        super.subscribeEvents();
        // Listens for Integer events on the bus. Only the value 4000 triggers a refetch, and every
        // other integer is ignored.
        eventSubscription = RxBus.getDefault().toObservable(0, Integer.class).subscribe(integer -> {
            if (integer == 4000) {
                requestPerformance();
            }
        });
        // Registering the subscription with RxSubscriptions is what allows onDestroy to remove it
        // later.
        RxSubscriptions.add(eventSubscription);
    }
}
