/*
 * Drives the earning screens end to end against the in-process test server: buying robots with the
 * trade password, the ad bonus page, team invitees and bonus records, real-name submission and
 * review, the verification fee order, the face-check result, the splash ad after time in the
 * background, and the home H5 and promo ads. Before each test, signUp gets a fresh server, grants
 * the permissions the app asks for, and signs in a new user with no invite code. Most tests then
 * seed the wallet or the RealName flags, open a screen (often through a Mine tab slot), and check
 * toasts, visible texts or server state. defaults() puts back the RealName flags that some tests
 * change. The view helpers search only visible views, depth first, matching by text or hint.
 * click() clears the last toast first, so toast() reports only what the latest click raised.
 */
package com.pelvarix.duanshipin;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.pelvarix.library.mvvmbase.base.BaseFragment;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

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

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Predicate;

import backend.RealName;
import backend.Server;
import backend.State;
import backend.Team;
import backend.Wallet;
import rx.Observable;

import static com.pelvarix.duanshipin.AppHost.field;
import static com.pelvarix.duanshipin.TestBackend.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Robots, ad bonus, team, real name, the verification fee, the face check and the ads outside the feed. */
@RunWith(RobolectricTestRunner.class)
public class EarningJobsTest {
    /**
     * The server, its real-name area and the user signed in before each test; they are shared by
     * the helpers and by every test.
     */
    Server server;
    RealName realName;
    State.User me;

    @Before
    public void signUp() {
        server = TestBackend.server();
        realName = server.area(RealName.class);
        // What the user allows when the main screen asks (it caches the dictionaries after that) and when picking photos.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // An empty invite code makes this user a root account with no inviter.
        me = signUp("");
    }

    /**
     * Tests set needPay to true or livingCheck to false; these are the values every other test
     * expects.
     */
    @After
    public void defaults() {
        realName.needPay = false;
        realName.livingCheck = true;
    }

    /** A new account (password and trade password 123456) made and signed in through the app's model. */
    State.User signUp(String inviteCode) {
        String phone = TestBackend.signUp(inviteCode, "");
        // Matches the phone number TestBackend returns against the server's users; get() throws if
        // the account was not stored.
        return server.state.users.values().stream().filter(u -> phone.equals(u.mobileNo)).findFirst().get();
    }


