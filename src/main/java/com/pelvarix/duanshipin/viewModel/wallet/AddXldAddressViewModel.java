/*
 * Checks the three inputs for a new address entry and, when none is empty, sends them through the
 * model's saveXldAddress call. The two commands only fire events that a view can observe.
 */
package com.pelvarix.duanshipin.viewModel.wallet;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.model.WalleModel;

import rx.Subscriber;

public class AddXldAddressViewModel extends BaseViewModel<WalleModel> {
    //地址空提示
    public SingleLiveEvent<String> addressEmptyEvent = new SingleLiveEvent<>();
    /**
     * When the binding runs this command, it posts an empty string on addressEmptyEvent. The value
     * carries nothing; only the event itself matters to an observer.
     */
    public BindingCommand addressEmptyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            addressEmptyEvent.setValue("");
        }
    });

    //别名空提示
    public SingleLiveEvent aliasEmptyEvent = new SingleLiveEvent<>();
    public BindingCommand aliasEmptyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            aliasEmptyEvent.setValue("");
        }
    });

    public AddXldAddressViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    //提交地址
    public void submitAddress(String address, String alias, String pay) {
        // Checks run in the order address, alias, pay and stop at the first empty one, so at most
        // one toast appears. A null argument would throw here, and whitespace-only text counts as
        // non-empty.
        if (address.isEmpty()) {
            ToastUtils.showToast(getContext2().getString(R.string.base_wallet_address_no_empty));
            return;
        }
        if (alias.isEmpty()) {
            ToastUtils.showToast(getContext2().getString(R.string.base_wallet_alias_no_empty));
            return;
        }
        if (pay.isEmpty()) {
            ToastUtils.showToast(getContext2().getString(R.string.base_trans_no_empty));
            return;
        }
        // The subscription is composed with the lifecycle provider's binding. Only a response with
        // code 20000 produces the success toast and dismissDialog; any other code, or an error,
        // produces no toast.
        model.saveXldAddress(address, alias, pay)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.getCode() == 20000) {
                            ToastUtils.showToast("创建成功");
                            dismissDialog();
                        }
                    }
                });
    }
}
