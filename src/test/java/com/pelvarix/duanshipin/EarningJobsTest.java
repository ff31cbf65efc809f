package com.pelvarix.duanshipin;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.pelvarix.library.mvvmbase.base.BaseFragment;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;
import cn.pelvarix.userinfo.model.UserLoginModel;

import com.pelvarix.duanshipin.config.RxApplication;
import com.pelvarix.duanshipin.databinding.FragInnerHomeBinding;
import com.pelvarix.duanshipin.model.UserInfoModel;
import com.pelvarix.duanshipin.view.activity.AdPlayActivity;
import com.pelvarix.duanshipin.view.activity.AdShareActivity;
import com.pelvarix.duanshipin.view.activity.MainActivity;
import com.pelvarix.duanshipin.view.activity.RobotHistoryActivity;
import com.pelvarix.duanshipin.view.activity.RobotListActivity;
import com.pelvarix.duanshipin.view.activity.SplashAdActivity;
import com.pelvarix.duanshipin.view.activity.authen.AuthActivity;
import com.pelvarix.duanshipin.view.activity.authen.AuthAuditActivity;
import com.pelvarix.duanshipin.view.activity.authen.AuthPayActivity;
import com.pelvarix.duanshipin.view.activity.honor.FreshFriendHonorActivity;
import com.pelvarix.duanshipin.view.activity.honor.InviterFansActivity;
import com.pelvarix.duanshipin.view.activity.honor.ShareBonuRecordActivity;
import com.pelvarix.duanshipin.view.fragment.MimeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.RealName;
import backend.Server;
import backend.State;
import backend.Wallet;
import rx.Observable;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Issue 19: robots, ad bonus, team, real name, the verification fee, the face check and the ads outside the feed. */
@RunWith(RobolectricTestRunner.class)
public class EarningJobsTest {
    static int seq;
    Server server;
    State.User me;
    String myToken;

    @Before
    public void signUp() {
        server = TestBackend.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        me = signUp("");
        myToken = UserInfoStatusConfig.getToken();
    }

    @After
    public void settings() {
        RealName rn = server.area(RealName.class);
        rn.needPay = false;
        rn.livingCheck = true;
    }

    /** A new account (password and trade password 123456) made and signed in through the app's model. */
    State.User signUp(String inviteCode) {
        String phone = "1370" + String.format("%07d", (System.nanoTime() / 1000 + seq++) % 10000000);
        UserLoginModel m = new UserLoginModel(RuntimeEnvironment.getApplication());
        await(m.sendVerificationCode("86", phone, "", "", 1));
        String token = await(m.register(phone, "123456", inviteCode, "123456", "", server.state.codes.get(phone + "|1")[0])).getAccess_token();
        UserInfoStatusConfig.setConfigValue("user.token_user", "Bearer " + token);
        UserInfoStatusConfig.saveUserInfo(await(m.getCurrentUser()).getData());
        return server.state.users.values().stream().filter(u -> phone.equals(u.mobileNo)).findFirst().get();
    }

    static <T> T await(Observable<T> o) {
        Object[] out = new Object[1];
        o.subscribe(v -> out[0] = v, e -> out[0] = e);
        assertTrue("no answer", AppHost.runUntil(() -> out[0] != null, 15000));
        if (out[0] instanceof Throwable) throw new AssertionError((Throwable) out[0]);
        @SuppressWarnings("unchecked") T t = (T) out[0];
        return t;
    }

