/*
 * Builds the personal page: a title bar with a more button, a banner sized to the screen width, a
 * label whose selected state follows the view model, and a settings drawer. initData sets up the
 * page and its observer. onResume and onHiddenChanged both call requestPerformance, so the data
 * reloads whenever the page becomes visible. showDrawerMenu builds the drawer on its first call
 * and keeps it in a field. Its views and click handlers are wired once, and later calls only
 * reopen it.
 */
package com.pelvarix.duanshipin.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.pelvarix.library.mvvmbase.base.BaseFragment;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.config.AppConfig;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.MmkvTools;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.library.mvvmbase.widget.badgeview.DisplayUtil;
import cn.pelvarix.userinfo.config.LoginStatusCallBack;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.integration.android.IntentIntegrator;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.FragmentMimeBinding;
import cn.pelvarix.library.mvvmbase.utils.file.DataCleanUtils;
import com.pelvarix.duanshipin.view.activity.CustomScanActivity;
import com.pelvarix.duanshipin.viewModel.MimeViewModel;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;

import org.litepal.LitePalApplication;

@Route(path = "/main/mime")
public class MimeFragment extends BaseFragment<FragmentMimeBinding, MimeViewModel> {
    /**
     * Null until the first logged-in tap on the more button. After that, the same drawer and
     * custom view are reused.
     */
    Drawer drawer;

    /**
     * 显示抽屉栏
     */
    private void showDrawerMenu() {
        if (drawer == null) {

            View view = View.inflate(getContext(), R.layout.layout_drawer_mime, null);

            LinearLayout llErweicode = view.findViewById(R.id.ll_erweicode);
            LinearLayout llScan = view.findViewById(R.id.ll_scan);
            LinearLayout llAccountSecurity = view.findViewById(R.id.ll_account_securi);
            LinearLayout llDou = view.findViewById(R.id.ll_dou);
            LinearLayout llClearCache = view.findViewById(R.id.ll_clear_cache);
            TextView tvLogOut = view.findViewById(R.id.tv_logout);
            TextView tvSize = view.findViewById(R.id.tv_size);
            TextView tvOnlineBack = view.findViewById(R.id.tv_online_back);

            // The cache size is read only here, when the drawer is first built. On later openings
            // the label keeps its last text, which clearing the cache sets to "0KB". Any exception
            // from the size lookup also falls back to "0KB".
            try {
                tvSize.setText(DataCleanUtils.getTotalCacheSize(getContext()));
            } catch (Exception e) {
                e.printStackTrace();
                tvSize.setText("0KB");
            }

            RxViewUtils.setOnClick(tvOnlineBack, () -> {
                RouterManager.getInstance().buildRoute("/main/PagerWeb")
                        .withString("view.Url", "https://app.example/#/feedback")
                        .navigation(getContext());
            });

            RxViewUtils.setOnClick(llErweicode, () -> {
                RouterManager.getInstance().buildRoute("/main/PagerMimeNameCard")
                        .withString("view.Title", getString(R.string.base_mime_card))
                        .navigation(getContext());
            });

            RxViewUtils.setOnClick(llScan, () -> {
                // The cast requires the fragment's context to be an Activity. The scan uses
                // CustomScanActivity as its capture screen and leaves orientation unlocked.
                IntentIntegrator integrator = new IntentIntegrator((Activity)getContext());
                integrator.setOrientationLocked(false);
                integrator.setCaptureActivity(CustomScanActivity.class);
                integrator.initiateScan();
            });

            RxViewUtils.setOnClick(llAccountSecurity, () -> {
                RouterManager.getInstance().buildRoute("/main/PagerSetting")
                        .withString("view.Title", getString(R.string.base_setting))
                        .navigation(getContext());
            });

            RxViewUtils.setOnClick(llClearCache, () -> {
                DataCleanUtils.clearAllCache(getContext());
                tvSize.setText("0KB");
            });

            RxViewUtils.setOnClick(llDou, () -> {
                RouterManager.getInstance().buildRoute("/main/PagerAboutXld")
                        .withString("view.Title", getString(R.string.base_about_xld))
                        .navigation(getContext());
            });

            RxViewUtils.setOnClick(tvLogOut, () -> {
                // Logout only happens on confirm; the cancel handler does nothing.
                DialogUtils.showBottomLogoutDialog(getContext(), getString(R.string.base_lougou_tips),
                        getString(R.string.base_confirm), getString(R.string.base_cancel), "",
                        new DialogUtils.OnDialogConfirmListener() {

                            @Override
                            public void onConfirm(View view) {
                                // On confirm, the steps run in order. First it logs out with an
                                // empty callback and clears AppConfig. Next it posts 10001 on the
                                // RxBus under code 0 and resets the MMKV flag "ad_is_read" to
                                // false. Then it navigates through the router and closes the
                                // drawer. drawer is non-null here, because this handler can only
                                // be reached from inside the built drawer.
                                ToastUtils.showCenterToast("退出登录");
                                UserInfoStatusConfig.logout(new LoginStatusCallBack() {
                                    @Override
                                    public void onStatusChanged() {

                                    }
                                });
                                AppConfig.getInstance(LitePalApplication.getContext()).clear();
                                RxBus.getDefault().post(0, Integer.valueOf(10001));
                                MmkvTools.getInstance().putBoolean("ad_is_read", false);
                                RouterManager.getInstance().navigate();
                                drawer.closeDrawer();
                            }
                        }, new DialogUtils.OnDialogCancleListener() {

                            @Override
                            public void onCancel(View view) {

                            }
                        });

            });

            // The drawer is 160 dp wide, converted to pixels, and uses the inflated layout as its
            // whole content.
            drawer = new DrawerBuilder()
                    .withActivity(getActivity())
                    .withDrawerGravity(5)
                    .withDrawerWidthPx(DisplayUtil.dp2px(getContext(), 160.0F))
                    .withCloseOnClick(true)
                    .withCustomView(view)
                    .build();

            // Locked closed so a swipe cannot open it. The more button still opens it through
            // openDrawer, which the lock does not block.
            drawer.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            drawer.openDrawer();
        } else
            drawer.openDrawer();
    }

