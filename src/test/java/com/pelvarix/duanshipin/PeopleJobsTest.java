/*
 * Drives the app's people screens under Robolectric: another user's page, reporting, follow and
 * fan lists, the Mine tab, profile editing, my videos, the name card and scanning. Each test signs
 * up accounts on the backend held in `server`, and the last account signed up is the one the app
 * acts as. It then taps through real activities and checks both the text shown and the backend
 * state the taps changed. The private helpers open the Mine tab, reach another user's page through
 * the search screen, and open that page's more menu, and tests chain them in that order.
 */
package com.pelvarix.duanshipin;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.pelvarix.duanshipin.bean.CaoGaoBean;
import com.pelvarix.duanshipin.model.UserInfoModel;
import com.pelvarix.duanshipin.view.activity.AttentionFansActivity;
import com.pelvarix.duanshipin.view.activity.CustomScanActivity;
import com.pelvarix.duanshipin.view.activity.HomeSearchActivity;
import com.pelvarix.duanshipin.view.activity.MainActivity;
import com.pelvarix.duanshipin.view.activity.MimeNameCardActivity;
import com.pelvarix.duanshipin.view.activity.MineVideoActivity;
import com.pelvarix.duanshipin.view.activity.ReportActivity;
import com.pelvarix.duanshipin.view.activity.SelectCityActivity;
import com.pelvarix.duanshipin.view.activity.ShowImageActivity;
import com.pelvarix.duanshipin.view.activity.UserSpaceActivity;
import com.pelvarix.duanshipin.view.activity.VideoAuditActivity;
import com.pelvarix.duanshipin.view.activity.authen.ChangeInfoActvity;
import com.pelvarix.duanshipin.view.activity.authen.UserInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;
import java.util.Map;

import backend.Social;
import backend.Videos;
import backend.Wallet;
import cn.pelvarix.library.mvvmbase.widget.RoundImageView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Another user's page, report, follow and fan lists, the Mine tab, profile, my videos, name card and scan. */
public class PeopleJobsTest extends PeopleBase {

    /**
     * Clicking the ll_mime tab switches MainActivity to the Mine tab in place, so the same
     * activity is returned rather than a new screen.
     */
    private MainActivity mine() {
        MainActivity m = main();
        click(m.findViewById(R.id.ll_mime));
        return m;
    }

    /**
     * Reaches a user's page the way a person would: search for the nick, switch to the user
     * results, then tap the row. Both waits matter because results and the user page load
     * asynchronously, and tapping before the row exists would find nothing.
     */
    private UserSpaceActivity openUserFromSearch(MainActivity m, String nick) {
        click(shown(m, R.id.iv_search));
        HomeSearchActivity s = next(HomeSearchActivity.class);
        EditText box = s.findViewById(R.id.et_sousuo);
        box.setText(nick);
        // Submits the query through the keyboard's search action once the text is set.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        tap(s, "用户");
        waitShows(s, nick);
        tap(s, nick);
        UserSpaceActivity u = next(UserSpaceActivity.class);
        waitShows(u, nick);
        return u;
    }

    /**
     * The 500 ms run lets the opened menu finish showing before its items are tapped by text.
     */
    private static void openDrawer(UserSpaceActivity u) {
        click(shown(u, R.id.iv_more));
        AppHost.run(500);
    }

    @Test
    public void otherUsersPageShowsWorksAndLikesAndBlocks() {
        // The page owner gets two videos. The visitor signs up last, so the app is signed in as
        // the visitor and `me` is the one who blocks.
        String other = signUp("主页主人");
        addVideo(other, "主人作品一", 1);
        addVideo(other, "主人作品二", 1);
        String me = signUp("访客");
        UserSpaceActivity u = openUserFromSearch(main(), "主页主人");
        waitShows(u, "作品 2");
        // Waits for the follow button and for the works list to hold exactly two rows, one per
        // video added above.
        assertTrue(AppHost.runUntil(() -> shown(u, R.id.tv_guanzhu) != null && first(u, androidx.recyclerview.widget.RecyclerView.class).getChildCount() == 2, 5000));
        tap(u, "喜欢");
        // The owner has liked nothing, so the likes tab falls back to its empty text.
        waitShows(u, "暂无数据");
        // Tapping the owner's avatar opens it full size in ShowImageActivity.
        click(first(u, RoundImageView.class));
        assertNotNull(next(ShowImageActivity.class));
        openDrawer(u);
        tap(u, "拉黑");
        Social social = server.area(Social.class);
        // Blocks are kept as "blocker>blocked" keys, so with visitor uid A and owner uid B the key
        // is "A>B". The order matters, because "B>A" would mean the owner blocked the visitor.
        assertTrue(AppHost.runUntil(() -> social.blocks.contains(me + ">" + other), 5000));
        waitShows(u, "您已拉黑对方");
        AppHost.run(1100);
        // Unblocking from the same page must remove exactly that key.
        tap(u, "解除拉黑");
        assertTrue(AppHost.runUntil(() -> !social.blocks.contains(me + ">" + other), 5000));
    }

