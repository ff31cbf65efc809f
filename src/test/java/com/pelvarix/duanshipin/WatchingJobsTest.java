/*
 * Plays the app's video-watching features under Robolectric against the test backend's server,
 * then checks both what the screen shows and what the server recorded (videos, likes, comments,
 * follows, wallet balances). Each test signs up or signs out, then opens the main screen with
 * home(), which accepts the first-run privacy dialog and waits for the first feed page. The static
 * helpers inner, list and page reach the feed's pages, and find, text, toast and tapText read or
 * tap views. The one test that changes server settings puts them back in a finally block, and
 * down() closes every screen so the next test starts again from home().
 */
package com.pelvarix.duanshipin;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvarix.duanshipin.view.activity.MainActivity;
import com.pelvarix.duanshipin.view.activity.UserSpaceActivity;
import com.pelvarix.duanshipin.view.activity.VideoDetailActivity;
import com.pelvarix.duanshipin.view.activity.authen.AuthAuditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import backend.Search;
import backend.Server;
import backend.Videos;
import cn.pelvarix.login.view.activity.LoginActivity;
import cn.pelvarix.thirdlib.view.listvideo.ListVideoView;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;
import rx.Observable;

import static com.pelvarix.duanshipin.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The watching jobs: feeds, likes, comments, follows, sharing, mining, goods, full-screen lists. */
@RunWith(RobolectricTestRunner.class)
public class WatchingJobsTest {
    /**
     * Shared by all tests through TestBackend.server(); each test reads and changes its state
     * directly.
     */
    Server server;
    /**
     * The server's video area: videos, their likes and the comments, plus the mining settings
     * watchToEarnMining changes.
     */
    Videos videos;

    @Before
    public void up() {
        // Fetched before every test, so a test sees whatever earlier tests added, such as the
        // extra feed videos.
        server = TestBackend.server();
        videos = server.area(Videos.class);
        // The platform player under Robolectric knows no media: every video is a minute long and ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @After
    public void down() {
        // Without this the next home() would launch over screens left open by this test.
        AppHost.closeAll();
    }


    /** A new account, signed in as the app's login does; returns its uid. */
    String signUp() {
        // The account is created through TestBackend, and this method then reads the signed-in
        // user's id from the app's stored user info.
        TestBackend.signUp("A00001", "");
        return UserInfoStatusConfig.getUserId();
    }

    /** The main screen on its home tab, the privacy terms accepted on first run, the feed showing. */
    static MainActivity home() {
        MainActivity a = AppHost.launch(MainActivity.class, new Intent());
        // The privacy dialog is handled only if it is showing and has a checkbox; otherwise the
        // feed is waited for directly.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.findViewById(R.id.checkbox) != null) {
            ((CheckBox) d.findViewById(R.id.checkbox)).setChecked(true);
            d.findViewById(R.id.btn_confirm).performClick();
        }
        // Waits up to 15 seconds for position 0 of the recommend tab to be laid out, which proves
        // the first page of the feed loaded.
        assertTrue("the feed did not show", AppHost.runUntil(() -> page(a, "0", 0) != null, 15000));
        return a;
    }

    static Fragment inner(FragmentActivity a, String tab) {
        // The main screen's home fragment carries the tag "0" and holds each feed tab as a child
        // fragment under its own tag.
        Fragment home = a.getSupportFragmentManager().findFragmentByTag("0");
        // On a screen with no home fragment, such as the full-screen video list, the first
        // fragment is used and the tab is ignored, which is why page(d, null, 1) works there.
        return home == null ? a.getSupportFragmentManager().getFragments().get(0) : home.getChildFragmentManager().findFragmentByTag(tab);
    }

