/*
 * Backs a paged, searchable goods list in which the user ticks goods on and off. Pull-to-refresh
 * and load-more set pageNo and the current RefreshLayout, then call loadGoods, whose subscriber
 * shows a loading dialog, merges each page into goodAdapter and fires loadCompleteEvent.
 * Selections are kept both in each item's check flag and in checkedGoods, and onItemSelected keeps
 * the two in step before firing checkChangedEvent. Rows whose id is in excludedIds are dropped
 * from every page, and a first page gets every checked good put back at the front.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.binding.command.BindingConsumer;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.poje.BaseBean;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;

import com.pelvarix.duanshipin.adapter.FindGoodListAdapter;
import com.pelvarix.duanshipin.bean.VideoGoodListBean;
import com.pelvarix.duanshipin.listener.OnitemListener;
import com.pelvarix.duanshipin.model.UserInfoModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import rx.Subscriber;

public class FindGoodListViewModel extends BaseViewModel<UserInfoModel> implements OnitemListener {
    /**
     * Holds the layout passed by the most recent command. It is null until one fires, so loadGoods
     * checks it before calling a() and l().
     */
    public RefreshLayout refreshLayout;
    public ArrayList<VideoGoodListBean> checkedGoods=new ArrayList<>();   //已绑定的商品
    public ArrayList<String> excludedIds=new ArrayList<>();      //不需要展示的已绑定的商品Id

    public String searchKeyword;        //搜索关键字
    public String extraParam = "";

    /**
     * One-based page index sent with each request. Load-more raises it before loading, and a
     * failed load lowers it again.
     */
    public int pageNo = 1;
    public boolean filterFlag = false;
    public FindGoodListViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }
    /**
     * The view model passes itself to the adapter as its item listener, so item taps arrive in
     * onItemSelected.
     */
    public FindGoodListAdapter goodAdapter = new FindGoodListAdapter(this);

    //上拉加载
    public BindingCommand<RefreshLayout> loadMoreCommand =new BindingCommand<RefreshLayout>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout model) {
            refreshLayout=model;
            pageNo+=1;
            loadGoods();
        }
    });

    //下拉刷新
    public BindingCommand <RefreshLayout>refreshCommand=new BindingCommand<RefreshLayout>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout model) {
            refreshLayout=model;
            pageNo=1;
            loadGoods();
        }
    });

    //刷新完毕
    public SingleLiveEvent<String> loadCompleteEvent = new SingleLiveEvent<>();

    //选择改变事件
    public SingleLiveEvent<String> checkChangedEvent=new SingleLiveEvent<>() ;


    @Override
    public void onItemSelected(int index) {
        // Flips the tapped item's flag and adds or removes that same object in checkedGoods, so
        // the list matches the flags.
        if (goodAdapter.getData().get(index).isCheck()) {
            goodAdapter.getData().get(index).setCheck(false);
            checkedGoods.remove(goodAdapter.getData().get(index));
        } else {
            goodAdapter.getData().get(index).setCheck(true);
            checkedGoods.add(goodAdapter.getData().get(index));
        }

        goodAdapter.notifyDataSetChanged();
        checkChangedEvent.setValue("");
    }

    public void loadGoods(){
        // searchKeyword, pageNo and filterFlag are read when the request is built, so set them
        // before calling.
        model.getGoodsList(searchKeyword,pageNo,filterFlag)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseBean<VideoGoodListBean>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingDialog();
                        if (refreshLayout != null) {
                            refreshLayout.a();
                            refreshLayout.l();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("LogUtils","e  "+e.getMessage());
                        // Lowers the page again so that the next load-more asks for the failed
                        // page. For example, if page 3 fails, pageNo drops to 2 and the next
                        // load-more requests 3 again. Page 1 is never lowered.
                        if (pageNo>1)
                        {
                            pageNo-=1;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.a();
                            refreshLayout.l();
                        }
                        hideLoadingDialog();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseBean<VideoGoodListBean> goodListBeanBaseEntity) {
                        // A first page replaces what the adapter held, and later pages are
                        // appended.
                        if (pageNo==1)
                        {
                            goodAdapter.getData().clear();
                        }
                        // Walks backwards so that removing row i does not shift the rows still to
                        // be checked. Ids are compared as strings.
                        for (int i=goodListBeanBaseEntity.getData().getRows().size()-1;i>=0;i--)
                        {
                            int index=excludedIds.indexOf(String.valueOf(goodListBeanBaseEntity.getData().getRows().get(i).getId()));
                            if (index!=-1)
                            {
                                goodListBeanBaseEntity.getData().getRows().remove(i);
                            }
                        }
                        if (pageNo==1)
                        {
                            // Each checked good is inserted at index 0, so they end up at the top
                            // in reverse order. With checkedGoods [A, B] the rows begin B, A.
                            for (int i=0;i<checkedGoods.size();i++)
                            {
                                goodListBeanBaseEntity.getData().getRows().add(0,checkedGoods.get(i));
                            }
                        }
                        goodAdapter.getData().addAll(goodListBeanBaseEntity.getData().getRows());
                        goodAdapter.notifyDataSetChanged();
                        loadCompleteEvent.setValue("");
                    }
                });

    }


}
