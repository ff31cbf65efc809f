/*
 * Holds the display state for one wallet transaction record: bindItem copies a record into
 * bindable text fields and decides, row by row, whether each optional row is shown. Three commands
 * copy the currently bound receiving address, sending address or transaction ID to the clipboard
 * and confirm with a centered toast. The commands read the text fields at click time, so they copy
 * whatever the last bindItem call stored.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.utils.StringCheckUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.pelvarix.duanshipin.bean.XlcItemBean;
import com.pelvarix.duanshipin.utils.AddressUtil;

public class WalletDetailViewModel extends BaseViewModel {

    //创建时间
    public ObservableField<String> createTime = new ObservableField<>();
    //金额
    public ObservableField<String> amount = new ObservableField<>();
    //手续费
    public ObservableField<String> fee = new ObservableField<>();
    //对方地址
    public ObservableField<String> toAddress = new ObservableField<>();
    //来自地址
    public ObservableField<String> fromAddress = new ObservableField<>();
    //备注
    public ObservableField<String> notes = new ObservableField<>();
    //转账ID
    public ObservableField<String> txId = new ObservableField<>();
    //上链时间
    public ObservableField<String> blockTime = new ObservableField<>();

    /**
     * Each visibility field holds an android View constant, VISIBLE or GONE, and is written only
     * by bindItem; until bindItem runs they keep the ObservableInt default of 0.
     */
    public ObservableInt headerVisibility = new ObservableInt();
    public ObservableInt feeVisibility = new ObservableInt();
    public ObservableInt toAddressVisibility = new ObservableInt();
    public ObservableInt fromAddressVisibility = new ObservableInt();
    public ObservableInt notesVisibility = new ObservableInt();
    public ObservableInt txIdVisibility = new ObservableInt();
    public ObservableInt blockTimeVisibility = new ObservableInt();



    public WalletDetailViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }


    /**
     * Call this before the copy commands are used, since they read the fields it fills. The header
     * is always made visible, and the creation time and amount are always written. Each of the
     * other rows is decided on its own.
     */
    public void bindItem(XlcItemBean xlcItemBean, String zc){
        createTime.set(StringCheckUtils.formatTime(xlcItemBean.getCreateTime()));
        // The amount is turned into text by concatenating it with an empty string, so it shows in
        // Java's default string form rather than a formatted one.
        amount.set(xlcItemBean.getAmount()+"");
        headerVisibility.set(View.VISIBLE);
        // A fee of exactly zero hides the fee row and leaves the fee text untouched; any other
        // value, for example 0.5, shows the row with that value as text.
        if(xlcItemBean.getFeeAmount() == 0){
            feeVisibility.set(View.GONE);
        }else{
            feeVisibility.set(View.VISIBLE);
            fee.set(xlcItemBean.getFeeAmount()+"");
        }
        // Null and empty are treated alike: either one hides the row without writing its text
        // field. The same rule is applied to the sending address, notes, transaction ID and block
        // time that follow.
        if(xlcItemBean.getToAddress() == null || xlcItemBean.getToAddress().isEmpty()){
            toAddressVisibility.set(View.GONE);
        }else{
            toAddressVisibility.set(View.VISIBLE);
            toAddress.set(xlcItemBean.getToAddress());
        }
        if(xlcItemBean.getFromAddress() == null || xlcItemBean.getFromAddress().isEmpty()){
            fromAddressVisibility.set(View.GONE);
        }else{
            fromAddressVisibility.set(View.VISIBLE);
            fromAddress.set(xlcItemBean.getFromAddress());
        }
        if(xlcItemBean.getNotes() == null || xlcItemBean.getNotes().isEmpty()){
            notesVisibility.set(View.GONE);
        }else{
            notesVisibility.set(View.VISIBLE);
            notes.set(xlcItemBean.getNotes());
        }
        if(xlcItemBean.getTxId() == null || xlcItemBean.getTxId().isEmpty()){
            txIdVisibility.set(View.GONE);
        }else{
            txIdVisibility.set(View.VISIBLE);
            txId.set(xlcItemBean.getTxId());
        }
        if(xlcItemBean.getBlockTime() == null || xlcItemBean.getBlockTime().isEmpty()){
            blockTimeVisibility.set(View.GONE);
        }else{
            blockTimeVisibility.set(View.VISIBLE);
            blockTime.set(xlcItemBean.getBlockTime());
        }
    }


    /**
     * Copies the receiving address currently held in toAddress through AddressUtil, using the
     * context from getContext2, then shows a success toast in the center of the screen.
     */
    public BindingCommand copyToAddressCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AddressUtil.copyToClipboard(getContext2(), toAddress.get());
            ToastUtils.showCenterToast("复制成功");
        }
    });

    public BindingCommand copyFromAddressCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AddressUtil.copyToClipboard(getContext2(), fromAddress.get());
            ToastUtils.showCenterToast("复制成功");
        }
    });
    public BindingCommand copyTxIdCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AddressUtil.copyToClipboard(getContext2(), txId.get());
            ToastUtils.showCenterToast("复制成功");
        }
    });
    // Names the layout binds to: the same fields and commands as above.
    public BindingCommand secondaryCommand = copyFromAddressCommand, lastRowCommand = copyToAddressCommand, fifthRowCommand = copyTxIdCommand;


}
