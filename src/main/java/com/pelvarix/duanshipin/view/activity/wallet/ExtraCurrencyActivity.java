/*
 * Screen that asks its view model to fetch fee information at start. The activity itself only
 * fills editText from two kinds of result: an XldAddressBean returned for request code 101, and a
 * ZXing scan.
 */
package com.pelvarix.duanshipin.view.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.XldAddressBean;
import com.pelvarix.duanshipin.databinding.ActExtraCurrencyBinding;
import com.pelvarix.duanshipin.viewModel.wallet.ExtraCurrencyViewModel;

@Route(path = "/main/PagerExtraCurrency")
public class ExtraCurrencyActivity extends BaseActivity<ActExtraCurrencyBinding, ExtraCurrencyViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_extra_currency;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {
        super.initView();

        viewModel.fetchFeeInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if((resultCode == Activity.RESULT_OK)&&requestCode == 101){
            // The result must carry an XldAddressBean under this key. Its addressName fills the
            // field and the cursor moves to the end.
            XldAddressBean  xldAddressBean = data.getParcelableExtra("XldAddressBean");
            binding.editText.setText(xldAddressBean.getAddressName());
            binding.editText.setSelection(binding.editText.getText().length());
        }

        // Checked separately from the 101 branch. ZXing's request code differs from 101, so at
        // most one branch applies to a result.
        if((resultCode == Activity.RESULT_OK)&&(requestCode==IntentIntegrator.REQUEST_CODE)){
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                if(result.getContents() == null) {
                }else{
                    String content = result.getContents();
                    // Only codes ending in "#0#DET" are used. Every occurrence of the marker is
                    // removed before the text goes into the field; other codes leave the field
                    // unchanged.
                    if(content.endsWith("#0#" + "DET")){
                        content = content.replace(("#0#" + "DET"),"");
                        binding.editText.setText(content);
                    }
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
