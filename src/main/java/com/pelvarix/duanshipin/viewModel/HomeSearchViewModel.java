/*
 * Drives a search screen with a keyword history list and a hot-keyword list. History lives in MMKV
 * under "SearchHistory" as one string in which every entry is followed by a comma, with the newest
 * entry at the end. Tapping a history or hot item posts the keyword on RxBus with code 6000, moves
 * it to the end of that string and emits it through keywordEvent. The delete control drops an
 * entry from storage and from the adapter. bindItemClicks must run before taps do anything, and
 * loadHotKeywords fills the hot list and its visibility pair.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.MmkvTools;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.adapter.HotSearchAdapter;
import com.pelvarix.duanshipin.adapter.SearchHistoryAdapter;
import com.pelvarix.duanshipin.bean.HotKeyWords;
import com.pelvarix.duanshipin.model.GoodsModel;

import java.util.ArrayList;

import rx.Subscriber;

public class HomeSearchViewModel extends BaseViewModel<GoodsModel> {

    public SearchHistoryAdapter searchHistoryAdapter = new SearchHistoryAdapter();

    public HotSearchAdapter hotSearchAdapter = new HotSearchAdapter();


    /**
     * All four visibility fields start hidden; only the hot pair is set in this class, by
     * loadHotKeywords.
     */
    public ObservableInt historyListVisibility = new ObservableInt(View.GONE);

    public ObservableInt historyEmptyVisibility = new ObservableInt(View.GONE);

    public ObservableInt hotListVisibility = new ObservableInt(View.GONE);

    public ObservableInt hotEmptyVisibility = new ObservableInt(View.GONE);


    public HomeSearchViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }


    public void bindItemClicks() {
        searchHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.root_view) {
                    RxBus.getDefault().post(0, new RxBusBaseMessage(6000, searchHistoryAdapter.getData().get(position)));
                    String tmpHistory = MmkvTools.getInstance().getString("SearchHistory", "");
                    // Removing the keyword and then re-appending it turns a repeat search into a
                    // move to the newest end, e.g. "a,b,c," becomes "a,c,b," after tapping b.
                    String tmp = removeKeyword(tmpHistory, searchHistoryAdapter.getData().get(position));
                    MmkvTools.getInstance().putString("SearchHistory", tmp + searchHistoryAdapter.getData().get(position) + ",");
                    keywordEvent.setValue(searchHistoryAdapter.getData().get(position));
                } else if (view.getId() == R.id.ll_cha) {
                    String tmpHistory = MmkvTools.getInstance().getString("SearchHistory", "");
                    // The entry's text is read before the adapter row is removed, while position
                    // still points at the tapped entry.
                    String tmp = removeKeyword(tmpHistory, searchHistoryAdapter.getData().get(position));
                    MmkvTools.getInstance().putString("SearchHistory", tmp);
                    searchHistoryAdapter.remove(position);

                }
            }
        });


        hotSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_root_view) {
                    RxBus.getDefault().post(0, new RxBusBaseMessage(6000, hotSearchAdapter.getData().get(position).getKeyword()));
                    String tmpHistory = MmkvTools.getInstance().getString("SearchHistory", "");
                    String tmp = removeKeyword(tmpHistory, hotSearchAdapter.getData().get(position).getKeyword());
                    MmkvTools.getInstance().putString("SearchHistory", tmp + hotSearchAdapter.getData().get(position).getKeyword() + ",");
                    keywordEvent.setValue(hotSearchAdapter.getData().get(position).getKeyword());
                }

            }
        });
    }

    /**
     * One-shot event that carries the keyword chosen from either list to the observing view.
     */
    public SingleLiveEvent<String> keywordEvent = new SingleLiveEvent<>();


    private static String removeKeyword(String history, String keyword) {
        // The leading comma lets the first entry match the ",keyword," pattern like every other
        // entry.
        String tmp = "," + history;
        String target = "," + keyword + ",";
        // replace skips overlapping matches, so it loops: ",a,a," becomes ",a," after one pass and
        // "," after the second.
        while (tmp.contains(target)) {
            tmp = tmp.replace(target, ",");
        }
        // Drops the comma added above: history "x,a,y," with keyword "a" gives ",x,y," and returns
        // "x,y,", and an empty history returns "".
        return tmp.substring(1);
    }

    //加载热词
    public void loadHotKeywords() {
        model.getHotKeyWords()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<ArrayList<HotKeyWords>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, not only lost connectivity, shows this same network toast.
                        ToastUtils.showToast("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(BaseEntity<ArrayList<HotKeyWords>> model) {
                        // Responses with any other code are ignored with no message.
                        if (model.getCode() == 20000) {
                            // addData appends, so each call adds to whatever the hot list already
                            // holds.
                            hotSearchAdapter.addData(model.getData());
                            if (hotSearchAdapter.getData().size() <= 0) {
                                hotListVisibility.set(View.GONE);
                                hotEmptyVisibility.set(View.VISIBLE);
                            } else {
                                hotListVisibility.set(View.VISIBLE);
                                hotEmptyVisibility.set(View.GONE);

                            }
                        }
                    }
                });
    }


}
