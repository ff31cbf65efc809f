/*
 * Drives a paged, pull-to-refresh video list for one category, filtered by the area id saved in
 * MMKV. loadVideos sends a request keyed by category, page size and a createTime cursor. An empty
 * cursor asks for a fresh first page that replaces the list, and a cursor taken from the last item
 * appends the next page. The refresh and load-more commands capture the RefreshLayout so the
 * response handlers can call it, and both reuse the category stored by the last loadVideos call.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.command.BindingConsumer;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.MmkvTools;

import com.pelvarix.duanshipin.adapter.DependCenterAdapter;
import com.pelvarix.duanshipin.bean.VideoListBean;
import com.pelvarix.duanshipin.model.GoodsModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import rx.Subscriber;

public class DependBusinnessInnerBaseViewModel extends BaseViewModel<GoodsModel> {


    /**
     * Holds the categoryId from the last loadVideos call, not a page number; refresh and load-more
     * pass it back.
     */
    private int pageIndex;

    /**
     * Visibility values follow Android's View constants, where 8 is GONE and 0 is VISIBLE. The
     * footer starts hidden, and the list starts hidden behind the empty view.
     */
    public ObservableInt footerVisibility = new ObservableInt(8);
    private int pageSize = 10;

    public ObservableInt listVisibility = new ObservableInt(8);
    public ObservableInt emptyVisibility = new ObservableInt(0);


    public DependCenterAdapter centerAdapter = new DependCenterAdapter();
    private RefreshLayout refreshLayout;

    public BindingCommand<RefreshLayout> loadMoreCommand =  new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout data) {
            refreshLayout = data;
            if (centerAdapter != null && centerAdapter.getData().size() > 0) {

                String lastCreateTime = centerAdapter.getData().get(centerAdapter.getData().size() - 1).getCreateTime(); // 获取最后一个数据的标识，如id或timestamp
                loadVideos(pageIndex,lastCreateTime,"back");

            }else{
                // With no items there is no cursor, so no request is made and only a() is called
                // on the layout.
                data.a();
            }

        }
    });

    public BindingCommand<RefreshLayout> refreshCommand =  new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout data) {
            refreshLayout = data;
            // A refresh sends an empty createTime, so the response handler clears the adapter
            // before adding.
            data.t(true);
            footerVisibility.set(8);
            loadVideos(pageIndex,"","back");

        }
    });


    public DependBusinnessInnerBaseViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }



    public void loadVideos(int categoryId,String createTime,String refreshType) {
        pageIndex = categoryId;
        // Both an empty stored value and "0" end as an empty area id in the request.
        String areaId = MmkvTools.getInstance().getString("select_area_id","0").isEmpty() ? "" : MmkvTools.getInstance().getString("select_area_id","0");

        if(areaId.equals("0")){
            areaId = "";
        }
        model.getVideosByCategory(pageSize,areaId,categoryId,createTime,refreshType)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<ArrayList<VideoListBean>>>() {
                    @Override
                    public void onCompleted() {

                        if (refreshLayout != null) {
                            refreshLayout.a();
                            refreshLayout.l();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {


                        if (refreshLayout != null) {
                            refreshLayout.a();
                            refreshLayout.l();
                        }
                    }

                    @Override
                    public void onNext(BaseEntity<ArrayList<VideoListBean>> videoListBeanBaseEntity) {
                        if(videoListBeanBaseEntity.getCode() == 20000){
                            // 加载数据

                            if(createTime.equals("")){
                                centerAdapter.getData().clear();
                            }

                            centerAdapter.addData(videoListBeanBaseEntity.getData());
                            centerAdapter.setCategoryId(categoryId);


                            // Checked after adding, so a load-more that returns nothing leaves an
                            // already filled list visible.
                            if(centerAdapter.getData().size() <= 0){
                                listVisibility.set(8);
                                emptyVisibility.set(0);
                            }else{
                                listVisibility.set(0);
                                emptyVisibility.set(8);
                            }



                            centerAdapter.notifyDataSetChanged();

                            // A page shorter than pageSize marks the end: with pageSize 10, a page
                            // of 7 calls t(false) and shows the footer. This step needs
                            // refreshLayout, so it is skipped until a refresh or load-more command
                            // has run.
                            if(videoListBeanBaseEntity.getData().size()<pageSize){
                                if (refreshLayout != null) {
                                    refreshLayout.t(false);
                                    footerVisibility.set(0);

                                }
                            }
                        }
                    }
                });
    }
}
