/*
 * Loads the product category list for a tab strip and tracks which tab is selected. loadCategories
 * replaces the top adapter's data and, when the list is non-empty, hands it to the screen through
 * categoriesEvent. bindItemClicks wires taps so that the adapter redraws the new selection and
 * selectedPositionEvent tells the screen which position was picked.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.adapter.DependTopAdapter;
import com.pelvarix.duanshipin.bean.CategoryListDto;
import com.pelvarix.duanshipin.model.GoodsModel;

import java.util.ArrayList;

import rx.Subscriber;

public class DependBusinessViewModel extends BaseViewModel<GoodsModel> {

    /**
     * Emitted only after a successful, non-empty load; an empty list updates the adapter but fires
     * nothing.
     */
    public SingleLiveEvent<ArrayList<CategoryListDto>> categoriesEvent = new SingleLiveEvent<ArrayList<CategoryListDto>>();

    public SingleLiveEvent<Integer> selectedPositionEvent = new SingleLiveEvent<Integer>();

    public DependTopAdapter topAdapter = new DependTopAdapter();


    public DependBusinessViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }


    public void loadCategories() {

        model.getCategoryList()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<ArrayList<CategoryListDto>>>() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure shows the same no-network toast, whatever the cause.
                        ToastUtils.showToast("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(BaseEntity<ArrayList<CategoryListDto>> stringBaseEntity) {
                        if(stringBaseEntity.getCode() == 20000){
                            // Existing items are cleared before adding, so each successful load
                            // replaces the list rather than extending it.
                            topAdapter.getData().clear();
                            topAdapter.addData(stringBaseEntity.getData());
                            if(stringBaseEntity.getData().size()>0){
                                categoriesEvent.setValue(stringBaseEntity.getData());
                            }


                        }
                    }
                });
    }

    public void bindItemClicks(){
        topAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the child view with id ll_root_view count. The whole list is
                // redrawn so that the previous selection is updated too.
                if(view.getId() == R.id.ll_root_view){

                    topAdapter.setSelectedPosition(position);
                    topAdapter.notifyDataSetChanged();

                    selectedPositionEvent.setValue(position);



                }        }
        });
    }
}
