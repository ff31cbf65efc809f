/*
 * Shows a user's profile for the uid passed in the intent: the view model loads the profile and
 * videos, while this screen wires up the tab buttons, the follow button state, a lazily built side
 * drawer and the avatar viewer. Tab taps go through onClick, which calls switchTab with "like" or
 * "work". The drawer offers home, report and a block toggle; its network calls, blockUser and
 * unblockUser, update viewModel.blockedOther, the drawer label and the video list together.
 * Tapping the avatar passes the avatar's on-screen center to ShowImageActivity.
 */
package com.pelvarix.duanshipin.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.baseException.ExceptionEngine;
import cn.pelvarix.library.mvvmbase.baseException.HttpResponseFunc;
import cn.pelvarix.library.mvvmbase.baseException.ResultErrorException;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.net.RetrofitClient;
import cn.pelvarix.library.mvvmbase.net.RetrofitUtils;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.rxui.OnViewClick;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.library.mvvmbase.widget.badgeview.DisplayUtil;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.api.UserInfoService;
import com.pelvarix.duanshipin.databinding.ActUserSpaceBinding;
import com.pelvarix.duanshipin.viewModel.UserSpaceViewModel;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/main/PagerUserSpace")
public class UserSpaceActivity extends BaseActivity<ActUserSpaceBinding, UserSpaceViewModel> implements OnViewClick {
    /**
     * Null until the first tap on the more icon; it is built once and reused, so the menu view and
     * its click handlers are created only once per activity.
     */
    private Drawer drawer;

