/*
 * Loads the signed-in user's team and honor summary through one call to the model and turns the
 * result into bindable text and visibility values for a layout. The constructor calls initModel,
 * and loadTeamInfo then fills the fields inside the subscriber's onNext. The investment-grade and
 * honor-level labels come from a second, dictionary lookup whose observer writes
 * investmentGradeText, honorLevelText and honorLevelTextVisibility. Two binding commands open
 * other pages through RouterManager, passing a localized title under the "view.Title" key.
 */
package com.pelvarix.duanshipin.viewModel.honor;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.base.DatabaseModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.config.AppManager;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.poje.DictBean;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.file.FileUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.TeamInfo;
import com.pelvarix.duanshipin.config.RxApplication;
import com.pelvarix.duanshipin.model.UserInfoModel;

import rx.Subscriber;

/**
 * @描述:荣誉与团队信息
 */
public class HonorViewModel extends BaseViewModel<UserInfoModel> {
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> honorLevelText = new ObservableField<>();//荣誉等级
    public ObservableField<String> investmentGradeText = new ObservableField<>();//投资等级
    /**
     * Stored as a percentage: getAct() is multiplied by 100 before it is set, so an act of 0.35
     * becomes 35.0.
     */
    public ObservableDouble actRatio = new ObservableDouble();//荣誉级别达成度
    /**
     * Starts VISIBLE and keeps that until a successful loadTeamInfo sets it from
     * getHonorLevelAct().
     */
    public ObservableInt honorLevelVisibility = new ObservableInt(View.VISIBLE);//荣誉级别是否显示
    public ObservableField<String> teamValidSize = new ObservableField<>();//团队有效地推数
    public ObservableField<String> teamPerformance = new ObservableField<String>();//团队业绩
    public ObservableField<String> validReferralCount = new ObservableField<String>();//有效推荐人数
    public ObservableField<String> lastTotalPool = new ObservableField<>();//奖励总池
    public ObservableField<String> lastBonus = new ObservableField<>();//上次分红额
    public ObservableField<String> totalBonus = new ObservableField<>();//分红额
    /**
     * Its default of 0 equals View.VISIBLE, so the label area shows until the dictionary lookup
     * settles it.
     */
    public ObservableInt honorLevelTextVisibility = new ObservableInt();

    /**
     * The route receives the title text from a string resource under "view.Title", and
     * getContext2() is used both for the string and for navigation.
     */
    public BindingCommand inviterFansCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().buildRoute("/main/PagerInviterFans")
                    .withString("view.Title", getContext2().getString(R.string.base_inviter_fans))
                    .navigation(getContext2());
        }
    });
    public BindingCommand shareBonusRecordCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().buildRoute("/main/PagerShareBonuRecord")
                    .withString("view.Title", getContext2().getString(R.string.base_list_dividend))
                    .navigation(getContext2());
        }
    });
    public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();

    /**
     * initModel runs here, before any call to loadTeamInfo can reach model.
     */
    public HonorViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * Sends one request per call, and the subscription is composed with RxUtils.bindToLifecycle on
     * this view model's lifecycle provider.
     */
    public void loadTeamInfo() {
        model.getTeamInfo()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<TeamInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error shows the same network toast, and all fields keep the values
                        // they had before.
                        ToastUtils.showCenterToast("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(BaseEntity<TeamInfo> infoBaseEntity) {
                        // Only a reply with code 20000 updates the fields; any other code is
                        // dropped with no message.
                        if (infoBaseEntity.getCode() == 20000) {
                            nickName.set(infoBaseEntity.getData().getNickName());
                            avatarUrl.set(infoBaseEntity.getData().getAvatarUrl());
                            // Appending "" turns each numeric value into text; lastTotalPool alone
                            // gets a unit suffix.
                            teamValidSize.set(infoBaseEntity.getData().getTeamValidSize() + "");
                            teamPerformance.set(infoBaseEntity.getData().getTeamPerformance() + "");
                            validReferralCount.set(infoBaseEntity.getData().getCountOfValidReferrals() + "");
                            lastTotalPool.set(infoBaseEntity.getData().getLastTotalPool() + "鲜绿豆");
                            lastBonus.set(infoBaseEntity.getData().getLastBonus() + "");
                            totalBonus.set(infoBaseEntity.getData().getTotalBonus() + "");

                            actRatio.set(infoBaseEntity.getData().getAct()*100);

                            // The test is strictly greater than 1, so an honorLevelAct of exactly
                            // 1 hides the honor level.
                            if (infoBaseEntity.getData().getHonorLevelAct() > 1) {
                                honorLevelVisibility.set(View.VISIBLE);
                            } else {
                                honorLevelVisibility.set(View.GONE);
                            }

                            // A null or empty honor level clears only investmentGradeText and
                            // skips the dictionary, so honorLevelText and its visibility keep
                            // their earlier values.
                            if (infoBaseEntity.getData().getHonorLevel() == null || infoBaseEntity.getData().getHonorLevel().isEmpty()) {
                                investmentGradeText.set("");
                            } else {
                                // The cast needs the current activity to implement LifecycleOwner,
                                // or it throws ClassCastException; the investment grade is looked
                                // up here as well, so it is only set when an honor level is
                                // present.
                                DatabaseModel.getInstance(RxApplication.getInstance()).loadDictData(getContext2()).

                                        observe((LifecycleOwner) AppManager.INSTANCE.currentActivity(), (DictBean dictBean) -> {
                                            //投资等级数据库查询
                                            String investmentGrade = FileUtils.getDictLabel("investmentGrade", infoBaseEntity.getData().getInvestmentGrade() + "", dictBean);
                                            // A "None" label leaves investmentGradeText as it was;
                                            // any other label is wrapped in fixed prefix and
                                            // suffix text.
                                            if (!investmentGrade.equals("None")) {
                                                investmentGradeText.set("赠送" + investmentGrade + "矿机");
                                            }

                                            //荣耀等级数据库查询
                                            String honorLevel = FileUtils.getDictLabel("honorLevel", infoBaseEntity.getData().getHonorLevel() + "", dictBean);
                                            // "None" both empties and hides the honor label, while
                                            // any other label shows it.
                                            if (honorLevel.equals("None")) {
                                                honorLevelText.set("");
                                                honorLevelTextVisibility.set(View.GONE);
                                            } else {
                                                honorLevelText.set(honorLevel);
                                                honorLevelTextVisibility.set(View.VISIBLE);
                                            }

                                        });
                            }

                        }
                    }
                });
    }

}
