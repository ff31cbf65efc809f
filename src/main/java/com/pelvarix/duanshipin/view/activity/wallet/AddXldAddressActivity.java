/*
 * Screen with alias, memo and address fields, backed by AddXldAddressViewModel. Two view-model
 * events drive it. One event toggles whether the address field is masked. The other makes the
 * activity pass the field texts to submitAddress. A title-bar scan button opens a ZXing scan in
 * CustomScanActivity, and onActivityResult copies a scanned code into the alias field when the
 * code ends with the expected marker.
 */
package com.pelvarix.duanshipin.view.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActAddXldAddressBinding;
import com.pelvarix.duanshipin.view.activity.CustomScanActivity;
import com.pelvarix.duanshipin.viewModel.wallet.AddXldAddressViewModel;

@Route(path = "/main/PagerAddXldAddress")
public class AddXldAddressActivity extends BaseActivity<ActAddXldAddressBinding, AddXldAddressViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_add_xld_address;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {
        super.initView();
        // Each emission flips the masking of the address field. A selected scanImage means the
        // text is shown, so the handler deselects it and masks the field; otherwise it does the
        // reverse. In both cases the cursor is put back after the last character once the
        // transformation changes.
        viewModel.addressEmptyEvent.observe(this, o -> {
            if(binding.scanImage.isSelected()){
                binding.scanImage.setSelected(false);
                binding.addressEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.addressEdit.setSelection(binding.addressEdit.getText().length());
            }else{
                binding.scanImage.setSelected(true);
                binding.addressEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.addressEdit.setSelection(binding.addressEdit.getText().length());
            }
        });

        // Each emission submits the current text of the three fields in the order address, name,
        // password.
        viewModel.aliasEmptyEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The arguments go in the order alias text, memo text, address text, and each is
                // read when the event fires.
                viewModel.submitAddress(binding.aliasEdit.getText().toString(),binding.memoEdit.getText().toString(),binding.addressEdit.getText().toString());
            }
        });
        // Makes the title bar's scan icon visible so the click handler below can be reached.
        binding.titleBar.scanImage.setVisibility(View.VISIBLE);
        //打开扫描界面
        RxViewUtils.setOnClick(binding.titleBar.scanImage,()->  {
            IntentIntegrator intentIntegrator = new IntentIntegrator(this);
            intentIntegrator.setOrientationLocked(false);
            intentIntegrator.setCaptureActivity(CustomScanActivity.class); // 设置自定义的扫描界面CustomScanActivity
            intentIntegrator.initiateScan(); // 初始化扫描
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for ZXing's request code is handled here; any other result only
        // reaches the superclass call above.
        if((resultCode == Activity.RESULT_OK)&&(requestCode==IntentIntegrator.REQUEST_CODE)){
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                if(result.getContents() == null) {
                }else{
                    String content = result.getContents();
                    // Codes that do not end in "#0#DET" are ignored. For matching codes, replace
                    // removes every occurrence of the marker, so "abc#0#DET" becomes "abc", and
                    // that text goes into the alias field.
                    if(content.endsWith("#0#" + "DET")){
                        binding.aliasEdit.setText(content.replace(("#0#" + "DET"),""));
                    }
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
