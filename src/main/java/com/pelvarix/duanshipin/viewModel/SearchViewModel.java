/*
 * Shows the saved search history and a server list of hot keywords, and turns a click on either
 * into a search. History is stored in MmkvTools under "SearchHistory" as one string in which each
 * term is followed by a comma. Clicking a term moves it to the end of that string, posts an
 * RxBusBaseMessage carrying 6000 and the term on RxBus, and sets searchEvent. loadSearchHistory
 * rebuilds the history adapter from the stored string, and removeTerm is the shared helper that
 * deletes a term from it. The visibility fields switch each list against its empty view.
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

public class SearchViewModel extends BaseViewModel<GoodsModel> {
    public SearchHistoryAdapter searchHistoryAdapter = new SearchHistoryAdapter();
    public HotSearchAdapter hotSearchAdapter = new HotSearchAdapter();
    /**
     * All four flags start GONE, so neither a list nor its empty view shows until the matching
     * load runs.
     */
    public ObservableInt historyVisibility = new ObservableInt(View.GONE);
    public ObservableInt historyEmptyVisibility = new ObservableInt(View.GONE);
    public ObservableInt hotListVisibility = new ObservableInt(View.GONE);
    public ObservableInt hotEmptyVisibility = new ObservableInt(View.GONE);
    // Names the layout binds to: the same fields and commands as above.
    public SearchHistoryAdapter historyAdapter = searchHistoryAdapter;
    public HotSearchAdapter hotAdapter = hotSearchAdapter;
    public ObservableInt hotVisibility = hotListVisibility;
    /**
     * Carries the chosen term to its observer; both click handlers set it after saving the term.
     */
    public SingleLiveEvent<String> searchEvent = new SingleLiveEvent<>();


    public SearchViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * 搜索词点击事件
     */
    public void initClickListeners() {
        //历史搜索词点击事件
        searchHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.root_view) {
                    // The term goes out on RxBus before the stored history is changed and before
                    // searchEvent is set.
                    RxBus.getDefault().post(0, new RxBusBaseMessage(6000, searchHistoryAdapter.getData().get(position)));
                    //更新缓存中的搜索词（去重）
                    String historyKeywords = MmkvTools.getInstance().getString("SearchHistory", "");
                    // Removing the term and then appending it moves it to the end, e.g. "a,b,c,"
                    // with b clicked becomes "a,c,b,". The adapter itself is not reordered here.
                    historyKeywords = removeTerm(historyKeywords, searchHistoryAdapter.getData().get(position));
                    MmkvTools.getInstance().putString("SearchHistory", historyKeywords + searchHistoryAdapter.getData().get(position) + ",");
                    //发送搜索事件
                    searchEvent.setValue(searchHistoryAdapter.getData().get(position));
                } else if (view.getId() == R.id.ll_cha) {
                    //清除当前搜索词
                    String historyKeywords = MmkvTools.getInstance().getString("SearchHistory", "");
                    // The stored string and the adapter are both updated, so the row disappears
                    // without a reload; the visibility flags are not recomputed here.
                    MmkvTools.getInstance().putString("SearchHistory", removeTerm(historyKeywords, searchHistoryAdapter.getData().get(position)));
                    searchHistoryAdapter.remove(position);
                }
            }
        });

        //热门词点击事件
        hotSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_root_view) {
                    // Hot keywords are saved into the same history string as history clicks, so a
                    // clicked hot term appears in the history list on its next load.
                    RxBus.getDefault().post(0, new RxBusBaseMessage(6000, hotSearchAdapter.getData().get(position).getKeyword()));
                    //更新缓存中的搜索词（去重）
                    String historyKeywords = MmkvTools.getInstance().getString("SearchHistory", "");
                    historyKeywords = removeTerm(historyKeywords, hotSearchAdapter.getData().get(position).getKeyword());
                    MmkvTools.getInstance().putString("SearchHistory", historyKeywords + hotSearchAdapter.getData().get(position).getKeyword() + ",");
                    //发送搜索事件
                    searchEvent.setValue(hotSearchAdapter.getData().get(position).getKeyword());
                }
            }
        });
    }

    /**
     * Splits on commas, drops empty pieces and every copy of term, then rejoins the rest with a
     * trailing comma; e.g. ("a,b,a,", "a") gives "b,", and an empty history gives "".
     */
    private static String removeTerm(String historyKeywords, String term) {
        StringBuilder sb = new StringBuilder();
        for (String s : historyKeywords.split(",")) {
            if (s.isEmpty() || s.equals(term)) continue;
            sb.append(s).append(",");
        }
        return sb.toString();
    }

    /**
     * 刷新搜索历史列表
     */
    public void loadSearchHistory() {
        // Clearing first makes each call a full rebuild from storage rather than an append.
        searchHistoryAdapter.getData().clear();
        String[] historyKeywords = MmkvTools.getInstance().getString("SearchHistory", "").split(",");
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < historyKeywords.length; i++) {
            // An empty stored string splits into one empty piece, which is skipped here, so the
            // list stays empty.
            if (historyKeywords[i].isEmpty()) continue;
            list.add(historyKeywords[i]);
        }
        searchHistoryAdapter.addData(list);
        if (searchHistoryAdapter.getData().size() <= 0) {
            historyVisibility.set(View.GONE);
            historyEmptyVisibility.set(View.VISIBLE);
        } else {
            historyVisibility.set(View.VISIBLE);
            historyEmptyVisibility.set(View.GONE);
        }
    }

    /**
     * 刷新热门搜索词列表
     */
    public void loadHotKeywords() {
        // No loading dialog is shown for this request; a failure only shows a toast.
        model.getHotKeyWords().compose(RxUtils.bindToLifecycle(getLifecycleProvider())).subscribe(new Subscriber<BaseEntity<ArrayList<HotKeyWords>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showCenterToast("网络未连接,请检查网络!");
            }

            @Override
            public void onNext(BaseEntity<ArrayList<HotKeyWords>> arrayListBaseEntity) {
                if (arrayListBaseEntity.getCode() == 20000) {
                    // Rows are added to whatever the adapter already holds, and visibility is then
                    // set from the total; a code other than 20000 changes nothing.
                    hotSearchAdapter.addData(arrayListBaseEntity.getData());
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
