/*
 * Recharge screen that loads an address from the view model and renders it as a square QR code,
 * 211 dp on each side. The bitmap is kept only through a SoftReference. Every emission of the view
 * model's UI change data saves it to the gallery while it is still reachable.
 */
package com.pelvarix.duanshipin.view.activity.wallet;

import android.graphics.Bitmap;
import android.os.Bundle;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.utils.QrCodeUtil;
import cn.pelvarix.library.mvvmbase.utils.ui.DensityUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActRechargeBinding;
import com.pelvarix.duanshipin.utils.AddressUtil;
import com.pelvarix.duanshipin.viewModel.wallet.RechargeViewModel;

import java.lang.ref.SoftReference;

@Route(path = "/main/PagerRechargeActivity")
public class RechargeActivity extends BaseActivity<ActRechargeBinding, RechargeViewModel> {
    /**
     * Null until the first address arrives. get() can later return null if the bitmap is cleared,
     * which the save path checks before use.
     */
    private SoftReference<Bitmap> qrCodeBitmap;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_recharge;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {
        super.initView();

        viewModel.loadAddress();

        viewModel.addressEvent.observe(this, address -> {
            // A null address leaves any QR code already shown in place.
            if (address == null) {
                return;
            }
            Bitmap bitmap = QrCodeUtil.createQrCode(this, address, DensityUtils.dp2px(this, 211.0F), DensityUtils.dp2px(this, 211.0F));
            qrCodeBitmap = new SoftReference<>(bitmap);
            binding.rechargeImage.setImageBitmap(qrCodeBitmap.get());
        });

        viewModel.getUiChangeLiveData().observe(this, event -> {
            if (qrCodeBitmap != null && qrCodeBitmap.get() != null) {
                // The current time in milliseconds keeps names from separate saves apart.
                String name = "xlc" + System.currentTimeMillis();
                AddressUtil.saveBitmapToGallery(this, qrCodeBitmap.get(), name);
            }
        });
    }

}