    static RecyclerView list(FragmentActivity a, String tab) {
        Fragment f = inner(a, tab);
        // Null until the tab fragment exists and has built its view.
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.recyclerview);
    }

    /** The laid-out page at a position of a feed tab ("0" recommend, "1" attention), or null. */
    static View page(FragmentActivity a, String tab, int position) {
        RecyclerView rv = list(a, tab);
        // findViewByPosition gives null for positions not laid out yet, so callers poll this with
        // runUntil.
        return rv == null || rv.getLayoutManager() == null ? null : rv.getLayoutManager().findViewByPosition(position);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static Videos.Video video(Videos videos, View page) {
        // A page is matched to its server video by the title shown in tv_detail_location.
        String title = text(page, R.id.tv_detail_location);
        // Throws AssertionError when no video has that title; with duplicate titles the first in
        // the server's list wins.
        return videos.videos.stream().filter(v -> title.equals(v.videoTitle)).findFirst().orElseThrow(AssertionError::new);
    }

    /**
     * Unlike the wallet tests' find, this collects every match in depth-first order, the root
     * first, so callers can test for emptiness or take the first match.
     */
    static List<View> find(View root, Predicate<View> p) {
        List<View> out = new ArrayList<>();
        if (p.test(root)) out.add(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(find(((ViewGroup) root).getChildAt(i), p));
        return out;
    }

    /** The app's toasts carry their text in a custom view. */
    static boolean toast(String text) {
        // False when no toast has been shown yet.
        return ShadowToast.getLatestToast() != null && text.equals(text(ShadowToast.getLatestToast().getView(), R.id.tv_toast));
    }

    /** Taps the text the user sees in a dialog (a laid-out view that reads it). */
    static void tapText(Dialog d, String text) {
        // Only laid-out views (nonzero width) count, and the first one in tree order is the one
        // clicked.
        List<View> v = find(d.getWindow().getDecorView(), x -> x instanceof TextView && x.isShown() && x.getWidth() > 0 && text.equals(((TextView) x).getText().toString()));
        assertFalse("not on screen: " + text, v.isEmpty());
        v.get(0).performClick();
    }

    @Test
    public void recommendedFeedPlaysReportsAndLoadsMore() {
        // Seeds up to 21 videos named with the index, stopping once the video numbered 20 exists,
        // so the server holds more than one feed page of 20 and a later run of this test on the
        // same server adds none.
        for (int i = 0; i < 21 && videos.videos.stream().noneMatch(v -> "旧视频20".equals(v.videoTitle)); i++) {   // more than a page of 20
            Videos.Video v = new Videos.Video();
            v.uid = UUID.randomUUID().toString();
            // Each seeded video belongs to the first user in the server's user map.
            v.userUid = server.state.users.keySet().iterator().next();
            v.videoTitle = "旧视频" + i;
            v.videoKey = "seed/" + v.uid + ".mp4";
            // Seconds 00 to 20 give the seeded videos distinct creation times in the same order as
            // their index.
            v.createTime = String.format("2001-01-01 00:00:%02d", i);
            videos.videos.add(v);
        }
        signUp();
        MainActivity a = home();
        View first = page(a, "0", 0);
        assertTrue("the first video plays", AppHost.runUntil(() -> ((ListVideoView) first.findViewById(R.id.VideoView)).isPlaying(), 5000));
        // Video/PlayVideo answered: the energy panel shows the seconds until the next counted play.
        View panel = inner(a, "0").getView().findViewById(R.id.ll_progress);
        assertTrue(AppHost.runUntil(() -> panel.getVisibility() == View.VISIBLE, 5000));
        assertTrue(text(panel, R.id.tv_progress).matches("\\d+"));
        RecyclerView rv = list(a, "0");
        // The first page holds exactly 20 items.
        assertEquals(20, rv.getAdapter().getItemCount());
        // Scrolling near the end of the first page is what makes the list request the next page.
        rv.smoothScrollToPosition(18);
        assertTrue("the next page loads", AppHost.runUntil(() -> rv.getAdapter().getItemCount() > 20, 10000));
        // Page 18 must be laid out and playing, not just present in the adapter.
        assertTrue(AppHost.runUntil(() -> page(a, "0", 18) != null
                && ((ListVideoView) page(a, "0", 18).findViewById(R.id.VideoView)).isPlaying(), 5000));
    }

    @Test
    public void followingFeedShowsFollowedUsersVideosOnly() {
        // With the stored user cleared, tapping the attention tab sends the user to the login page
        // instead of loading the tab.
        UserInfoStatusConfig.clearUserInfo();
        MainActivity a = home();
        a.findViewById(R.id.tv_attention).performClick();
        assertTrue("signed out: the login page opens", AppHost.runUntil(() -> AppHost.current(LoginActivity.class) != null, 5000));
        AppHost.closeAll();

        signUp();
        MainActivity s = home();
        s.findViewById(R.id.tv_attention).performClick();
        assertTrue(AppHost.runUntil(() -> inner(s, "1") != null && inner(s, "1").getView() != null, 5000));
        // Found whether or not it is visible yet (get(0) fails if the text is absent), then polled
        // until it shows.
        View empty = find(inner(s, "1").getView(), v -> v instanceof TextView && "暂无相关视频".equals(((TextView) v).getText().toString())).get(0);
        assertTrue("following nobody: the empty page", AppHost.runUntil(() -> empty.isShown(), 5000));
        AppHost.closeAll();

        String followed = uidOf("13800000002");
        // The follow is made through the app's own model and awaited, so the server has recorded
        // it before the next home() loads the tab.
        await(new com.pelvarix.duanshipin.model.HomeModel(RuntimeEnvironment.getApplication()).followUser(followed, true));
        MainActivity b = home();
        b.findViewById(R.id.tv_attention).performClick();
        assertTrue(AppHost.runUntil(() -> page(b, "1", 0) != null, 5000));
        RecyclerView rv = list(b, "1");
        // Only the followed user's videos with status 1 are expected; the adapter must hold
        // exactly that many.
        long mine = videos.videos.stream().filter(v -> v.userUid.equals(followed) && v.videoStatus == 1).count();
        assertEquals(mine, rv.getAdapter().getItemCount());
        // The first page shows the followed user's nickname from the server.
        assertEquals(server.state.users.get(followed).nickName, text(page(b, "1", 0), R.id.tv_name));
    }

    String uidOf(String phone) {
        return server.state.users.values().stream().filter(x -> phone.equals(x.mobileNo)).findFirst().get().uid;
    }

    @Test
    public void likeAndUnlikeAVideo() {
        String me = signUp();
        MainActivity a = home();
        View p = page(a, "0", 0);
        Videos.Video v = video(videos, p);
        // The count before the tap is read from the server, because the video may already have
        // likes from other tests.
        int before = v.likes.size();
        p.findViewById(R.id.iv_heart).performClick();
        assertTrue(AppHost.runUntil(() -> v.likes.contains(me), 5000));
        AppHost.run(300);
        assertTrue(toast("点赞成功"));
        // The shown count is the server's count plus one, e.g. 3 before the tap reads "4" after.
        assertEquals(String.valueOf(before + 1), text(p, R.id.tv_heart));
        AppHost.closeAll();

        // A fresh main screen reloads the feed from the server, so the count and the selected
        // heart must come from stored data.
        MainActivity b = home();   // after a reload the count and the heart stay
        View q = page(b, "0", 0);
        assertEquals(String.valueOf(before + 1), text(q, R.id.tv_heart));
        assertTrue(q.findViewById(R.id.iv_heart).isSelected());
        q.findViewById(R.id.iv_heart).performClick();
        assertTrue(AppHost.runUntil(() -> !v.likes.contains(me), 5000));
        AppHost.run(300);
        assertFalse(q.findViewById(R.id.iv_heart).isSelected());
        // At zero likes the counter shows the word "点赞" instead of the number 0.
        assertEquals(before == 0 ? "点赞" : String.valueOf(before), text(q, R.id.tv_heart));
    }

    @Test
    public void signedOutActionsAskForLogin() {
        UserInfoStatusConfig.clearUserInfo();
        MainActivity a = home();
        View p = page(a, "0", 0);
        Videos.Video v = video(videos, p);
        int likes = v.likes.size();
        p.findViewById(R.id.iv_heart).performClick();
        assertTrue(AppHost.runUntil(() -> AppHost.current(LoginActivity.class) != null, 5000));
        // The tap sent no like request: the server's like count is unchanged.
        assertEquals(likes, v.likes.size());
    }

    @Test
    public void commentsReadPostReplyLikeDelete() {
        String me = signUp();
        MainActivity a = home();
        View p = page(a, "0", 0);
        Videos.Video v = video(videos, p);
        // The comment count for this video is taken from the server before anything is posted.
        long count = videos.comments.stream().filter(c -> c.videoUid.equals(v.uid)).count();
        p.findViewById(R.id.iv_comment).performClick();
        AppHost.run(1000);
        // The comment sheet is the first child fragment of the recommend tab's fragment.
        View sheet = inner(a, "0").getChildFragmentManager().getFragments().get(0).getView();
        assertEquals(count + "条评论", text(sheet, R.id.tv_title));

        sheet.findViewById(R.id.ll_comment).performClick();
        AppHost.run(300);
        Dialog input = ShadowDialog.getLatestDialog();
        // Sending an empty comment is refused by the app before any request is made.
        input.findViewById(R.id.iv_send).performClick();   // empty: refused before any call
        AppHost.run(500);
        assertTrue(toast("评论内容不能为空"));
        assertEquals(count, videos.comments.stream().filter(c -> c.videoUid.equals(v.uid)).count());
        ((EditText) input.findViewById(R.id.et_comment)).setText("拍得真好");
        // Two taps of the same send button are kept at least 1100 ms apart, as the follow test
        // does between its two taps.
        AppHost.run(1100);
        input.findViewById(R.id.iv_send).performClick();
        // The input dialog closes once the comment is sent, and the title count then reads one
        // more.
        assertTrue(AppHost.runUntil(() -> !input.isShowing(), 5000));
        assertEquals((count + 1) + "条评论", text(sheet, R.id.tv_title));
        // The account is new, so at this point its only comment is the one just posted.
        Videos.Comment mine = videos.comments.stream().filter(c -> c.userUid.equals(me)).findFirst().get();
        assertEquals("拍得真好", mine.comment);
        RecyclerView rv = sheet.findViewById(R.id.recyclerview);
        AppHost.run(300);
        // The new comment shows at the top of the list.
        View row = rv.getLayoutManager().findViewByPosition(0);
        assertEquals("拍得真好", text(row, R.id.m_content_text));

        // Tapping a comment row opens a reply input for that comment.
        row.performClick();   // reply to it
        AppHost.run(300);
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.et_comment)).setText("谢谢");
        reply.findViewById(R.id.iv_send).performClick();
        // The reply is stored under the first comment, with parentUid set to that comment's uid.
        assertTrue(AppHost.runUntil(() -> videos.comments.stream().anyMatch(c -> mine.uid.equals(c.parentUid) && c.comment.equals("谢谢")), 5000));
        AppHost.run(500);
        assertTrue(find(rv.getLayoutManager().findViewByPosition(0), x -> x instanceof TextView && "谢谢".equals(((TextView) x).getText().toString())).size() > 0);

        rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.m_heart_icon).performClick();
        assertTrue(AppHost.runUntil(() -> mine.likes.contains(me), 5000));
        AppHost.run(300);
        // The comment was just posted with no likes, so one like shows as "1".
        assertEquals("1", text(rv.getLayoutManager().findViewByPosition(0), R.id.m_heart_text));

        // A long press on the row opens the delete confirmation.
        rv.getLayoutManager().findViewByPosition(0).performLongClick();
        AppHost.run(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppHost.runUntil(() -> !videos.comments.contains(mine), 5000));
        AppHost.run(300);
        // After deletion the server no longer holds the comment, and the row at position 0 reads
        // "该评论已删除".
        assertEquals("该评论已删除", text(rv.getLayoutManager().findViewByPosition(0), R.id.m_content_text));
    }

    @Test
    public void followAndUnfollowTheAuthorFromTheFeed() {
        String me = signUp();
        MainActivity a = home();
        View p = page(a, "0", 0);
        // The server keys each follow as follower uid, ">", followed uid.
        String key = me + ">" + video(videos, p).userUid;
        p.findViewById(R.id.iv_attention).performClick();
        assertTrue(AppHost.runUntil(() -> server.state.follows.containsKey(key), 5000));
        AppHost.run(300);
        assertTrue(toast("关注成功"));
        assertTrue(p.findViewById(R.id.iv_attention).isSelected());
        // Keeps the second tap at least 1100 ms after the first.
        AppHost.run(1100);
        p.findViewById(R.id.iv_attention).performClick();
        assertTrue(AppHost.runUntil(() -> !server.state.follows.containsKey(key), 5000));
        AppHost.run(300);
        assertTrue(toast("取消关注"));
        assertFalse(p.findViewById(R.id.iv_attention).isSelected());
    }

    @Test
    public void shareAVideoOpensTheShareSheetWithItsLink() {
        signUp();
        MainActivity a = home();
        View p = page(a, "0", 0);
        p.findViewById(R.id.iv_share).performClick();
        AppHost.run(300);
        // Sharing starts a system chooser rather than a screen of the app.
        Intent chooser = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text ends with the share page link carrying this video's uid.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("shareVideo.html?videoId=" + video(videos, p).uid));
    }

    @Test
    public void watchToEarnMining() {
        // The energy and play-gap settings are saved here and put back in the finally block,
        // because the server is shared by later tests.
        int need = videos.requireTotalEnergy, gap = videos.playGapSeconds;
        videos.requireTotalEnergy = 1;   // one counted play fills the energy
        videos.playGapSeconds = 0;
        // put returns the previous value of androidIsOpenAd, which the finally block writes back.
        Object ads = server.state.appInfo.put("androidIsOpenAd", "1");   // the reward ad comes first
        try {
            signUp();
            MainActivity a = home();
            View f = inner(a, "0").getView();
            TextView badge = f.findViewById(R.id.tv_status);
            // With an energy need of 1 and no gap between plays, the first counted play fills the
            // energy and the badge reads "待激活".
            assertTrue("full energy: waiting to activate", AppHost.runUntil(() -> "待激活".equals(badge.getText().toString()), 8000));
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertTrue(AppHost.visibleTexts(confirm.getWindow().getDecorView()).containsAll(List.of("激活挖矿", "取消", "确认")));
            String me = UserInfoStatusConfig.getUserId();
            double before = server.area(backend.Wallet.class).balance(server.state.users.get(me), 1000);
            tapText(confirm, "确认");   // the reward ad fails: nothing is mined yet
            AppHost.run(1500);
            // The confirm dialog is still the latest dialog, so no new dialog replaced it.
            assertEquals(confirm, ShadowDialog.getLatestDialog());
            assertEquals("待激活", badge.getText().toString());
            // A delta of 0: not even a fraction was credited to currency 1000.
            assertEquals(before, server.area(backend.Wallet.class).balance(server.state.users.get(me), 1000), 0);
            // Tapping the badge again brings up the confirm dialog once more.
            badge.performClick();
            AppHost.run(500);
            tapText(ShadowDialog.getLatestDialog(), "确认");
            // The latest dialog now shows "挖矿中", the countdown view on the feed is visible, and
            // currency 1000 has grown.
            assertTrue(AppHost.runUntil(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                    x -> x instanceof TextView && "挖矿中".equals(((TextView) x).getText().toString())).size() > 0, 5000));
            assertTrue(f.findViewById(R.id.tv_count_dowm).isShown());
            assertTrue(server.area(backend.Wallet.class).balance(server.state.users.get(me), 1000) > before);
        } finally {
            videos.requireTotalEnergy = need;
            videos.playGapSeconds = gap;
            server.state.appInfo.put("androidIsOpenAd", ads);
        }
    }

    @Test
    public void miningBadgeChecksRealNameFirst() {
        signUp();
        MainActivity a = home();
        // The account from signUp() has not passed real-name review.
        TextView badge = inner(a, "0").getView().findViewById(R.id.tv_status);
        AppHost.run(1000);
        // unverified and not yet full: the badge offers speeding up, which asks for real-name verification
        assertEquals(a.getString(R.string.base_speedmill), badge.getText().toString());
        badge.performClick();
        // the face check of the identity stand-in fails, and its status page tells why
        assertTrue(AppHost.runUntil(() -> AppHost.current(AuthAuditActivity.class) != null, 5000));
    }

    @Test
    public void goodsInAVideoAndAGoodsCodeInTheClipboard() {
        signUp();
        MainActivity a = home();
        View p = page(a, "0", 0);
        Videos.Video v = video(videos, p);
        // The test needs the first feed video to carry at least one goods id.
        assertFalse(v.goodsIds.isEmpty());
        // The goods record is found by the video's first goods id.
        Search.Goods g = server.area(Search.class).goods.stream().filter(x -> x.id == v.goodsIds.get(0)).findFirst().get();
        View banner = p.findViewById(R.id.convenient_banner);
        assertTrue("the goods banner shows", AppHost.runUntil(() -> banner.isShown()
                && !find(banner, x -> x instanceof TextView && g.title.equals(((TextView) x).getText().toString())).isEmpty(), 5000));
        // Tapping tv_goods opens a sheet that lists the same goods title.
        p.findViewById(R.id.tv_goods).performClick();
        AppHost.run(1000);
        View sheet = inner(a, "0").getChildFragmentManager().getFragments().get(0).getView();
        assertFalse(find(sheet, x -> x instanceof TextView && g.title.equals(((TextView) x).getText().toString())).isEmpty());
        AppHost.closeAll();

        ClipboardManager cb = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Puts a goods share code between two dollar signs inside other text, then relaunches the
        // main screen, which must show a dialog with that goods title within 10 seconds.
        cb.setPrimaryClip(ClipData.newPlainText("", "好物分享 $" + Search.shareCode(g.id) + "$ 打开看看"));
        home();
        assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), x -> x instanceof TextView && g.title.equals(((TextView) x).getText().toString())).isEmpty(), 10000));
    }

    @Test
    public void aVideoListOpensFullScreenAtTheTappedItemAndTheLiveTabIsEmpty() {
        signUp();
        MainActivity a = home();
        a.findViewById(R.id.tv_zhibo).performClick();
        AppHost.run(500);
        // The live tab shows its empty text "暂无直播".
        assertTrue(AppHost.visibleTexts(a).contains("暂无直播"));

        UserSpaceActivity space = AppHost.launch(UserSpaceActivity.class, new Intent().putExtra("uid", uidOf("13800000001")));
        // Matches the user's works list: a shown list of the LikeAdapter type with more than one
        // child laid out, so a second item exists to tap.
        Predicate<View> works = x -> x instanceof RecyclerView && x.isShown() && ((RecyclerView) x).getChildCount() > 1
                && ((RecyclerView) x).getAdapter() instanceof com.pelvarix.duanshipin.adapter.LikeAdapter;
        assertTrue(AppHost.runUntil(() -> !find(space.getWindow().getDecorView(), works).isEmpty(), 8000));
        ((RecyclerView) find(space.getWindow().getDecorView(), works).get(0)).getChildAt(1).performClick();
        assertTrue(AppHost.runUntil(() -> AppHost.current(VideoDetailActivity.class) != null, 5000));
        VideoDetailActivity d = AppHost.current(VideoDetailActivity.class);
        String uid = uidOf("13800000001");
        // The expected title is the user's second-newest video: sorted by creation time
        // descending, skipping the newest.
        String second = videos.videos.stream().filter(v -> v.userUid.equals(uid)).sorted((x, y) -> y.createTime.compareTo(x.createTime)).skip(1).findFirst().get().videoTitle;
        // The full-screen list must open at index 1, the tapped item, and that page must be
        // playing.
        assertTrue(AppHost.runUntil(() -> page(d, null, 1) != null && ((ListVideoView) page(d, null, 1).findViewById(R.id.VideoView)).isPlaying(), 8000));
        assertEquals(second, text(page(d, null, 1), R.id.tv_detail_location));
    }
}
