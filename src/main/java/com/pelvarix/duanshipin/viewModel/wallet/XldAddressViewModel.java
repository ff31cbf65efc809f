/*
 * Drives an address list: loadAddresses fetches a page into addressAdapter and sets two visibility
 * flags, addAddressCommand opens a route to add an address, and setItemChildClickListener wires
 * per-item actions. Tapping an item's more icon opens a bottom dialog, and the chosen label
 * decides between copying the address to the clipboard and deleting it on the server. Tapping the
 * row itself hands the item back as a result. The adapter is the shared state: loads fill it,
 * deletes remove from it, and both recompute visibility from its size. setItemChildClickListener
 * has to be called before item clicks do anything.
 */
package com.pelvarix.duanshipin.viewModel.wallet;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.poje.BaseBean;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.IntentUtils;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.adapter.XldAddressAdapter;
import com.pelvarix.duanshipin.bean.XldAddressBean;
import com.pelvarix.duanshipin.model.WalleModel;
import com.pelvarix.duanshipin.utils.AddressUtil;

import rx.Subscriber;

public class XldAddressViewModel extends BaseViewModel<WalleModel> {
    /**
     * Starts with the list shown and the empty view hidden until a reply arrives.
     */
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    public ObservableInt listVisibility = new ObservableInt(View.VISIBLE);
    public XldAddressAdapter addressAdapter = new XldAddressAdapter();
    //添加地址
    public BindingCommand addAddressCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Navigates to the add-address page with a title from string resources under the extra
            // key view.Title. Reloading the list afterwards is left to whoever calls
            // loadAddresses.
            RouterManager.getInstance()
                    .buildRoute("/main/PagerAddXldAddress")
                    .withString("view.Title", getContext2().getString(R.string.base_XLC_address))
                    .navigation(getContext2());
        }
    });
    // Names the layout binds to: the same fields and commands as above.
    public ObservableInt showGroupEmptyViewObservable = emptyVisibility, showListEmptyViewObservable = listVisibility;
    public XldAddressAdapter xldAddressAdapter = addressAdapter;
    public BindingCommand addAddress = addAddressCommand;

    /**
     * On the next load, page 1 replaces the list and any other value appends. Nothing in this
     * class changes it, so callers set it between loads.
     */
    public int page = 1;

    public XldAddressViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    //获取地址列表
    public void loadAddresses() {
        // Only page varies between calls; the other arguments are fixed here. The loading dialog
        // shows in onStart and is hidden in both onCompleted and onError, and errors also toast a
        // network message.
        model.queryXldAddresses("2000", 0, "", 10, page)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseBean<XldAddressBean>>() {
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
                    public void onNext(BaseBean<XldAddressBean> resultBean) {
                        if (resultBean.getCode() == 20000) {
                            // Clearing before addData keeps a first-page reload from duplicating
                            // rows; a non-20000 reply changes nothing.
                            if (page == 1) {
                                addressAdapter.getData().clear();
                            }
                            addressAdapter.addData(resultBean.getData().getRows());
                            if (addressAdapter.getData().size() <= 0) {
                                emptyVisibility.set(View.GONE);
                                listVisibility.set(View.VISIBLE);
                            } else {
                                emptyVisibility.set(View.VISIBLE);
                                listVisibility.set(View.GONE);
                            }
                        }
                    }
                });
    }

    public void setItemChildClickListener() {
        // position is captured as final so the dialog callbacks and the delete reply can use it
        // after this method returns.
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.iv_more) {//单个item更多的点击
                    // The bottom dialog offers copy, cancel and delete labels from string
                    // resources; onConfirm receives the view that was tapped.
                    DialogUtils.showBottomLogoutDialog(getContext2(), "",
                            getContext2().getString(R.string.base_copy)
                            , getContext2().getString(R.string.base_cancel)
                            , getContext2().getString(R.string.base_delete),
                            new DialogUtils.OnDialogConfirmListener() {
                                @Override
                                public void onConfirm(View view) {
                                    // The view is cast to TextView and its text picks the action,
                                    // so the copy and delete resources must read exactly 复制 and 删除
                                    // for either branch to run. Any other text does nothing here.
                                    String s = ((TextView) view).getText().toString();
                                    if (s.equals("复制")) {
                                        // Copies the item's address to the clipboard.
                                        AddressUtil.copyToClipboard(getContext2(), addressAdapter.getData().get(position).getAddressName());
                                        // The toast shows the tapped label itself.
                                        ToastUtils.showCenterToast(s);
                                    } else if (s.equals("删除")) {
                                        // The tapped item is kept and looked up again when the
                                        // reply comes back, so the removed row is the deleted one.
                                        final XldAddressBean item = addressAdapter.getData().get(position);
                                        // Deletes by the item's id. On error the loading dialog is
                                        // hidden and the row stays in place with no message.
                                        model.removeAddress(item.getId())
                                                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                                                .subscribe(new Subscriber<BaseEntity>() {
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

                                                    @Override
                                                    public void onNext(BaseEntity baseEntity) {
                                                        if (baseEntity.getCode() == 20000) {
                                                            ToastUtils.showCenterToast(s);
                                                            // A negative index means the item is no longer in
                                                            // the adapter when the reply arrives, and the check
                                                            // skips the removal in that case.
                                                            int index = addressAdapter.getItemPosition(item);
                                                            if (index >= 0) {
                                                                addressAdapter.remove(index);
                                                            }
                                                            addressAdapter.notifyDataSetChanged();
                                                            // Visibility is recomputed from the adapter's size
                                                            // after each removal, the same way a load does it.
                                                            if (addressAdapter.getData().size() <= 0) {
                                                                emptyVisibility.set(View.GONE);
                                                                listVisibility.set(View.VISIBLE);
                                                            } else {
                                                                emptyVisibility.set(View.VISIBLE);
                                                                listVisibility.set(View.GONE);
                                                            }
                                                        }
                                                    }
                                                });

                                    }
                                }
                            },
                            new DialogUtils.OnDialogCancleListener() {
                                @Override
                                public void onCancel(View view) {

                                }
                            });

                } else if (view.getId() == R.id.ll_root_view) {
                    // For a row tap, the tapped item goes as a parcelable extra under the key
                    // XldAddressBean to finishWithResultOk.
                    new IntentUtils.Builder(getContext2())
                            .putParcelableExtra("XldAddressBean", addressAdapter.getItem(position))
                            .build().finishWithResultOk();
                }

            }
        });
    }
}
