/*
 * Drives the message tab through MessageViewModel: it hides the title bar's back area, sets the
 * title, and loads messages. It loads them again in three cases: when an RxBus event with key 8000
 * carries true, when the fragment is shown after being hidden, and on resume once initialLoadDone
 * is false. The bus subscription is registered with RxSubscriptions when the data is set up and
 * removed in onDestroyView.
 */
package cn.pelvarix.lib_customer_service.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.pelvarix.lib_customer_service.BR;
import cn.pelvarix.lib_customer_service.R;
import cn.pelvarix.lib_customer_service.databinding.FragmentMessageBinding;
import cn.pelvarix.lib_customer_service.viewModel.MessageViewModel;
import cn.pelvarix.library.mvvmbase.base.BaseFragment;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.bus.rx.RxSubscriptions;

import com.alibaba.android.arouter.facade.annotation.Route;

import rx.Subscription;
import rx.functions.Action1;

@Route(path = "/customerService/message")
public class MessageFragment extends BaseFragment<FragmentMessageBinding, MessageViewModel> {

    /**
     * Starts true and is set false in initData right after the first load; onResume reloads only
     * while it is false, and nothing in this class sets it back to true.
     */
    public boolean initialLoadDone = true;

    private Subscription busSubscription; //订阅者

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_message;
    }

    @Override
    public void initData() {
        super.initData();
        binding.titlebar.backLayout.setVisibility(View.GONE);
        binding.titlebar.titleText.setText("消息");

        viewModel.loadMessages();

        // From here on, every onResume triggers a reload.
        initialLoadDone = false;

        //监听消息刷新事件
        busSubscription = RxBus.getDefault().toObservable(8000, Boolean.class)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isRefresh) {
                        // Events carrying false are received but ignored, so only a true value
                        // refreshes the list.
                        if (isRefresh) {
                            viewModel.loadMessages();
                        }
                    }
                });
        //注入到Rxjava生命周期管理
        RxSubscriptions.add(busSubscription);
    }

    @Override
    public int getVariableId() {
        return BR.VIEW_MODEL;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the subscription here stops bus events from reloading messages once the view is
        // gone.
        RxSubscriptions.remove(busSubscription);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the hidden-to-shown transition reloads; becoming hidden does nothing.
        if (!hidden) {
            viewModel.loadMessages();
        }
    }

    //Fragment resume的时候调用
    @Override
    public void onResume() {
        super.onResume();
        if (!initialLoadDone) {
            viewModel.loadMessages();
        }
    }
}
