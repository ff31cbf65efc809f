/*
 * Runs the video publishing path under Robolectric: from the main screen's "+" through the
 * recorder, the video picker, the editor and the publish page, plus an older recorder and editor.
 * Media files here are small text files at the paths in Config. Tests write lines such as "section
 * 1: 3000 ms" and read back what the recorder and editor write, and the publish test downloads the
 * uploaded file to compare its bytes. openRecorder signs in a fresh account and waits until
 * recording is enabled; edited writes the file the publish page starts from; pickArea and touch
 * drive the city screen and the mode row. Tests that reach the server sign in through
 * PubMsgHost.signedInMain, which fills a two-slot array with the token and uid.
 */
package com.pelvarix.duanshipin;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import backend.Search;
import backend.Server;
import backend.Videos;

import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.example.lib_upload_video.activity.EditVideoActivity;
import com.example.lib_upload_video.activity.UploadHomeActivity;
import com.example.lib_upload_video.databinding.UploadvideoActUploadHomeBinding;
import com.example.lib_upload_video.widget.qiniuyun.Config;
import com.pelvarix.duanshipin.bean.CaoGaoBean;
import com.pelvarix.duanshipin.databinding.ActFindGoodBinding;
import com.pelvarix.duanshipin.databinding.ActPublishBinding;
import com.pelvarix.duanshipin.databinding.ActPublishFinalBinding;
import com.pelvarix.duanshipin.databinding.ActSelectCityBinding;
import com.pelvarix.duanshipin.view.activity.FindGoodListActivity;
import com.pelvarix.duanshipin.view.activity.MainActivity;
import com.pelvarix.duanshipin.view.activity.MineVideoActivity;
import com.pelvarix.duanshipin.view.activity.PublishFinalActivity;
import com.pelvarix.duanshipin.view.activity.PublishVideoActivity;
import com.pelvarix.duanshipin.view.activity.VideoEditActivity;
import com.pelvarix.duanshipin.view.activity.VideoSpliteActivity;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric supplies the Android runtime and the shadows (camera, media retriever, activities)
 * the tests below use.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishingJobsTest {

    /** "+" opens the recorder; speed and beauty panels; two sections, the last deleted; on to the editor. */
    @Test
    public void recordSections() throws Exception {
        // The binding gives typed access to the recorder's views; layout7 and layout1 are the
        // speed and beauty panels the clicks below open and close.
        UploadHomeActivity rec = openRecorder("拍客");
        UploadvideoActUploadHomeBinding b = PubMsgHost.binding(rec);

        PubMsgHost.click(rec.findViewById(R.id.speed_button), 100);
        assertEquals(View.VISIBLE, b.layout7.getVisibility());
        // Picking a speed selects label10, clears label8 and closes the panel in one tap.
        PubMsgHost.click(b.label10, 100);
        assertTrue(b.label10.isSelected() && !b.label8.isSelected());
        assertEquals(View.GONE, b.layout7.getVisibility());
        PubMsgHost.click(rec.findViewById(R.id.beauty_button), 100);
        assertEquals(View.VISIBLE, b.layout1.getVisibility());
        // Tapping layout4 in the beauty panel sets label5 to "美白".
        PubMsgHost.click(b.layout4, 100);
        assertEquals("美白", b.label5.getText().toString());
        PubMsgHost.click(rec.findViewById(R.id.beauty_button), 100);
        assertEquals(View.GONE, b.layout1.getVisibility());

        for (int section = 0; section < 2; section++) {
            // Each section is started and then stopped by two taps on the same button, with 400 ms
            // between them; layout8 is hidden while recording runs.
            PubMsgHost.click(b.recordButton, 400);
            assertEquals(View.GONE, b.layout8.getVisibility());
            PubMsgHost.click(b.recordButton, 100);
        }
        // Once sections exist, icon1 shows. The 5 s recording at the speed picked through label6
        // hits the total-time cap, which the toast reports.
        assertEquals(View.VISIBLE, b.icon1.getVisibility());
        PubMsgHost.click(b.icon2, 100);
        PubMsgHost.click(rec.findViewById(R.id.speed_button), 100);
        PubMsgHost.click(b.label6, 100);
        PubMsgHost.click(b.recordButton, 5000);
        assertTrue(AppHost.runUntil(() -> "已达到拍摄总时长".equals(PubMsgHost.toast()), 3000));
        PubMsgHost.click(b.icon2, 100);
        assertTrue(b.recordButton.isClickable());
        // icon1 goes on to the editor, which receives the recorded file's path as MP4_PATH.
        PubMsgHost.click(b.icon1, 0);
        assertTrue(AppHost.runUntil(() -> AppHost.current(EditVideoActivity.class) != null, 5000));
        String recorded = new String(Files.readAllBytes(new File(Config.RECORD_FILE_PATH).toPath()), StandardCharsets.UTF_8);
        // The recorder's file must start with section 1, mention speed 4.0 and contain no section
        // 2 line, which shows the deletes took effect.
        assertTrue(recorded, recorded.startsWith("section 1: ") && recorded.contains("at speed 4.0") && !recorded.contains("section 2"));
        assertEquals(Config.RECORD_FILE_PATH, AppHost.current(EditVideoActivity.class).getIntent().getStringExtra("MP4_PATH"));
    }

    /** A tap or a drag on the mode row picks a mode and slides its label over the dot; 拍照 saves a picture. */
    @Test
    public void switchRecordModeAndTakePicture() throws Exception {
        UploadHomeActivity rec = openRecorder("点拍照");
        UploadvideoActUploadHomeBinding b = PubMsgHost.binding(rec);
        // A plain tap (dx 0) picks the label's mode; the checks below show label2 is mode 0,
        // label3 mode 1 and label4 mode 2.
        touch(b.label2, 0);
        assertMode(rec, b.label2, 0);
        touch(b.label4, 0);
        assertMode(rec, b.label4, 2);
        // In mode 2 the record button takes a picture: a toast appears, exactly one .jpg lands in
        // the storage dir, and relativeLayout1 is shown afterwards.
        PubMsgHost.click(b.recordButton, 300);
        assertTrue(AppHost.runUntil(() -> "图片已保存".equals(PubMsgHost.toast()), 3000));
        assertTrue(new File(Config.VIDEO_STORAGE_DIR).list((dir, name) -> name.endsWith(".jpg")).length == 1);
        assertEquals(View.VISIBLE, b.relativeLayout1.getVisibility());
        touch(b.label3, 0);
        assertMode(rec, b.label3, 1);
        // Pressing label3 and lifting 60 px to its right lands on mode 2 with the dot under
        // label4, so the end of the drag, not the press, decides the mode.
        touch(b.label3, 60);
        assertMode(rec, b.label4, 2);
    }

    /** Touches the middle of a mode label and lifts dx pixels to the right of it. */
    private static void touch(View label, int dx) {
        // Coordinates are taken in window space because the events go to the root view, which
        // hit-tests from there down to the mode row.
        int[] at = new int[2];
        label.getLocationInWindow(at);
        float x = at[0] + label.getWidth() / 2f, y = at[1] + label.getHeight() / 2f;
        // Down, an optional move and up form one gesture, and a tap leaves the move out so no drag
        // is seen. The 400 ms run lets the label finish sliding before assertMode compares
        // positions.
        label.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        if (dx != 0) label.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        label.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + dx, y, 0));
        AppHost.run(400);
    }

    private static void assertMode(UploadHomeActivity rec, View label, int mode) throws Exception {
        // recordMode is private, so it is read through AppHost.field; the label's centre must then
        // sit within 1 px of the dot's centre.
        assertEquals(mode, AppHost.field(UploadHomeActivity.class, rec, "recordMode"));
        View dot = rec.findViewById(R.id.mode_indicator);
        assertEquals(dot.getX() + dot.getWidth() / 2f, label.getX() + label.getWidth() / 2f, 1);
    }

    /** 上传: the pick screen opens; the video picked from the system goes on to the editor. */
    @Test
    public void uploadPickedVideo() throws Exception {
        UploadHomeActivity rec = openRecorder("传视频");
        // The upload entry opens VideoSpliteActivity, whose "选择视频" asks the system for any video
        // through ACTION_GET_CONTENT.
        PubMsgHost.click(PubMsgHost.find(rec.getWindow().getDecorView(), "上传"), 0);
        assertTrue(AppHost.runUntil(() -> AppHost.current(VideoSpliteActivity.class) != null, 5000));
        VideoSpliteActivity pick = AppHost.current(VideoSpliteActivity.class);
        PubMsgHost.click(PubMsgHost.find(pick.getWindow().getDecorView(), "选择视频"), 100);
        Intent asked = shadowOf(pick).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT + " video/*", asked.getAction() + " " + asked.getType());
        File video = new File(Config.VIDEO_STORAGE_DIR, "picked.mp4");
        video.getParentFile().mkdirs();
        // The test writes the picked file itself and returns it as a file Uri, as a picker would;
        // the editor must receive that same path.
        Files.write(video.toPath(), "section 1: 3000 ms\n".getBytes(StandardCharsets.UTF_8));
        shadowOf(pick).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        assertTrue(AppHost.runUntil(() -> AppHost.current(EditVideoActivity.class) != null, 5000));
        assertEquals(video.getPath(), AppHost.current(EditVideoActivity.class).getIntent().getStringExtra("MP4_PATH"));
    }

    /** Pick a filter in the editor, go on: the publish page opens with the saved file. */
    @Test
    public void editWithFilter() throws Exception {
        File recorded = new File(Config.VIDEO_STORAGE_DIR, "record.mp4");
        recorded.getParentFile().mkdirs();
        // The editor opens on a file holding one section line.
        Files.write(recorded.toPath(), "section 1: 3000 ms\n".getBytes(StandardCharsets.UTF_8));
        Activity editor = AppHost.launch(EditVideoActivity.class, new Intent().putExtra("MP4_PATH", recorded.getPath()));
        // The "滤镜" text sits inside the clickable tab, so its parent is clicked.
        PubMsgHost.click((View) PubMsgHost.find(editor.getWindow().getDecorView(), "滤镜").getParent(), 300);
        // row scrolls the filter list until "暖阳" shows and climbs to the list's direct child; that
        // row's first child takes the click.
        View warm = PubMsgHost.row(editor, "暖阳");
        PubMsgHost.click(((ViewGroup) warm).getChildAt(0), 100);
        PubMsgHost.click(PubMsgHost.find(editor.getWindow().getDecorView(), "下一步"), 0);
        assertTrue(AppHost.runUntil(() -> AppHost.current(PublishFinalActivity.class) != null, 5000));
        String path = AppHost.current(PublishFinalActivity.class).filePath;
        assertEquals(Config.EDIT_FILE_PATH, path);
        // The edited file is the input plus a filter line naming the chosen filter's image,
        // "c_warm.png" for 暖阳.
        assertEquals("section 1: 3000 ms\nfilter c_warm.png\n", new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
    }

    /** Title, area and goods, then publish: the file goes up through the Qiniu SDK, the video is created and listed under My works. */
    @Test
    public void publishVideo() throws Exception {
        String[] me = new String[2];
        // me[0] receives the token and me[1] the uid of the signed-in account.
        PubMsgHost.signedInMain("店主", me);
        Server server = TestBackend.server();
        // The shop id is set both on the server user and in the app's local config; keepDraft
        // shows the goods option refusing without it.
        server.state.users.get(me[1]).shopId = 9;
        UserInfoStatusConfig.setShopId("9");
        Search.Goods tea = new Search.Goods();
        // The goods id is 9000 plus the number of goods already listed, e.g. 9003 when three
        // exist. The goods belongs to this account's uid so the picker lists it.
        tea.id = 9000 + server.area(Search.class).goods.size();
        tea.title = "店主的新茶";
        tea.shopUid = me[1];
        tea.createTime = "2024-01-01 00:00:00";
        server.area(Search.class).goods.add(tea);
        Activity pub = AppHost.launch(PublishFinalActivity.class, new Intent().putExtra("filePath", edited("section 1: 3000 ms\n").getPath()));
        ActPublishFinalBinding b = PubMsgHost.binding(pub);
        b.titleEdit.setText("第一支视频");

        pickArea(pub, "上海");
        // Choosing 上海 fills the area text with province and city, "上海,上海市".
        assertEquals("上海,上海市", b.localText.getText().toString());

        PubMsgHost.click(b.checkLayout, 100);
        // Turning goods on shows a list whose first row starts the goods picker for a result.
        PubMsgHost.click(b.recyclerView.getChildAt(0), 300);
        Intent pick = shadowOf(pub).getNextStartedActivityForResult().intent;
        // The picker intent goes through a parcel before launch, so the goods screen reads its
        // extras as it would from the system.
        Activity goods = AppHost.launch(FindGoodListActivity.class, PubMsgHost.parceled(pick, pub.getClassLoader()));
        PubMsgHost.click(PubMsgHost.row(goods, "店主的新茶"), 100);
        PubMsgHost.click(((ActFindGoodBinding) PubMsgHost.binding(goods)).sureButton, 100);
        // The goods screen's result is parceled the same way and delivered back, after which the
        // goods label counts one item.
        shadowOf(pub).receiveResult(pick, shadowOf(goods).getResultCode(), PubMsgHost.parceled(shadowOf(goods).getResultIntent(), pub.getClassLoader()));
        AppHost.run(100);
        assertTrue(PubMsgHost.find(pub.getWindow().getDecorView(), "关联商品(1)") != null);

        PubMsgHost.click(PubMsgHost.find(pub.getWindow().getDecorView(), "发布"), 0);
        // Publishing uploads the file and creates the video on the server, and the 15 s wait
        // covers both steps.
        assertTrue(AppHost.runUntil(() -> "发布视频成功".equals(PubMsgHost.toast()), 15000));
        Videos.Video v = server.area(Videos.class).videos.get(server.area(Videos.class).videos.size() - 1);
        // The newest server video must carry the uid, the title, the area id 310100 that 上海 gives,
        // and the chosen goods id, e.g. "uid|第一支视频|310100|9003".
        assertEquals(me[1] + "|第一支视频|310100|" + tea.id, v.userUid + "|" + v.videoTitle + "|" + v.areaId + "|" + v.goodsIds.get(0));
        // Downloading the video URL must return the same bytes that edited() wrote.
        assertEquals("section 1: 3000 ms\n", new String(PubMsgHost.download(v.videoUrl), StandardCharsets.UTF_8));
        // pos 0 opens the works list, where the new title must appear.
        Activity works = AppHost.launch(MineVideoActivity.class, new Intent().putExtra("pos", 0));
        assertTrue(AppHost.runUntil(() -> PubMsgHost.find(works.getWindow().getDecorView(), "第一支视频") != null, 5000));
    }

    /** Picks the area by searching its name on the city screen the publish page opens. */
    private static void pickArea(Activity pub, String name) {
        // The area row is the parent of its "所在区域" label.
        PubMsgHost.click((View) PubMsgHost.find(pub.getWindow().getDecorView(), "所在区域").getParent(), 300);
        Activity city = AppHost.followNextStart();
        ActSelectCityBinding c = PubMsgHost.binding(city);
        // The 500 ms run lets the city screen load before the search text is typed.
        AppHost.run(500);
        c.searchEditText.setText(name);
        // fullMatchLayout is the exact-name hit for the typed text; its result is then passed to
        // the publish page by hand.
        PubMsgHost.click(c.fullMatchLayout, 100);
        shadowOf(pub).receiveResult(shadowOf(pub).getNextStartedActivityForResult().intent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
    }

    /** The draft: an empty title is refused before any upload, goods need a merchant; with a title the draft is kept and listed. */
    @Test
    public void keepDraft() throws Exception {
        String[] me = new String[2];
        PubMsgHost.signedInMain("草稿人", me);
        // Counting files before publishing lets the test prove that the refused publish uploaded
        // nothing.
        int files = TestBackend.server().state.files.size();
        Activity pub = AppHost.launch(PublishFinalActivity.class, new Intent().putExtra("filePath", edited("draft\n").getPath()));
        ActPublishFinalBinding b = PubMsgHost.binding(pub);
        PubMsgHost.click(PubMsgHost.find(pub.getWindow().getDecorView(), "发布"), 1000);
        assertEquals("标题不能为空", PubMsgHost.toast());
        assertEquals(files, TestBackend.server().state.files.size());

        // This account has no shop id, so turning goods on shows the merchant toast and leaves the
        // box unchecked and the list hidden.
        PubMsgHost.click(b.checkLayout, 100);
        assertEquals("该服务须申请成为商家", PubMsgHost.toast());
        assertTrue(!b.checkBox.isChecked() && b.recyclerView.getVisibility() == View.GONE);

        b.titleEdit.setText("周末草稿");
        pickArea(pub, "上海");
        // Saving uses the title and area set above, then opens the drafts list, where the new
        // draft must appear.
        PubMsgHost.click(PubMsgHost.find(pub.getWindow().getDecorView(), "存草稿"), 300);
        assertEquals("保存草稿成功", PubMsgHost.toast());
        Activity drafts = AppHost.followNextStart();
        assertTrue(AppHost.runUntil(() -> AppHost.visibleTexts(drafts).contains("周末草稿"), 5000));
        // opened again and kept again, the draft keeps its area
        Activity again = PubMsgHost.open(PubMsgHost.row(drafts, "周末草稿"), "周末草稿");
        PubMsgHost.click(PubMsgHost.find(again.getWindow().getDecorView(), "存草稿"), 300);
        // The newest saved draft record must still hold area id 310100 after the draft is reopened
        // and saved again.
        List<CaoGaoBean> kept = DataSupport.findAll(CaoGaoBean.class);
        assertEquals("310100", kept.get(kept.size() - 1).getAreaId());
    }

    /** The older recorder screen: its picture button shows the filter strip. */
    @Test
    public void olderRecorderShowsTheFilters() {
        // The older recorder is launched directly, so the camera, storage and audio permissions
        // are granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        Activity rec = AppHost.launch(PublishVideoActivity.class, new Intent());
        ActPublishBinding b = PubMsgHost.binding(rec);
        // The root's second child is the picture button; clicking it must show videosView with
        // more than one filter in its adapter.
        PubMsgHost.click(((ViewGroup) b.getRoot()).getChildAt(1), 300);
        assertEquals(View.VISIBLE, b.videosView.getVisibility());
        assertTrue(b.recyclerView.getAdapter().getItemCount() > 1);
    }

    /** The older editor's frame strip shows a frame a second, each kept at the strip's width. */
    @Test
    public void olderEditorShowsSmallFrames() {
        String path = new File(Config.VIDEO_STORAGE_DIR, "frames.mp4").getPath();
        // The shadow retriever is told the file lasts 2000 ms and is given frames at 0 and
        // 1,000,000 µs, one per second, each a 1080 by 1920 bitmap.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        for (long us = 0; us < 2000000; us += 1000000)
            ShadowMediaMetadataRetriever.addFrame(path, us, Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        Activity edit = AppHost.launch(VideoEditActivity.class, new Intent().putExtra("filePath", path));
        ViewGroup strip = (ViewGroup) ((ViewGroup) edit.findViewById(R.id.frame_list_view)).getChildAt(0);
        // Two seconds give exactly two frames in the strip.
        assertTrue(AppHost.runUntil(() -> strip.getChildCount() == 2, 5000));
        ImageView frame = (ImageView) strip.getChildAt(1);
        // The bitmap shown must be as wide as the frame view's layout width, so each frame is
        // sized to its view.
        assertEquals(frame.getLayoutParams().width, ((BitmapDrawable) frame.getDrawable()).getBitmap().getWidth());
    }

    /** From the main screen, "+" opens the recorder; returns it once recording is enabled. */
    private static UploadHomeActivity openRecorder(String nick) {
        // The token and uid aren't needed here, so a throwaway array takes them.
        MainActivity main = PubMsgHost.signedInMain(nick, new String[2]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // Two cameras are registered with facing 0 and 1, Android's back and front values, so the
        // recorder can find both.
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id;
            ShadowCamera.addCameraInfo(id, info);
        }
        // "+" (ll_add) opens the recorder, which appears asynchronously, hence the wait.
        PubMsgHost.click(main.findViewById(R.id.ll_add), 0);
        assertTrue(AppHost.runUntil(() -> AppHost.current(UploadHomeActivity.class) != null, 10000));
        UploadHomeActivity rec = AppHost.current(UploadHomeActivity.class);
        // relativeLayout2 becomes enabled once the recorder is ready, and callers click only after
        // that.
        assertTrue(AppHost.runUntil(() -> ((UploadvideoActUploadHomeBinding) PubMsgHost.binding(rec)).relativeLayout2.isEnabled(), 3000));
        return rec;
    }

    private static File edited(String content) throws Exception {
        // Writes the content to the editor's output path, creating its folder and replacing any
        // earlier file, so the publish page starts from known bytes.
        File f = new File(Config.EDIT_FILE_PATH);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return f;
    }
}