    @Override
    public void initData() {
        super.initData();
        binding.titleBar.moreLayout.setVisibility(View.VISIBLE);
        binding.titleBar.backLayout.setVisibility(View.GONE);
        binding.titleBar.titleText.setVisibility(View.GONE);
        binding.firstTextView.setSelected(false);
        // The drawer opens only for a logged-in user; otherwise the tap has no effect.
        RxViewUtils.setOnClick(binding.titleBar.moreLayout, () -> {
            if (UserInfoStatusConfig.isLoggedIn()) {
                showDrawerMenu();
            }
        });

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Keeps the banner at a 1041:168 width-to-height ratio. For example, a 1080 px wide screen
        // gives 1080 * 168 / 1041 = 181440 / 1041 = 174 px after integer division.
        int imageHeight = screenWidth * 168 / 1041;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, imageHeight);
        // 9 dp above and below, converted to pixels for the layout params.
        layoutParams.topMargin = DisplayUtil.dp2px(getContext(), 9.0F);
        layoutParams.bottomMargin = DisplayUtil.dp2px(getContext(), 9.0F);
        binding.imageView.setLayoutParams(layoutParams);

        // A null value is skipped. "0" leaves firstTextView unselected and any other string
        // selects it. Until the first value arrives, the label stays unselected from the line
        // above.
        viewModel.realNameEvent.observe(this, s -> {
            if (s == null) {
                return;
            }
            if (s.equals("0")) {
                binding.firstTextView.setSelected(false);
            } else {
                binding.firstTextView.setSelected(true);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            viewModel.requestPerformance();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.requestPerformance();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mime;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