    @Test
    public void reportNeedsAReasonThenSendsItWithThePicture() throws Exception {
        String other = signUp("路人甲");
        // The reporter signs up last and is the app's account, and the final checks tie the
        // tip-off's reporter to this uid.
        String me = signUp("举报人");
        grantPictures();
        UserSpaceActivity u = openUserFromSearch(main(), "路人甲");
        openDrawer(u);
        tap(u, "举报");
        ReportActivity r = next(ReportActivity.class);
        // Submitting an empty form shows that the description is checked first. Once text is set,
        // the screenshot check comes next.
        tap(r, "提交");
        assertEquals("描述内容不能为空", toast());
        first(r, EditText.class).setText("发布虚假广告");
        AppHost.run(1100);
        tap(r, "提交");
        assertEquals("截图不能为空", toast());
        click(shown(r, R.id.add));
        android.net.Uri kept = picture();
        // The first picture is answered by hand so the test keeps its Uri. The picker intent is
        // the one the activity started for a result.
        shadowOf(r).receiveResult(shadowOf(r).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(kept));
        waitShows(r, "上传截图 (1/5)");
        click(shown(r, R.id.add));
        pickPicture(r);
        waitShows(r, "上传截图 (2/5)");
        // Removing one picture drops the counter from 2/5 back to 1/5. The final check shows the
        // first picture is the one kept, so iv_cha here removed the second.
        click(shown(r, R.id.iv_cha));
        waitShows(r, "上传截图 (1/5)");
        AppHost.run(1100);
        tap(r, "提交");
        Social social = server.area(Social.class);
        // The picture upload and the tip-off can take a while, hence the 15 s wait, and the latest
        // entry must carry this reporter.
        assertTrue(AppHost.runUntil(() -> !social.tipOffs.isEmpty() && social.tipOffs.get(social.tipOffs.size() - 1).get("reporter").equals(me), 15000));
        Map<String, Object> tip = social.tipOffs.get(social.tipOffs.size() - 1);
        assertEquals(other, tip.get("reported"));
        assertEquals("发布虚假广告", tip.get("content"));
        // attachmentUids is a key into the server's file store, and that file's name must equal
        // the last path segment of the kept Uri.
        assertEquals(kept.getLastPathSegment(), server.state.files.get(tip.get("attachmentUids")).name);
    }

    @Test
    public void followingAndFanListsAreSearchableAndFollowBack() {
        String lin = signUp("关注甲"), qing = signUp("关注乙"), hai = signUp("粉丝丙");
        String me = signUp("社交达人");
        // Follows are keyed "follower>followed". `me` follows two users and one user follows `me`,
        // which the Mine tab must show as "2 关注" and the fan tab as "粉丝 1".
        server.state.follows.put(me + ">" + lin, "2030-01-01 10:00:00");
        server.state.follows.put(me + ">" + qing, "2030-01-01 10:00:01");
        server.state.follows.put(hai + ">" + me, "2030-01-01 10:00:02");
        MainActivity m = mine();
        waitShows(m, "2 关注");
        tap(m, "2 关注");
        AttentionFansActivity a = next(AttentionFansActivity.class);
        waitShows(a, "关注甲");
        waitShows(a, "关注乙");
        // Typing a nick into the list's filter box must hide the rows that don't match while
        // keeping the one that does.
        first(a, EditText.class).setText("关注乙");
        assertTrue(AppHost.runUntil(() -> !shows(a, "关注甲") && shows(a, "关注乙"), 5000));
        tap(a, "粉丝 1");
        waitShows(a, "粉丝丙");
        // "回关" follows the fan back: the server gains the reverse key "me>hai" and the button
        // turns to "已关注".
        tap(a, "回关");
        assertTrue(AppHost.runUntil(() -> server.state.follows.containsKey(me + ">" + hai), 5000));
        waitShows(a, "已关注");
    }

