/*
 * Holds three counters for a profile header. The like and video counts come from the model's
 * performance request, and the draft count comes from the local LitePal drafts saved by the
 * current user. registerRxBus listens on RxBus channel 0 so that the deletions posted by
 * MineVideoViewModel keep draftCount and videoCount current without a reload, and removeRxBus
 * drops that subscription.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Application;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableInt;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.pelvarix.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.pelvarix.duanshipin.bean.CaoGaoBean;
import com.pelvarix.duanshipin.bean.PerformanceBean;
import com.pelvarix.duanshipin.model.UserInfoModel;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

import rx.Subscriber;
import rx.Subscription;

@RequiresApi(api = Build.VERSION_CODES.M)
public class MineVideolistViewModel extends BaseViewModel<UserInfoModel> {

    public ObservableInt likeCount = new ObservableInt(0);
    public ObservableInt videoCount = new ObservableInt(0);
    public ObservableInt draftCount = new ObservableInt(0);

    public MineVideolistViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * Null until registerRxBus runs. It is kept so removeRxBus removes the same subscription that
     * was added.
     */
    private Subscription busSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        busSubscription = RxBus.getDefault().toObservable(0,RxBusBaseMessage.class)
                .subscribe(rxBusBaseMessage -> {
                    // 9200: draft count changed, 9201: published video count changed
                    if (rxBusBaseMessage.getCode() == 9200) {
                        // The cast needs the message object to be an Integer; MineVideoViewModel
                        // posts the adapter size, which is one.
                        int count = (int)rxBusBaseMessage.getObject();
                        draftCount.set(count);
                    } else if (rxBusBaseMessage.getCode() == 9201) {
                        int count = (int)rxBusBaseMessage.getObject();
                        videoCount.set(count);
                    }
                });
        RxSubscriptions.add(busSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(busSubscription);
    }

    /**
     * The remote request runs asynchronously, while the draft count below is computed
     * synchronously right after subscribing. draftCount is therefore usually set before likeCount
     * and videoCount arrive.
     */
    public void loadPerformance() {
        model.getPerformance().compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<PerformanceBean>>() {
                    @Override
                    public void onNext(BaseEntity<PerformanceBean> baseEntity) {
                        if (baseEntity.getCode() == 20000) {
                            likeCount.set(baseEntity.getData().getLikeNum());
                            // A later 9201 message overwrites this value with the size of the
                            // loaded work list.
                            videoCount.set(baseEntity.getData().getVideoNum());
                        }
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
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }
                });

        List<CaoGaoBean> videoList = DataSupport.findAll(CaoGaoBean.class);

        List<CaoGaoBean> videos = new ArrayList<>();

        for (int i = 0; i < videoList.size(); i++) {
            if (videoList.get(i).getUserId().equals(UserInfoStatusConfig.getUserId())) {
               videos.add(videoList.get(i));
            }
        }

        draftCount.set(videos.size());
    }


}