    @Override
    public void initData() {
        super.initData();

        // May be null when the extra is missing; the drawer's block check treats a null uid as
        // another user's page.
        String uid = getIntent().getStringExtra("uid");
        // Starts on the "work" tab before loading, matching textThird being selected below.
        viewModel.tabType = "work";
        viewModel.loadProfile(uid);

        RxViewUtils.setOnClick(binding.textThird, this);
        RxViewUtils.setOnClick(binding.textSecond, this);
        binding.titlebarBinding.moreImage.setVisibility(View.VISIBLE);
        viewModel.updateAdapterUids();
        binding.textThird.setSelected(true);
        // Followed shows "取消关注", unselected, in base_696b75; not followed shows "关注", selected, in
        // base_0a0a10.
        viewModel.followChangedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean followed) {
                if (followed) {
                    binding.textFirst.setSelected(false);
                    binding.textFirst.setTextColor(getResources().getColor(R.color.base_696b75));
                    binding.textFirst.setText("取消关注");
                } else {
                    binding.textFirst.setSelected(true);
                    binding.textFirst.setText("关注");
                    binding.textFirst.setTextColor(getResources().getColor(R.color.base_0a0a10));
                }
            }
        });
        // The first tap builds the drawer from layout_drawer_user_space and opens it; later taps
        // only reopen it.
        RxViewUtils.setOnClick(binding.titlebarBinding.moreImage, () -> {
            if (drawer == null) {
                View view = View.inflate(context, R.layout.layout_drawer_user_space, null);
                LinearLayout ll_share = view.findViewById(R.id.ll_share);
                LinearLayout ll_home = view.findViewById(R.id.ll_home);
                LinearLayout ll_report = view.findViewById(R.id.ll_report);
                LinearLayout ll_black_list = view.findViewById(R.id.ll_black_list);
                TextView tv_black_list = view.findViewById(R.id.tv_black_list);
                // The block entry is hidden only when uid equals the signed-in user's id, so it
                // never appears on the user's own page.
                if (uid == null || !uid.equals(UserInfoStatusConfig.getUserId())) {
                    ll_black_list.setVisibility(View.VISIBLE);
                } else {
                    ll_black_list.setVisibility(View.GONE);
                }
                // The label reflects blockedOther at build time only; afterwards blockUser and
                // unblockUser rewrite tv_black_list themselves, which keeps it in step with later
                // changes.
                if (viewModel.blockedOther) {
                    tv_black_list.setText("解除拉黑");
                } else {
                    tv_black_list.setText("拉黑");
                }
                // Goes to the main page without closing the drawer.
                RxViewUtils.setOnClick(ll_home, () -> {
                    RouterManager.getInstance().buildRoute("/main/PagerMain").navigation(context);
                });
                RxViewUtils.setOnClick(ll_report, () -> {
                    // An empty token means the report page is not opened; navigate(context) is
                    // called instead. closeDrawer() runs only on the report route.
                    if (UserInfoStatusConfig.getToken().isEmpty()) {
                        RouterManager.getInstance().navigate(context);
                    } else {
                        RouterManager.getInstance().buildRoute("/main/PagerReport").withString("view.Title", "举报").withString("userUid", uid).navigation(context);
                        drawer.closeDrawer();
                    }
                });
                // Picks the request from the current blockedOther flag, which the success branch
                // of each request then flips.
                RxViewUtils.setOnClick(ll_black_list, () -> {
                    if (viewModel.blockedOther) {
                        unblockUser(uid, tv_black_list);
                    } else {
                        blockUser(uid, tv_black_list);
                    }
                });
                // Gravity 5 is Gravity.RIGHT, so the drawer slides in from the right edge; its
                // width is 160 dp converted to pixels.
                drawer = new DrawerBuilder()
                        .withActivity(this)
                        .withDrawerGravity(5)
                        .withDrawerWidthPx(DisplayUtil.dp2px(context, 160))
                        .withCloseOnClick(true)
                        .withCustomView(view)
                        .build();
                // Locking it closed stops edge swipes from opening the drawer, so the openDrawer()
                // calls from the more icon are the only way in.
                drawer.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                drawer.openDrawer();
            } else {
                drawer.openDrawer();
            }
        });
        RxViewUtils.setOnClick(binding.avatarImage, () -> {

            Intent intent = new Intent(context, ShowImageActivity.class);
            // 传递头像中心点的屏幕坐标
            int locationX = 0;
            int locationY = 0;
            int[] location = new int[2];
            binding.avatarImage.getLocationOnScreen(location);
            // This is the avatar's center in screen pixels: for an 80×80 view whose top-left
            // corner is at (40, 200), it gives (40 + 40, 200 + 40) = (80, 240).
            locationX = location[0] + binding.avatarImage.getMeasuredWidth() / 2;
            locationY = location[1] + binding.avatarImage.getMeasuredHeight() / 2;
            intent.putExtra("POINTX", locationX);
            intent.putExtra("POINTY", locationY);

            intent.putExtra("PHOTO", viewModel.avatarUrl.get());
            startActivity(intent);
            // Passing 0 for both animations turns off the system transition for this switch.
            overridePendingTransition(0, 0);
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_user_space;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * Both tab buttons are cleared first, then only the tapped one is reselected: tv_fans switches
     * to "like" and selects textSecond, and tv_guanzhu switches to "work" and selects textThird.
     * Any other id leaves both unselected.
     */
    @Override
    public void onClick(View v) {
        binding.textThird.setSelected(false);
        binding.textSecond.setSelected(false);
        switch (v.getId()) {
            case R.id.tv_fans:
                viewModel.switchTab("like");
                binding.textSecond.setSelected(true);
                break;
            case R.id.tv_guanzhu:
                viewModel.switchTab("work");
                binding.textThird.setSelected(true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.a((Activity) this, (View) null);
    }

    /**
     * Sends cancelBlock with userUid set to the shown user. The loading dialog appears in onStart
     * and is dismissed on completion or error. Because the filter passes only code 20000, a
     * success sets the label back to "拉黑", clears blockedOther and reloads videos with an empty
     * argument.
     */
    private void unblockUser(String userId, final TextView textView) {
        RetrofitClient.getInstance(context).createGsonService(UserInfoService.class)
                .cancelBlock(RetrofitUtils.buildStringParams(new String[]{
                        "userUid", userId}))
                .filter(baseEntity -> {
                    if (baseEntity.getCode() != 20000) {
                        Logger.e("judgeTheResult code = " + baseEntity.getCode());
                        ExceptionEngine.toApiException(new ResultErrorException(baseEntity.getError_description(), baseEntity.getCode()));
                    }
                    return baseEntity.getCode() == 20000;
                })
                .onErrorResumeNext(new HttpResponseFunc()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity<String>>() {
            @Override
            public void onCompleted() {
                UserSpaceActivity.this.dismissDialog();

            }

            @Override
            public void onStart() {
                super.onStart();
                UserSpaceActivity.this.showDialog();
            }

            @Override
            public void onError(Throwable e) {
                UserSpaceActivity.this.dismissDialog();
            }

            @Override
            public void onNext(BaseEntity<String> homeBaseResultBaseEntity) {
                if (homeBaseResultBaseEntity.getCode() == 20000) {
                    //解除拉黑
                    textView.setText("拉黑");
                    viewModel.blockedOther = false;
                    viewModel.loadVideos("");
                } else {
                    ToastUtils.showCenterToast(homeBaseResultBaseEntity.getError_description());
                }
            }
        });
    }

    /**
     * Works like unblockUser but calls the block endpoint: a success sets the label to "解除拉黑",
     * sets blockedOther and reloads videos. Other codes are dropped by the filter, so the stream
     * just completes and closes the dialog.
     */
    private void blockUser(String userId, final TextView textView) {
        RetrofitClient.getInstance(context).createGsonService(UserInfoService.class)
                .block(RetrofitUtils.buildStringParams(new String[]{
                        "userUid", userId}))
                .filter(baseEntity -> {
                    if (baseEntity.getCode() != 20000) {
                        Logger.e("judgeTheResult code = " + baseEntity.getCode());
                        ExceptionEngine.toApiException(new ResultErrorException(baseEntity.getError_description(), baseEntity.getCode()));
                    }
                    return baseEntity.getCode() == 20000;
                })
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<String>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        UserSpaceActivity.this.showDialog();

                    }

                    @Override
                    public void onCompleted() {
                        UserSpaceActivity.this.dismissDialog();

                    }

                    @Override
                    public void onError(Throwable e) {
                        UserSpaceActivity.this.dismissDialog();

                    }

                    @Override
                    public void onNext(BaseEntity<String> homeBaseResultBaseEntity) {
                        if (homeBaseResultBaseEntity.getCode() == 20000) {
                            //拉黑
                            textView.setText("解除拉黑");
                            viewModel.blockedOther = true;
                            viewModel.loadVideos("");
                        } else {
                            ToastUtils.showCenterToast(homeBaseResultBaseEntity.getError_description());
                        }
                    }
                });
    }
}