    @Test
    public void mineTabShowsTheFiguresAndOpensEveryPage() {
        String me = signUp("我的主页");
        addVideo(me, "我的作品一", 1);
        // Gives `me` a wallet change whose 1.5 is the figure the Mine tab must show.
        server.area(Wallet.class).change(server.state.users.get(me), 1000, 1.5, 3, "充值");
        Locale was = Locale.getDefault();
        // German formatting writes decimals with a comma, so requiring "1.5" while Locale.GERMANY
        // is the default checks that the figure ignores the device locale. The finally block
        // restores the default so no later step runs under German.
        Locale.setDefault(Locale.GERMANY);
        MainActivity m;
        try {
            m = mine();
            waitShows(m, "我的主页");
            waitShows(m, "1.5");
        } finally {
            Locale.setDefault(was);
        }
        waitShows(m, "作品 1");
        // A fresh account shows zero follows, fans and likes, plus the prompt to get verified.
        assertTrue(shows(m, "0 关注") && shows(m, "0 粉丝") && shows(m, "0 获赞") && shows(m, "去认证"));
        // Each pair is the text to tap and the class name the started activity must end with.
        // "authen.UserInfoActivity" keeps its package part to tell it apart from other classes
        // with that simple name.
        String[][] entries = {{"编辑资料", "authen.UserInfoActivity"}, {"0 关注", "AttentionFansActivity"}, {"0 粉丝", "AttentionFansActivity"},
                {"作品 1", "MineVideoActivity"}, {"喜欢 0", "MineVideoActivity"}, {"鲜绿豆", "FreshBeanActivity"}, {"鲜绿值", "XlzActivity"},
                {"贡献值", "ContributeActivity"}, {"余额", "MyBalanceActivity"}, {"绿贝", "GreenTreasureActivity"}, {"鲜友荣誉", "FreshFriendHonorActivity"},
                {"AI智能Robot", "RobotListActivity"}, {"拼团", "WebViewActivity"}, {"商城", "WebViewActivity"}, {"广告分红", "AdShareActivity"},
                {"店铺管理", "WebViewActivity"}, {"账号与安全", "SettingActivity"}, {"关于", "AboutXldActivity"}, {"意见反馈", "WebViewActivity"}};
        for (String[] e : entries) {
            // From "账号与安全" on, the entries sit behind the "···" menu, so that menu is opened
            // first.
            if (e[0].equals("账号与安全")) tap(m, "···");
            tap(m, e[0]);
            // Robolectric only records these starts and does not launch them, so MainActivity
            // stays in front for the next tap. Taking the next started intent also removes it, so
            // each check sees only the intent from its own tap.
            Intent started = shadowOf(m).getNextStartedActivity();
            assertNotNull(e[0] + " opened nothing", started);
            assertTrue(e[0] + " opened " + started, started.getComponent().getClassName().endsWith("." + e[1]));
        }
        // The balance page is then opened for real to check its title, that back closes it, and
        // that this same MainActivity is current again.
        tap(m, "余额");
        Activity balance = next(com.pelvarix.duanshipin.view.activity.wallet.MyBalanceActivity.class);
        assertEquals("余额", ((TextView) balance.findViewById(R.id.tv_titlebar_title)).getText().toString());
        click(balance.findViewById(R.id.iv_back));
        assertTrue(balance.isFinishing());
        assertTrue(AppHost.current(MainActivity.class) == m && shows(m, "我的主页"));
    }

