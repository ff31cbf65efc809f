/*
 * Robolectric tests that drive the message tab end to end against the server from TestBackend,
 * with PubMsgHost and AppHost helpers for sign-in, clicks, opening rows and waiting. The first
 * test checks that a new follower lights the unread dot through MessageService and that reading
 * everything clears it. The second pages the fans list, follows a fan back and checks where rows
 * in the other categories lead. The third sends text and a picture to customer service and checks
 * the picture both in its bubble and in the full-screen viewer.
 */
package cn.pelvarix.lib_customer_service;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import cn.pelvarix.lib_customer_service.databinding.LayoutItemMessageBinding;

import backend.Messages;
import backend.Server;
import backend.Videos;

import cn.pelvarix.lib_customer_service.databinding.ActChatBinding;
import cn.pelvarix.lib_customer_service.databinding.ActMessageListBinding;
import cn.pelvarix.lib_customer_service.databinding.LayoutItemFanseBinding;
import cn.pelvarix.lib_customer_service.databinding.LayoutItemMarkethandBinding;
import cn.pelvarix.lib_customer_service.databinding.LayoutItemShophandBinding;
import cn.pelvarix.lib_customer_service.databinding.LayoutItemZanmeBinding;

import com.pelvarix.duanshipin.AppHost;
import com.pelvarix.duanshipin.TestBackend;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvarix.duanshipin.PubMsgHost;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.listener.MessageService;
import com.pelvarix.duanshipin.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    /** A new fan lights the dot through the service's poll; the tab lists the summaries; reading all clears it. */
    @Test
    public void messageTabAndUnreadDot() {
        // signedInMain fills me, and me[1] serves as the user's uid in request bodies and server
        // keys.
        String[] me = new String[2];
        MainActivity main = PubMsgHost.signedInMain("读者", me);
        View dot = main.findViewById(R.id.unread_dot);
        assertEquals(View.GONE, dot.getVisibility());
        String[] fan = PubMsgHost.register("粉丝甲");
        // The follow is made through the API as the fan, toward me[1].
        PubMsgHost.call(fan[0], "api/User/FollowOrCancel", "{\"userUid\":\"" + me[1] + "\",\"follow\":true}");
        Intent service;
        // Skips other started services until the MessageService intent is found, then runs that
        // service by hand so its poll can light the dot.
        do service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!service.getComponent().getClassName().equals(MessageService.class.getName()));
        ServiceController<MessageService> poll = Robolectric.buildService(MessageService.class, service).create().startCommand(0, 1);
        // The dot starts hidden and must turn visible only after the follow.
        assertTrue("dot lit", AppHost.runUntil(() -> dot.getVisibility() == View.VISIBLE, 10000));

        PubMsgHost.click(main.findViewById(R.id.ll_message), 300);
        assertTrue(AppHost.runUntil(() -> AppHost.visibleTexts(main).contains("粉丝甲 关注了你"), 10000));
        View fansRow = PubMsgHost.row(main, "粉丝");
        // The fans row itself carries an unread dot before it is opened.
        assertEquals(View.VISIBLE, ((LayoutItemMessageBinding) DataBindingUtil.getBinding(fansRow)).unreadDot.getVisibility());

        Activity notices = PubMsgHost.open(PubMsgHost.row(main, "系统消息"), "社区公约");
        // Each pair is a notice title and its body: the row with the title is opened expecting the
        // body, and the opened screen must also show the title.
        for (String[] n : new String[][]{{"欢迎使用", "欢迎加入！在这里你可以观看、发布短视频，关注喜欢的创作者。"}, {"社区公约", "请勿发布违法、侵权或低俗内容，违规作品将被下架。"}}) {
            Activity notice = PubMsgHost.open(PubMsgHost.row(notices, n[0]), n[1]);
            assertTrue(AppHost.visibleTexts(notice).contains(n[0]));
            notice.finish();
        }
        notices.finish();
        PubMsgHost.open(fansRow, "粉丝甲").finish();
        // After the notices and the fans list have been read, leaving the tab and coming back must
        // hide the dot.
        PubMsgHost.click(main.findViewById(R.id.ll_home_page), 1100);
        PubMsgHost.click(main.findViewById(R.id.ll_message), 0);
        assertTrue("dot cleared", AppHost.runUntil(() -> dot.getVisibility() == View.GONE, 10000));
        // Destroys the service started by hand so its polling does not outlive the test.
        poll.destroy();
    }

    /** Each category pages its rows, a row opens its target, a fan is followed back. */
    @Test
    public void categoryListsOpenTargets() {
        String[] me = new String[2];
        MainActivity main = PubMsgHost.signedInMain("作者", me);
        Server server = TestBackend.server();
        // 21 followers are one more than the 20 rows the first page shows, so loading more must
        // add exactly one.
        String[][] fans = new String[21][];
        for (int i = 0; i < 21; i++) {
            fans[i] = PubMsgHost.register("粉" + i);
            PubMsgHost.call(fans[i][0], "api/User/FollowOrCancel", "{\"userUid\":\"" + me[1] + "\",\"follow\":true}");
        }
        Videos.Video v = new Videos.Video();
        v.uid = "v-" + me[1];
        v.userUid = me[1];
        v.videoTitle = "我的作品";
        v.createTime = "2020-01-01 00:00:00";
        server.area(Videos.class).videos.add(v);
        PubMsgHost.call(fans[0][0], "api/Video/LikeOrCancelVideo", "{\"videoUid\":\"" + v.uid + "\",\"like\":true}");
        PubMsgHost.call(fans[1][0], "api/VideoComment/CreateComment", "{\"videoUid\":\"" + v.uid + "\",\"comment\":\"拍得真好\"}");
        // Two order events are written straight into the server's message area: 7001 later opens
        // from the shopping assistant list and 8001 from the shop assistant list.
        server.area(Messages.class).orderEvent(me[1], 5, "订单已发货", "您购买的商品已发货", 2, "7001");
        server.area(Messages.class).orderEvent(me[1], 6, "新订单", "有买家下单了", 1, "8001");
        PubMsgHost.click(main.findViewById(R.id.ll_message), 300);

        // The list counts as open once the newest fan, 粉20, is shown.
        Activity list = PubMsgHost.open(PubMsgHost.row(main, "粉丝"), "粉20");
        ActMessageListBinding b = PubMsgHost.binding(list);
        assertEquals("粉丝", ((android.widget.TextView) list.findViewById(R.id.tv_titlebar_title)).getText().toString());
        assertEquals(20, b.messageList.getAdapter().getCount());
        SmartRefreshLayout pull = (SmartRefreshLayout) b.messageList.getParent();
        // A refresh followed by a load-more must bring the count from 20 to 21.
        pull.autoRefresh();
        AppHost.run(500);
        pull.autoLoadMore();
        assertTrue(AppHost.runUntil(() -> b.messageList.getAdapter().getCount() == 21, 5000));
        LayoutItemFanseBinding newest = DataBindingUtil.getBinding(b.messageList.getChildAt(0));
        assertEquals("回关", newest.statusButton.getText().toString());
        PubMsgHost.click(newest.statusButton, 500);
        // Following back is stored on the server under the key me[1]>fans[20][1], and the button
        // text then changes to 已关注.
        assertTrue(server.state.follows.containsKey(me[1] + ">" + fans[20][1]));
        assertEquals("已关注", ((LayoutItemFanseBinding) DataBindingUtil.getBinding(b.messageList.getChildAt(0))).statusButton.getText().toString());
        PubMsgHost.click(list.findViewById(R.id.ll_back), 100);
        assertTrue(list.isFinishing());

        list = PubMsgHost.open(PubMsgHost.row(main, "赞我"), "粉0");
        // Tapping the avatar of a like row must start a screen whose uid extra is the liker's uid.
        PubMsgHost.click(((LayoutItemZanmeBinding) DataBindingUtil.getBinding(PubMsgHost.row(list, "粉0"))).avatar, 100);
        assertEquals(fans[0][1], PubMsgHost.next(list).getStringExtra("uid"));
        list.finish();
        list = PubMsgHost.open(PubMsgHost.row(main, "视频评论"), "粉1");
        PubMsgHost.click(PubMsgHost.row(list, "粉1"), 100);
        // A comment row starts a screen with the commented video's uid in videoId.
        assertEquals(v.uid, PubMsgHost.next(list).getStringExtra("videoId"));
        list.finish();
        list = PubMsgHost.open(PubMsgHost.row(main, "购物助手"), "您购买的商品已发货");
        PubMsgHost.click(((LayoutItemShophandBinding) DataBindingUtil.getBinding(PubMsgHost.row(list, "订单已发货"))).tvCheckDetail, 100);
        // The order links carry a view.Url extra that ends with the order id given in the server
        // event.
        assertTrue(PubMsgHost.next(list).getStringExtra("view.Url").endsWith("orderdetail?id=7001"));
        list.finish();
        list = PubMsgHost.open(PubMsgHost.row(main, "店铺助手"), "有买家下单了");
        PubMsgHost.click(((LayoutItemMarkethandBinding) DataBindingUtil.getBinding(PubMsgHost.row(list, "新订单"))).nameText, 100);
        assertTrue(PubMsgHost.next(list).getStringExtra("view.Url").endsWith("shopOrderdetail?id=8001"));
    }

    /** The desk's history shows; an empty text is refused; a text and a picked picture are sent; the picture shows in its bubble and full screen. */
    @Test
    public void customerServiceChat() throws Exception {
        String[] me = new String[2];
        MainActivity main = PubMsgHost.signedInMain("顾客", me);
        Messages desk = TestBackend.server().area(Messages.class);
        Messages.Chat hello = new Messages.Chat();
        // A greeting sent from id 0 to the user seeds the conversation, so it holds one message
        // before anything is sent.
        hello.sendId = "0";
        hello.recId = me[1];
        hello.type = 1;
        hello.content = "您好，请问有什么可以帮您？";
        hello.createTime = "2024-01-01 10:00:00";
        desk.chats.add(hello);
        // Camera and storage are granted up front so that picking a picture does not stop at a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PubMsgHost.click(main.findViewById(R.id.ll_message), 300);
        Activity chat = PubMsgHost.open(PubMsgHost.row(main, "在线客服"), hello.content);
        ActChatBinding b = PubMsgHost.binding(chat);

        // Sending with an empty field must show the refusal toast and add nothing.
        PubMsgHost.click(PubMsgHost.find(b.sendLayout, "发送"), 1100);
        assertEquals("输入内容不能为空", PubMsgHost.toast());
        assertEquals(1, desk.conversation(me[1], "0").size());
        b.editText.setText("我的订单还没到");
        PubMsgHost.click(PubMsgHost.find(b.sendLayout, "发送"), 0);
        // Text typed after the click, without another click, must not be sent or shown.
        b.editText.setText("第二句");
        AppHost.run(1000);
        // The first text is stored on the server as the conversation's second message.
        assertEquals("我的订单还没到", desk.conversation(me[1], "0").get(1).content);
        assertTrue(AppHost.visibleTexts(b.recyclerView).contains("我的订单还没到"));
        assertFalse(AppHost.visibleTexts(b.recyclerView).contains("第二句"));

        // The first child of the send bar opens a dialog whose 从相册选择 row starts the picker.
        PubMsgHost.click(b.sendLayout.getChildAt(0), 300);
        PubMsgHost.click(PubMsgHost.row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择"), 300);
        File picture = new File(chat.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 200x150 PNG is written to the cache and returned to the picker request as a file
            // Uri.
            Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Three messages means the greeting, the text and the picture; the picture's record must
        // have type 2.
        assertTrue(AppHost.runUntil(() -> desk.conversation(me[1], "0").size() == 3, 5000));
        Messages.Chat sent = desk.conversation(me[1], "0").get(2);
        assertEquals(2, sent.type);
        AppHost.run(500);
        ImageView bubble = b.recyclerView.getChildAt(b.recyclerView.getChildCount() - 1).findViewById(R.id.image_message);
        assertTrue("no picture in the bubble", AppHost.runUntil(() -> bubble.getDrawable() instanceof BitmapDrawable, 10000));
        Bitmap inBubble = ((BitmapDrawable) bubble.getDrawable()).getBitmap();
        // The bubble must hold the picture at its full 200x150 size.
        assertEquals("200x150", inBubble.getWidth() + "x" + inBubble.getHeight());
        PubMsgHost.click(bubble, 100);
        Activity full = AppHost.followNextStart();
        // The full-screen viewer receives, as its PHOTO extra, the server's original path joined
        // to the chat.base.url system property.
        assertEquals(System.getProperty("chat.base.url") + sent.attachmentOriginalPath, full.getIntent().getStringExtra("PHOTO"));
        // The viewer's content is a single ImageView, the first child of the content frame.
        ImageView shown = (ImageView) ((ViewGroup) full.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue("no picture full screen", AppHost.runUntil(() -> shown.getDrawable() != null, 10000));
        // the picture fitted to the screen's width
        assertEquals(shown.getWidth() + "x" + shown.getWidth() * 150 / 200, shown.getDrawable().getIntrinsicWidth() + "x" + shown.getDrawable().getIntrinsicHeight());
    }
}