    /** Opens the Mine tab and taps its entry bound at this slot of its layout. */
    static void mine(int slot) throws Exception {
        MainActivity main = AppHost.launch(MainActivity.class, new Intent());
        main.findViewById(R.id.ll_mime).performClick();
        AppHost.run(500);
        Object mime = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MimeFragment).findFirst().get();
        java.lang.reflect.Field b = BaseFragment.class.getDeclaredField("binding");
        b.setAccessible(true);
        java.lang.reflect.Field v = b.get(mime).getClass().getDeclaredField("mboundView" + slot);
        v.setAccessible(true);
        click((View) v.get(b.get(mime)));
    }

    static <T extends Activity> T next(Class<T> cls) {
        assertTrue(cls.getSimpleName() + " did not open", AppHost.runUntil(() -> AppHost.current(cls) != null, 15000));
        AppHost.run(500);
        return AppHost.current(cls);
    }

    static void click(View v) {
        ShadowToast.reset();
        v.performClick();
        AppHost.run(1100);
    }

    /** Clicks the view showing this text (or the clickable row holding it). */
    static void click(View root, String text) {
        View v = view(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    static View view(View root, String text) {
        View v = find(root, text);
        assertNotNull("no '" + text + "' on screen", v);
        return v;
    }

    static View find(View v, String text) {
        return find(v, x -> x instanceof TextView && (text.equals(String.valueOf(((TextView) x).getText())) || text.equals(String.valueOf(((TextView) x).getHint()))));
    }

    static View find(View v, java.util.function.Predicate<View> is) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (is.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), is);
            if (f != null) return f;
        }
        return null;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? "" : ((TextView) t.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** Opens the robot dialog of the first kind and confirms with this trade password. */
    static void buyFirst(Activity list, String password) {
        click(root(list), "兑换");
        ((TextView) view(dialog(), "请输入6位交易密码")).setText(password);
        click(dialog(), "确认兑换");
        AppHost.run(1000);
    }

    @Test
    public void robotBoughtWithTradePasswordShowsInHistory() throws Exception {
        server.area(Wallet.class).change(me, 1000, 150, 3, "充值");
        mine(21);
        RobotListActivity list = next(RobotListActivity.class);
        assertNotNull(find(root(list), "0.0/h"));
        System.out.println("ROBOTS " + AppHost.visibleTexts(list));
        buyFirst(list, "123456");
        assertEquals("兑换成功", toast());
        assertEquals(50, server.area(Wallet.class).balance(me, 1000), 0.001);
        assertTrue(AppHost.runUntil(() -> find(root(list), "0.05/h") != null, 5000));
        click(root(list), "兑换历史");
        RobotHistoryActivity history = next(RobotHistoryActivity.class);
        System.out.println("HISTORY " + AppHost.visibleTexts(history));
        assertNotNull(find(root(history), "产出速率：0.05/小时"));
    }

    @Test
    public void buyingIsRefusedWithoutBalanceOrWithAWrongTradePassword() throws Exception {
        mine(21);
        RobotListActivity list = next(RobotListActivity.class);
        buyFirst(list, "123456");
        assertEquals("余额不足", toast());
        server.area(Wallet.class).change(me, 1000, 150, 3, "充值");
        buyFirst(list, "654321");
        assertEquals("交易密码错误", toast());
        assertEquals(150, server.area(Wallet.class).balance(me, 1000), 0.001);
        assertNotNull(find(root(list), "0.0/h"));
    }

    @Test
    public void adBonusShowsHistoryAndRankTabs() throws Exception {
        server.area(Wallet.class).change(me, 1002, 2.5, 13, "点赞贡献");
        mine(29);
        AdShareActivity ad = next(AdShareActivity.class);
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(2, AppHost.visibleTexts(ad).stream().filter("2.5"::equals).count());
        assertNotNull(find(root(ad), today));
        click(root(ad), "排行榜");
        assertNull(find(root(ad), today));
        click(root(ad), "分红历史");
        assertNotNull(find(root(ad), today));
    }

    @Test
    public void teamShowsInviteesAndBonusRecords() throws Exception {
        State.User friend = signUp(me.invitationCode);
        server.area(Wallet.class).change(friend, 1000, 100, 3, "充值");
        await(new UserInfoModel(RuntimeEnvironment.getApplication()).submitInvestment("123456", 1));
        UserInfoStatusConfig.setConfigValue("user.token_user", myToken);
        mine(26);
        FreshFriendHonorActivity honor = next(FreshFriendHonorActivity.class);
        System.out.println("HONOR " + AppHost.visibleTexts(honor));
        assertNotNull(find(root(honor), "100.0"));
        click(root(honor), "我的邀请");
        InviterFansActivity fans = next(InviterFansActivity.class);
        assertNotNull(find(root(fans), friend.nickName));
        fans.finish();
        click(root(honor), "分红记录");
        ShareBonuRecordActivity records = next(ShareBonuRecordActivity.class);
        System.out.println("RECORDS " + AppHost.visibleTexts(records));
        assertNotNull(find(root(records), "5.0"));
    }

    /** Answers the picker the app opened with a picture file. */
    static void pick(Activity a, String slot) throws Exception {
        click(find(root(a), v -> slot.equals(v.getContentDescription())));
        java.io.File f = java.io.File.createTempFile("card", ".jpg");
        java.nio.file.Files.write(f.toPath(), new byte[]{1, 2, 3});
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        AppHost.run(500);
    }

    @Test
    public void idSubmittedWithThreePhotosGoesToReviewAndAFailedReviewBringsTheFormBack() throws Exception {
        RealName rn = server.area(RealName.class);
        rn.livingCheck = false;
        mine(28);
        click(dialog(), "去认证");
        AuthActivity auth = next(AuthActivity.class);
        ((TextView) view(root(auth), "请输入身份证号")).setText("110101199001011234");
        ((TextView) view(root(auth), "请输入真实姓名")).setText("张三");
        for (String slot : new String[]{"身份证正面", "身份证反面", "手持身份证"}) pick(auth, slot);
        click(root(auth), "提交认证");
        AuthAuditActivity status = next(AuthAuditActivity.class);
        System.out.println("STATUS " + AppHost.visibleTexts(status) + " toast " + toast());
        assertEquals(1, me.userCredentialStatus);
        assertEquals("张三", rn.credentials.get(me.uid).get("name"));
        assertEquals("110101199001011234", rn.credentials.get(me.uid).get("idNo"));
        rn.review(me, false, "照片模糊");
        mine(28);
        click(dialog(), "去认证");
        AuthActivity again = AppHost.runUntil(() -> AppHost.current(AuthActivity.class) != auth, 10000) ? AppHost.current(AuthActivity.class) : null;
        AppHost.run(1000);
        System.out.println("AGAIN " + AppHost.visibleTexts(again));
        click(root(again), "提交认证");
        assertEquals(1, me.userCredentialStatus);
        assertEquals("张三", rn.credentials.get(me.uid).get("name"));
    }

    @Test
    public void anEmptyIdNumberOrNameIsRefusedBeforeAnyCall() throws Exception {
        AuthActivity auth = AppHost.launch(AuthActivity.class, new Intent());
        click(root(auth), "提交认证");
        assertEquals("卡号不能为空", toast());
        ((TextView) view(root(auth), "请输入身份证号")).setText("110101199001011234");
        click(root(auth), "提交认证");
        assertEquals("身份证名字不能为空", toast());
        assertNull(server.area(RealName.class).credentials.get(me.uid));
    }

    @Test
    public void statusPageReadsInReviewPassedAndFailed() {
        RealName rn = server.area(RealName.class);
        me.userCredentialStatus = 1;
        assertNotNull(find(root(status("2", null)), "认证审核中"));
        rn.review(me, true, "");
        assertNotNull(find(root(status("3", null)), "认证成功"));
        rn.review(me, false, "照片模糊");
        AuthAuditActivity failed = status("4", "照片模糊");
        assertNotNull(find(root(failed), "照片模糊"));
    }

    static AuthAuditActivity status(String flag, String reason) {
        AuthAuditActivity a = AppHost.launch(AuthAuditActivity.class, new Intent().putExtra("view.Flag", flag).putExtra("reason", reason));
        AppHost.run(1000);
        return a;
    }

    @Test
    public void verificationFeeOrderComesFromTheServerAndStaysUnpaid() throws Exception {
        RealName rn = server.area(RealName.class);
        rn.needPay = true;
        mine(28);
        click(dialog(), "去认证");
        AuthPayActivity pay = next(AuthPayActivity.class);
        assertNotNull(find(root(pay), "1.00元"));
        click(root(pay), "微信支付¥1.00元");
        AppHost.run(1000);
        java.util.Map<String, Object> order = rn.orders.values().stream().filter(o -> me.uid.equals(o.get("uid"))).findFirst().get();
        assertEquals(false, order.get("paid"));
        assertEquals("1", order.get("payType"));
        assertFalse(pay.isFinishing());
        assertNull(AppHost.current(AuthAuditActivity.class));
    }

    @Test
    public void faceCheckFailsOnTheIdentityStandInAndTheStatusPageShowsIt() throws Exception {
        mine(28);
        click(dialog(), "去认证");
        AuthAuditActivity status = next(AuthAuditActivity.class);
        assertEquals(999, me.userCredentialStatus);
        assertEquals("人脸认证未通过", server.area(RealName.class).reasons.get(me.uid));
        ImageView icon = status.findViewById(R.id.iv_status);
        assertEquals(R.drawable.icon_fail, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void splashAdOpensAfterThreeMinutesInTheBackgroundAndClosesWithNoAd() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        AppHost.run(300);
        c.pause().stop();
        c.start().resume();
        AppHost.run(300);
        assertNull(AppHost.current(SplashAdActivity.class));
        for (Intent i; (i = shadowOf(c.get()).getNextStartedActivity()) != null; ) assertFalse(i.toString().contains("SplashAd"));
        c.pause().stop();
        java.lang.reflect.Field t = RxApplication.class.getDeclaredField("backgroundTime");
        t.setAccessible(true);
        t.setLong(RxApplication.getInstance(), t.getLong(RxApplication.getInstance()) - 181000);
        RxBus.getDefault().toObservable(2000, Activity.class).subscribe(x -> System.out.println("SPLASH 2000 " + x));
        System.out.println("SPLASH bt " + t.getLong(RxApplication.getInstance()) + " now " + System.currentTimeMillis() + " app " + RxApplication.getInstance() + " " + RuntimeEnvironment.getApplication());
        c.start().resume();
        AppHost.run(300);
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        System.out.println("SPLASH " + next);
        assertEquals(SplashAdActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppHost.launch(SplashAdActivity.class, next).isFinishing());
    }

    @Test
    public void h5AdOfTheHomeScreenReportsAMissingSlot() throws Exception {
        MainActivity main = AppHost.launch(MainActivity.class, new Intent());
        AppHost.run(1000);
        Fragment inner = main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        java.lang.reflect.Field b = BaseFragment.class.getDeclaredField("binding");
        b.setAccessible(true);
        click(((FragInnerHomeBinding) b.get(inner)).liveIcon);
        assertEquals("未找到广告位", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void promoAdCountsDownBeforeItCanBeClosed() {
        Integer[] event = {0};
        RxBus.getDefault().toObservable(0, Integer.class).subscribe(i -> event[0] = i);
        RouterManager.getInstance().buildRoute("/main/PagerAdPlay").navigation(RuntimeEnvironment.getApplication());
        AdPlayActivity ad = next(AdPlayActivity.class);
        assertNull(find(root(ad), "关闭"));
        assertTrue(AppHost.runUntil(() -> find(root(ad), "关闭") != null, 10000));
        click(root(ad), "关闭");
        assertTrue(ad.isFinishing());
        assertEquals(9204, (int) event[0]);
    }
}
