/*
 * Shows the detail of one wallet record passed in the launching intent. The record and flag go to
 * the view model for binding, and this screen sets the status icon and caption itself. Only
 * records flagged "EXTRA" have their status checked. Any other flag, including none, is shown as a
 * successful transfer.
 */
package com.pelvarix.duanshipin.view.activity.wallet;

import android.os.Bundle;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.XlcItemBean;
import com.pelvarix.duanshipin.databinding.ActWalletDetailBinding;
import com.pelvarix.duanshipin.viewModel.WalletDetailViewModel;

@Route(path = "/main/PagerWalletDetail")
public class WalletDetailActivity extends BaseActivity<ActWalletDetailBinding, WalletDetailViewModel> {

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.act_wallet_detail;
    }

    @Override
    public int initVariableId() {
        return 2;
    }


    @Override
    public void initData() {
        super.initData();
        XlcItemBean itemBean = getIntent().getParcelableExtra("XlcItemBean");

        String flag = getIntent().getStringExtra("view.Flag");

        // Without a record nothing is bound, and the icon and caption keep their layout defaults.
        if (itemBean != null) {
            viewModel.bindItem(itemBean,flag);

            if (flag != null && flag.equals("EXTRA")) {
                // A status below 2 shows processing, exactly 2 shows success, and anything above 2
                // shows failure; for example, status 3 gives the error icon and "转账失败".
                if (itemBean.getStatus() < 2) {
                    binding.imageView.setImageResource(R.drawable.icon_wait3x);

                    binding.textView.setText("处理中");

                }
                else if (itemBean.getStatus() == 2) {
                    binding.imageView.setImageResource(R.drawable.icon_success3x);

                    binding.textView.setText("转账成功");
                }
                else {
                    binding.imageView.setImageResource(R.drawable.icon_erroe3x);

                    binding.textView.setText("转账失败");
                }
            }
            else {
                binding.imageView.setImageResource(R.drawable.icon_success3x);

                binding.textView.setText("转账成功");
            }
        }
    }
}
