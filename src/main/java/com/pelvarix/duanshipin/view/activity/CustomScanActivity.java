/*
 * Runs a barcode scan by handing the layout's barcode view to a CaptureManager from the ZXing
 * embedded library. The manager reads scan options from the launching intent and starts a decode
 * in onCreate. Pause, resume, destroy and state saving are each forwarded to the manager so it can
 * stop and restart the camera and keep its state.
 */
package com.pelvarix.duanshipin.view.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.base.BaseViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.journeyapps.barcodescanner.CaptureManager;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActCustomScanBinding;

/**
 * <p>描述：二维码扫描Activity</p>
 */
@Route(path = "/main/PagerCustomeScan")
public class CustomScanActivity extends BaseActivity<ActCustomScanBinding, BaseViewModel> {

    private CaptureManager captureManager;

    private boolean hasFlashFeature() {
        return getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding is used right after super.onCreate, so the base class must have inflated the
        // layout by then.
        captureManager = new CaptureManager(this, binding.barcodeView);
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view handles each key first, and only keys it does not consume reach the
        // default handling.
        return binding.barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_custom_scan;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