    @Test
    public void profileEditsReachTheServer() throws Exception {
        String me = signUp("旧昵称");
        grantPictures();
        MainActivity m = mine();
        waitShows(m, "旧昵称");
        tap(m, "编辑资料");
        UserInfoActivity info = next(UserInfoActivity.class);
        waitShows(info, "旧昵称");
        tap(info, "昵称");
        ChangeInfoActvity change = next(ChangeInfoActvity.class);
        EditText name = first(change, EditText.class);
        // An empty nickname is refused with a toast before anything is sent.
        name.setText("");
        tap(change, "保存");
        assertEquals("昵称不能为空", toast());
        AppHost.run(1100);
        // The text has 23 characters, but the field keeps only 20, and exactly those 20 become the
        // saved nickname.
        name.setText("一二三四五六七八九十一二三四五六七八九十多出来");
        assertEquals(20, name.getText().length());
        tap(change, "保存");
        tapInDialog("确定");
        assertTrue(AppHost.runUntil(() -> server.state.users.get(me).nickName.equals("一二三四五六七八九十一二三四五六七八九十"), 5000));

        tap(info, "性别");
        tapInDialog("女");
        // Choosing "女" is stored on the server as gender 2.
        assertTrue(AppHost.runUntil(() -> server.state.users.get(me).gender == 2, 5000));
        tap(info, "生日");
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 4 is May and the saved birthday reads
        // "1995-05-20".
        date.updateDate(1995, 4, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.runUntil(() -> server.state.users.get(me).birthday.equals("1995-05-20"), 5000));
        waitShows(info, "1995-05-20");
        // Picking two cities in a row checks that the second choice replaces the first, both on
        // screen and on the server.
        for (String city : new String[]{"深圳", "上海"}) {
            tap(info, "地区");
            SelectCityActivity c = next(SelectCityActivity.class);
            tap(c, city);
            // The city screen's result is handed to UserInfoActivity by hand, using the result
            // code and intent the city screen set. AppHost.back then leaves the city screen.
            shadowOf(info).receiveResult(c.getIntent(), shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
            AppHost.back();
            waitShows(info, city);
            assertEquals(city, server.state.users.get(me).city);
        }
        // The latest toast must not be the picture-parse error.
        assertFalse("图片解析出错，请重试!".equals(toast()));

        click(first(info, RoundImageView.class));
        pickPicture(info);
        // Picking a new avatar uploads it, and the 15 s wait covers the upload before the server's
        // avatarUrl turns non-empty.
        assertTrue(AppHost.runUntil(() -> !server.state.users.get(me).avatarUrl.isEmpty(), 15000));
    }

    @Test
    public void myWorksCanBeDeletedAndDraftsOpened() {
        String me = signUp("创作者");
        Videos.Video work = addVideo(me, "要删除的作品", 1);
        // A local draft record saved next to one published video, so the works page shows both "作品
        // 1" and "草稿 1".
        new CaoGaoBean(me, "未发布的草稿", "", "/sdcard/draft.mp4", "", "", "", "", "", "").save();
        MainActivity m = mine();
        waitShows(m, "作品 1");
        tap(m, "作品 1");
        MineVideoActivity v = next(MineVideoActivity.class);
        waitShows(v, "要删除的作品");
        click(shown(v, R.id.delete_image));
        // After confirming, the count falls to 0 and the video must also be gone from the list
        // that UserInfoModel.getVideosInReview returns.
        tapInDialog("确认");
        waitShows(v, "作品 0");
        assertFalse(shows(v, "要删除的作品"));
        assertTrue(await(new UserInfoModel(RuntimeEnvironment.getApplication()).getVideosInReview("", false)).getData().stream().noneMatch(x -> x.getUid().equals(work.uid)));
        tap(v, "草稿 1");
        waitShows(v, "未发布的草稿");
        // Opening a draft only has to start PublishFinalActivity, and that intent is checked
        // rather than launched.
        tap(v, "未发布的草稿");
        Intent started = shadowOf(v).getNextStartedActivity();
        assertTrue(String.valueOf(started), started.getComponent().getClassName().endsWith("PublishFinalActivity"));
    }

    @Test
    public void videosInReviewAreListed() {
        String me = signUp("待审核");
        // Added with 0 as its last argument, the video still counts as a work and must show on the
        // review screen as "审核中".
        addVideo(me, "审核中的视频", 0);
        MainActivity m = mine();
        waitShows(m, "作品 1");
        tap(m, "作品 1");
        MineVideoActivity v = next(MineVideoActivity.class);
        tap(v, "审核");
        VideoAuditActivity audit = next(VideoAuditActivity.class);
        waitShows(audit, "审核中的视频");
        assertTrue(shows(audit, "审核中"));
    }

    @Test
    public void nameCardShowsTheCodeAndScanningAUserCodeOpensTheirPage() {
        String other = signUp("被扫码者");
        signUp("名片主人");
        MainActivity m = mine();
        waitShows(m, "名片主人");
        // The name-card entry is in the "···" menu, and the 500 ms run lets the menu open.
        tap(m, "···");
        AppHost.run(500);
        tap(m, "我的名片");
        MimeNameCardActivity card = next(MimeNameCardActivity.class);
        waitShows(card, "名片主人");
        // Checks only the start of the ID and invite-code lines, plus that the code image got a
        // drawable.
        assertTrue(shows(card, "ID: XLD") && shows(card, "邀请码: A"));
        assertNotNull(((ImageView) card.findViewById(R.id.imageCode)).getDrawable());
        click(shown(card, R.id.iv_share));
        Intent share = shadowOf(card).getNextStartedActivity();
        // Sharing goes through the system chooser. The card is then finished so that MainActivity
        // is in front for the scan.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        card.finish();

        tap(m, "扫一扫");
        // "扫一扫" starts CustomScanActivity for a result with IntentIntegrator's request code, so
        // the answer reaches MainActivity's result handling.
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(m).getNextStartedActivityForResult();
        assertEquals(CustomScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(IntentIntegrator.REQUEST_CODE, scan.requestCode);
        // The scanner is launched only to show that it starts without finishing at once. The scan
        // answer itself is fed to MainActivity by hand.
        Activity scanner = AppHost.launch(CustomScanActivity.class, scan.intent);
        assertFalse(scanner.isFinishing());
        // The SCAN_RESULT extra carries a share link whose uid parameter is `other`, and from it
        // the app must open that user's page.
        shadowOf(m).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "https://app.example/share?invita=A00003&uid=" + other));
        UserSpaceActivity u = next(UserSpaceActivity.class);
        waitShows(u, "被扫码者");
    }
}
