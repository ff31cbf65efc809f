/*
 * Loads a deposit address for "2000" into the bound address field and into a one-shot event, and
 * lets the user copy it or fire the base UI-change event. loadAddress shows the loading dialog
 * while the request runs and hides it on completion or error.
 */
package com.pelvarix.duanshipin.viewModel.wallet;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.pelvarix.duanshipin.model.WalleModel;
import com.pelvarix.duanshipin.utils.AddressUtil;

import rx.Subscriber;

/**
 * 描述：充值ViewModel
 */
public class RechargeViewModel extends BaseViewModel<WalleModel> {
    /**
     * Stays null until a 20000 response arrives. copyAddressCommand passes its current value as it
     * is.
     */
    public ObservableField<String> address = new ObservableField<>();

    public BindingCommand copyAddressCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            AddressUtil.copyToClipboard(getContext2(),address.get());
        }
    });

    public BindingCommand showDialogCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Fires the base class's UI-change live data with no payload; the observer in the view
            // decides what happens.
            getUiChangeLiveData().call();
        }
    });

    /**
     * Receives the same address as the field, so an observer reacts once to each successful load.
     */
    public SingleLiveEvent<String> addressEvent = new SingleLiveEvent<>();
    // Names the layout binds to: the same fields and commands as above.
    public ObservableField<String> title = address;
    public BindingCommand amountCommand = copyAddressCommand;

    public RechargeViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    public void loadAddress() {
        //请求充值地址
        model.fetchCurrencyAddress("2000")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<String>>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        ToastUtils.showCenterToast("网络未连接,请检查网络!");
                    }
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseEntity<String> addressBaseEntity) {
                        // Any other code ends without a toast; only onCompleted hides the dialog.
                        if (addressBaseEntity.getCode() == 20000) {
                            address.set(addressBaseEntity.getData());
                            addressEvent.setValue(addressBaseEntity.getData());
                        }
                    }
                });
    }
}
