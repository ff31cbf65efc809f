/*
 * Transfer screen that loads transfer information and wires view-model events to the inputs. The
 * amount field goes through a decimal watcher built with 4 and can be overwritten by
 * amountErrorEvent. enableButtonEvent drives the confirm button's selected state. The receiver
 * field is debounced through a weakly referenced Handler, so queryReceiver runs one second after
 * typing stops. The note field has its long-press and insertion menus blocked, and clearInputEvent
 * toggles its masking.
 */
package com.pelvarix.duanshipin.view.activity.wallet;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.utils.ui.EdittextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActTransferAccountBinding;
import com.pelvarix.duanshipin.viewModel.wallet.TranferAccountViewModel;

import java.lang.ref.WeakReference;

@Route(path = "/main/PagerTransferAccount")
public class TransferAccountActivity extends BaseActivity<ActTransferAccountBinding, TranferAccountViewModel> implements Handler.Callback {
    /**
     * Holds the activity only weakly, so a queued receiver query does not keep the activity alive.
     */
    private MyHandler handler = new MyHandler(this);

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_transfer_account;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * setCustomInsertionActionModeCallback, used below, exists only from API 23, hence the
     * annotation on initView.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        super.initView();
        viewModel.loadTransferInfo();

        viewModel.amountErrorEvent.observe(this, feature -> {
            // The event's value is written back as text and the cursor moves to the end. setText
            // also runs the watchers attached to this field.
            binding.amountInput.setText(String.valueOf(feature));
            binding.amountInput.setSelection(binding.amountInput.getText().length());
        });

        // Built from EdittextUtils with the field and 4. Every later change to the amount passes
        // through it, including text set by amountErrorEvent.
        binding.amountInput.addTextChangedListener(EdittextUtils.decimalTextWatcher(binding.amountInput, 4));

        viewModel.enableButtonEvent.observe(this, isEnable -> binding.confirmText.setSelected(isEnable));

        binding.etFriendUid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                    // Each change cancels the pending message and schedules a new one. So
                    // queryReceiver runs once, 1000 ms after the receiver text stops changing.
                    if (handler.hasMessages(1002)) {
                        //移除尚未处理的消息
                        handler.removeMessages(1002);
                    }
                // Empty text is not treated specially here, so clearing the receiver also triggers
                // a query. For example, edits at 0 ms and 700 ms give one query at 1700 ms with
                // the text at that moment.
                handler.sendEmptyMessageDelayed(1002, 1000L);
            }
        });

        // The confirm button starts unselected until enableButtonEvent reports otherwise.
        binding.confirmText.setSelected(false);

        // With long click turned off and the insertion callback refusing to start, neither the
        // long-press menu nor the insertion-handle menu opens on the note field.
        binding.noteInput.setLongClickable(false);
        binding.noteInput.setCustomInsertionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                // Returning false cancels the insertion action mode before it is shown.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {

            }
        });

        viewModel.clearInputEvent.observe(this, o -> {
            // A selected ivSee means the note is visible. Each event flips between masked and
            // plain text and keeps the cursor after the last character.
            if(binding.ivSee.isSelected()){
                binding.ivSee.setSelected(false);
                binding.noteInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.noteInput.setSelection(binding.noteInput.getText().length());
            }else{
                binding.ivSee.setSelected(true);
                binding.noteInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.noteInput.setSelection(binding.noteInput.getText().length());
            }
        });
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == 1002) {
            // The receiver text is read when the delayed message runs, so the query uses the
            // latest input.
            viewModel.queryReceiver(binding.etFriendUid.getText().toString());
        }

        return false;
    }

    private static class MyHandler extends Handler {
        WeakReference<TransferAccountActivity> activityRef;

        MyHandler(TransferAccountActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity has been collected, the pending query is dropped.
            TransferAccountActivity activity = activityRef.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }
}
