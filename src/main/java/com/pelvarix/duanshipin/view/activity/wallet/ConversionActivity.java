/*
 * Conversion screen whose mode comes from the "view.Flag" intent extra, which is passed to
 * selectConversionType. Typing in the amount field is debounced through a Handler that holds the
 * activity only weakly. One second after edits stop, handleMessage sends the current amount to
 * calculateEstimate. Clearing the field resets the fee and receive texts at once. clearInputEvent
 * from the view model toggles masking of etShouldSwap.
 */
package com.pelvarix.duanshipin.view.activity.wallet;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.annotation.NonNull;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActConversionBinding;
import com.pelvarix.duanshipin.viewModel.wallet.ConversionViewModel;

import java.lang.ref.WeakReference;

@Route(path = "/main/PagerConversion")
public class ConversionActivity extends BaseActivity<ActConversionBinding, ConversionViewModel> implements Handler.Callback {
    /**
     * Built during activity construction, so it uses that thread's looper. It holds the activity
     * weakly, so queued messages do not keep the activity alive.
     */
    private MyHandler handler = new MyHandler(this);
    private String flag;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_conversion;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {
        super.initView();

        // Null when the extra is missing; the value is passed on unchanged.
        flag = getIntent().getStringExtra("view.Flag");

        viewModel.selectConversionType(flag);

        binding.etConversionNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty amount shows a zero fee and zero received in currencyName and clears
                // exchangeAmount, without scheduling an estimate.
                if (editable.toString().isEmpty()) {
                    viewModel.feeText.set("手续费: 0");
                    viewModel.receiveText.set( "0" + viewModel.currencyName);
                    viewModel.exchangeAmount = "";
                    return;
                }

                // Each edit cancels the pending message and schedules a new one. So calculateEstimate
                // runs once, 1000 ms after the last change.
                if (handler.hasMessages(1002)) {
                    //移除尚未处理的消息
                    handler.removeMessages(1002);
                }
                // For example, edits at 0 ms and 400 ms leave one message due at 1400 ms, which
                // estimates the text as it stands then.
                handler.sendEmptyMessageDelayed(1002, 1000L);
            }
        });

        viewModel.clearInputEvent.observe(this, o -> {
            // A selected ivSee means the text is visible. Each event flips between masked and
            // plain text and keeps the cursor after the last character.
            if(binding.ivSee.isSelected()){
                binding.ivSee.setSelected(false);
                binding.etShouldSwap.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.etShouldSwap.setSelection(binding.etShouldSwap.getText().length());
            }else{
                binding.ivSee.setSelected(true);
                binding.etShouldSwap.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.etShouldSwap.setSelection(binding.etShouldSwap.getText().length());
            }
        });
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Message 1002 is the debounced estimate. The amount is read when the message runs, not
        // when it was queued.
        if (msg.what == 1002) {
            viewModel.calculateEstimate(binding.etConversionNum.getText().toString());
        }

        // The value is discarded by MyHandler, which only forwards the message.
        return false;
    }

    private static class MyHandler extends Handler {
        WeakReference<ConversionActivity> activityRef;

        MyHandler(ConversionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity has been collected, the pending message is dropped.
            ConversionActivity activity = activityRef.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }
}