    /** Opens the Mine tab and taps its entry bound at this slot of its layout. */
    static void mine(int slot) throws Exception {
        // Reaches the entry through MimeFragment's data binding. Its "binding" field sits on
        // BaseFragment, and the generated "mboundView" plus slot field is the entry's view, so the
        // slot numbers follow the generated binding and shift if the layout changes.
        MainActivity main = AppHost.launch(MainActivity.class, new Intent());
        main.findViewById(R.id.ll_mime).performClick();
        AppHost.run(500);
        Object binding = field(BaseFragment.class, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MimeFragment).findFirst().get(), "binding");
        click((View) field(binding.getClass(), binding, "mboundView" + slot));
    }

    static <T extends Activity> T next(Class<T> cls) {
        // Waits up to 15 s, then 500 ms more so the screen's first requests can answer before the
        // test reads it.
        assertTrue(cls.getSimpleName() + " did not open", AppHost.runUntil(() -> AppHost.current(cls) != null, 15000));
        AppHost.run(500);
        return AppHost.current(cls);
    }

    static void click(View v) {
        // Clearing the toast record first means toast() afterwards sees only what this click
        // raised; the 1100 ms run lets the request and its toast come back.
        ShadowToast.reset();
        v.performClick();
        AppHost.run(1100);
    }

    /** Clicks the view showing this text (or the clickable row holding it). */
    static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull("no '" + text + "' on screen", v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    static void type(Activity a, String hint, String text) {
        ((TextView) find(root(a), hint)).setText(text);
    }

    /** The first shown view with this text or hint. */
    static View find(View v, String text) {
        // String.valueOf turns a null hint into the text "null" instead of throwing.
        return find(v, x -> x instanceof TextView && (text.equals(String.valueOf(((TextView) x).getText())) || text.equals(String.valueOf(((TextView) x).getHint()))));
    }

    static View find(View v, Predicate<View> is) {
        // Depth first and parent before children; an invisible view hides its whole subtree, so
        // the first visible match in layout order wins.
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
        // Dialogs are windows of their own, so their views are not under the activity's decor
        // view.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // The app's toasts carry their own view, so the text is read from its tv_toast; with no
        // toast the result is an empty string.
        return t == null ? "" : ((TextView) t.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** Opens the dialog of the first robot kind and confirms with this trade password. */
    static void buyFirst(Activity list, String password) {
        // The first "兑换" found in layout order belongs to the first robot kind in the list.
        click(root(list), "兑换");
        ((TextView) find(dialog(), "请输入6位交易密码")).setText(password);
        click(dialog(), "确认兑换");
        AppHost.run(1000);
    }

    @Test
    public void robotBoughtWithTradePasswordShowsInHistory() throws Exception {
        server.area(Wallet.class).change(me, 1000, 150, 3, "充值");
        mine(21);
        RobotListActivity list = next(RobotListActivity.class);
        assertNotNull(find(root(list), "青铜iRobot"));
        assertNotNull(find(root(list), "0.0/h"));
        buyFirst(list, "123456");
        assertEquals("兑换成功", toast());
        // The balance goes from 150 to 50 after one purchase, so the first robot kind is expected
        // to cost 100.
        assertEquals(50, server.area(Wallet.class).balance(me, 1000), 0.001);
        assertTrue(AppHost.runUntil(() -> find(root(list), "0.05/h") != null, 5000));
        click(root(list), "兑换历史");
        RobotHistoryActivity history = next(RobotHistoryActivity.class);
        assertNotNull(find(root(history), v -> v instanceof TextView && ((TextView) v).getText().toString().matches("R\\d+-已产出 0.0")));
        List<Team.Robot> robots = server.area(Team.class).robots;
        // The first 10 characters of the newest robot's end time are its date; substring(5) drops
        // the year and its dash, and the pattern accepts the row with or without the year.
        String end = robots.get(robots.size() - 1).endTime.substring(0, 10);
        assertNotNull("expiry as its date", find(root(history), v -> v instanceof TextView && ((TextView) v).getText().toString().matches("到期时间：(\\d{4}-)?" + end.substring(5))));
    }

    @Test
    public void buyingIsRefusedWithoutBalanceOrWithAWrongTradePassword() throws Exception {
        mine(21);
        RobotListActivity list = next(RobotListActivity.class);
        buyFirst(list, "123456");
        // With no balance the purchase is refused before the password matters; after funding, a
        // wrong password is refused and leaves 150 and the 0.0/h rate as they were.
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
        // The bonus row is expected to show today's date in this format; the rank tab hides it and
        // the history tab brings it back.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertNotNull(find(root(ad), "2.5"));
        assertNotNull(find(root(ad), today));
        click(root(ad), "排行榜");
        assertNull(find(root(ad), today));
        click(root(ad), "分红历史");
        assertNotNull(find(root(ad), today));
    }

    @Test
    public void teamShowsInviteesAndBonusRecords() throws Exception {
        // Signing up the friend signs the app in as the friend, so the first user's token is kept
        // to switch back after the friend's investment.
        String myToken = UserInfoStatusConfig.getToken();
        State.User friend = signUp(me.invitationCode);
        server.area(Wallet.class).change(friend, 1000, 100, 3, "充值");
        // The investment is submitted as the friend with trade password 123456; the first user's
        // team page is then expected to show the 100.0 and a bonus record of 5.0.
        await(new UserInfoModel(RuntimeEnvironment.getApplication()).submitInvestment("123456", 1));
        UserInfoStatusConfig.setConfigValue("user.token_user", myToken);
        mine(26);
        FreshFriendHonorActivity honor = next(FreshFriendHonorActivity.class);
        assertNotNull(find(root(honor), "100.0"));
        assertNull(find(root(honor), "赠送矿机"));  // no robot grade of their own: no gift label
        click(root(honor), "我的邀请");
        InviterFansActivity fans = next(InviterFansActivity.class);
        assertNotNull(find(root(fans), friend.nickName));
        click(root(fans), friend.nickName);  // the tapped row shows selected, with its line in the selected colour
        View row = find(root(fans), friend.nickName);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        assertTrue(row.isSelected());
        assertEquals(android.graphics.Color.parseColor("#040406"), ((android.graphics.drawable.ColorDrawable) row.findViewById(R.id.view_line).getBackground()).getColor());
        fans.finish();
        click(root(honor), "分红记录");
        ShareBonuRecordActivity records = next(ShareBonuRecordActivity.class);
        assertNotNull(find(root(records), "推荐奖励"));
        assertNotNull(find(root(records), "5.0"));
    }

    /** Taps a photo slot and answers the picker the app opens with a picture file. */
    static void pick(Activity a, String slot) throws Exception {
        // Finds the slot by its content description, then answers the picker the click started
        // with RESULT_OK and a small temporary .jpg file.
        click(find(root(a), v -> slot.equals(v.getContentDescription())));
        java.io.File f = java.io.File.createTempFile("card", ".jpg");
        java.nio.file.Files.write(f.toPath(), new byte[]{1, 2, 3});
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        AppHost.run(500);
    }

    @Test
    public void idSubmittedWithThreePhotosGoesToReviewAndAFailedReviewBringsTheFormBack() throws Exception {
        // With the live check off, the submission goes straight to review, so the status page
        // shows it as in review.
        realName.livingCheck = false;
        mine(28);
        click(dialog(), "去认证");
        AuthActivity auth = next(AuthActivity.class);
        type(auth, "请输入身份证号", "110101199001011234");
        type(auth, "请输入真实姓名", "张三");
        for (String slot : new String[]{"身份证正面", "身份证反面", "手持身份证"}) pick(auth, slot);
        click(root(auth), "提交认证");
        assertNotNull(find(root(next(AuthAuditActivity.class)), "认证审核中"));
        assertEquals("张三", realName.credentials.get(me.uid).get("name"));
        assertEquals("110101199001011234", realName.credentials.get(me.uid).get("idNo"));
        realName.review(me, false, "照片模糊");
        auth.finish();
        // Reopening after the failed review is expected to show the reason, and resubmitting
        // without typing again still sends the same name and number, with status 1.
        mine(28);
        click(dialog(), "去认证");
        AuthActivity again = next(AuthActivity.class);
        assertNotNull(find(root(again), "照片模糊"));
        click(root(again), "提交认证");
        assertEquals(1, me.userCredentialStatus);
        assertEquals("张三", realName.credentials.get(me.uid).get("name"));
        assertEquals("110101199001011234", realName.credentials.get(me.uid).get("idNo"));
    }

    @Test
    public void anEmptyIdNumberOrNameIsRefusedBeforeAnyCall() {
        AuthActivity auth = AppHost.launch(AuthActivity.class, new Intent());
        click(root(auth), "提交认证");
        // Each empty field is refused with its own toast, in this order: number first, then name,
        // and nothing reaches the server.
        assertEquals("卡号不能为空", toast());
        type(auth, "请输入身份证号", "110101199001011234");
        click(root(auth), "提交认证");
        assertEquals("身份证名字不能为空", toast());
        assertNull(realName.credentials.get(me.uid));
    }

    static View status(String flag, String reason) {
        // The status page reads its state from the "view.Flag" extra and the failure text from the
        // "reason" extra.
        AuthAuditActivity a = AppHost.launch(AuthAuditActivity.class, new Intent().putExtra("view.Flag", flag).putExtra("reason", reason));
        AppHost.run(1000);
        return root(a);
    }

    @Test
    public void statusPageReadsInReviewPassedAndFailed() {
        me.userCredentialStatus = 1;
        // Flags "2", "3" and "4" are expected to read as in review, success and failure; the
        // server review between them keeps the user's state in step.
        assertNotNull(find(status("2", null), "认证审核中"));
        realName.review(me, true, "");
        assertNotNull(find(status("3", null), "认证成功"));
        realName.review(me, false, "照片模糊");
        assertNotNull(find(status("4", "照片模糊"), "照片模糊"));
    }

    @Test
    public void verificationFeeOrderComesFromTheServerAndStaysUnpaid() throws Exception {
        realName.needPay = true;
        mine(28);
        click(dialog(), "去认证");
        AuthPayActivity pay = next(AuthPayActivity.class);
        assertNotNull(find(root(pay), "1.00元"));
        click(root(pay), "微信支付¥1.00元");
        AppHost.run(1000);
        // Tapping the WeChat option creates a server order for this user with payType "1" that
        // stays unpaid, and the page, the status and the user's state stay as they were.
        assertTrue(realName.orders.values().stream().anyMatch(o -> me.uid.equals(o.get("uid")) && "1".equals(o.get("payType")) && o.get("paid").equals(false)));
        assertFalse(pay.isFinishing());
        assertNull(AppHost.current(AuthAuditActivity.class));
        assertEquals(0, me.userCredentialStatus);
    }

    @Test
    public void faceCheckFailsOnTheIdentityStandInAndTheUserIsToldWhy() throws Exception {
        mine(28);
        click(dialog(), "去认证");
        AuthAuditActivity status = next(AuthAuditActivity.class);
        // With the live check on by default, going to verify leads straight to the status page
        // showing that the face check failed, with status 999 and the reason stored on the server.
        assertTrue(AppHost.visibleTexts(status).toString(), AppHost.visibleTexts(status).containsAll(List.of("身份认证", "人脸认证未通过")));
        assertEquals(999, me.userCredentialStatus);
        assertEquals("人脸认证未通过", realName.reasons.get(me.uid));
    }

    @Test
    public void splashAdOpensAfterThreeMinutesInTheBackgroundAndClosesWithNoAd() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        AppHost.run(300);
        c.pause().stop().restart().resume();
        AppHost.run(300);
        // A quick trip to the background starts no splash ad; the loop drains every activity
        // started so far.
        for (Intent i; (i = shadowOf(c.get()).getNextStartedActivity()) != null; ) assertFalse(i.toString().contains("SplashAd"));
        c.pause().stop();
        Field away = RxApplication.class.getDeclaredField("backgroundTime");
        away.setAccessible(true);
        // Moving the stored time of leaving back by 181000 ms (181 s, just over three minutes)
        // makes the next resume count as a long absence.
        away.setLong(RxApplication.getInstance(), away.getLong(RxApplication.getInstance()) - 181000);  // three minutes pass
        c.restart().resume();
        AppHost.run(300);
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(SplashAdActivity.class.getName(), next.getComponent().getClassName());
        // With no ad to show, the splash ad screen finishes as soon as it starts.
        assertTrue(AppHost.launch(SplashAdActivity.class, next).isFinishing());
    }

    @Test
    public void h5AdOfTheHomeScreenReportsAMissingSlot() throws Exception {
        MainActivity main = AppHost.launch(MainActivity.class, new Intent());
        AppHost.run(1000);
        // The inner home fragment is taken as the first child fragment of the main screen's first
        // fragment.
        Fragment inner = main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        click(((FragInnerHomeBinding) field(BaseFragment.class, inner, "binding")).liveIcon);
        assertEquals("未找到广告位", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void promoAdCountsDownBeforeItCanBeClosed() {
        // A one-element array lets the lambda record the last Integer sent on the bus with code 0.
        Integer[] event = {0};
        RxBus.getDefault().toObservable(0, Integer.class).subscribe(i -> event[0] = i);
        RouterManager.getInstance().buildRoute("/main/PagerAdPlay").navigation(RuntimeEnvironment.getApplication());
        AdPlayActivity ad = next(AdPlayActivity.class);
        // The close button is hidden at first and is expected to appear within 10 s; closing is
        // expected to send 9204 on the bus.
        assertNull(find(root(ad), "关闭"));
        assertTrue(AppHost.runUntil(() -> find(root(ad), "关闭") != null, 10000));
        click(root(ad), "关闭");
        assertTrue(ad.isFinishing());
        assertEquals(9204, (int) event[0]);
    }
}
