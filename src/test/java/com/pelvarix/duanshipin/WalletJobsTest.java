package com.pelvarix.duanshipin;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import backend.State;
import backend.Wallet;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;

import com.pelvarix.duanshipin.view.activity.GreenTreasureActivity;
import com.pelvarix.duanshipin.view.activity.WithdrawalActivity;
import com.pelvarix.duanshipin.view.activity.wallet.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One test per wallet job, each from where the user starts it. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest extends WalletTestBase {

    /**
     * Reads the first item of the primary clip; with nothing copied there is no clip, so the chain
     * fails with an exception rather than returning a value.
     */
    private static String clipboard() {
        return ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void balanceShowsAmountAndRecords() throws Exception {
        // Seeds a −5 record under kind 1009 before the page opens, so the 95 shown is the balance
        // after it, and the record's title and amount appear in the list.
        wallet().change(me, 1009, -5, 1, "转账给好友");
        MyBalanceActivity a = fromMine(24, MyBalanceActivity.class);
        // The visible texts also serve as the failure message, so a miss prints what the page
        // actually showed.
        assertTrue(AppHost.visibleTexts(a).toString(), AppHost.visibleTexts(a).containsAll(List.of("95", "转账给好友", "-5")));
    }

    @Test
    public void greenTreasureShowsBalanceRecordsAndOpensWithdrawal() throws Exception {
        GreenTreasureActivity a = fromMine(25, GreenTreasureActivity.class);
        // The listed +10.0 and +100.0 add up to the 110.0 shown as the total.
        assertTrue(AppHost.visibleTexts(a).toString(), AppHost.visibleTexts(a).containsAll(List.of("110.0", "+10.0", "+100.0")));
        tap(root(a), "提现");
        WithdrawalActivity w = next(WithdrawalActivity.class);
        // The withdrawal screen opened from this page must carry view.Flag 1003 in its intent.
        assertEquals("1003", w.getIntent().getStringExtra("view.Flag"));
    }

    @Test
    public void withdrawalToBankCardLowersTheBalance() throws Exception {
        tap(root(fromMine(24, MyBalanceActivity.class)), "提现");
        View w = root(next(WithdrawalActivity.class));
        type(w, "请输入提现金额", "20");
        type(w, "请输入银行卡号", "6222000011112222");
        type(w, "请输入开户行", "工商银行");
        type(w, "请输入开户支行", "北京分行");
        type(w, "请输入交易密码", "123456");
        tap(w, "确认提现");
        assertEquals("提现成功", toast());
        // Withdrawing 20 must leave kind 1009 at 80, so it stood at 100 before.
        assertEquals(80, balance(me, 1009), 1e-9);
    }

    @Test
    public void freshBeanShowsBalanceRecordsAndTransferEntry() throws Exception {
        FreshBeanActivity a = fromMine(15, FreshBeanActivity.class);
        assertTrue(AppHost.visibleTexts(a).toString(), AppHost.visibleTexts(a).containsAll(List.of("1000", "+1000", "充值")));
        tap(root(a), "转账");
        assertNotNull(next(TransferAccountActivity.class));
    }

    @Test
    public void transferToAUserMovesBothBalances() throws Exception {
        State.User friend = register(), other = register();
        tap(root(fromMine(15, FreshBeanActivity.class)), "转账");
        TransferAccountActivity t = next(TransferAccountActivity.class);
        // Typing the other user's code and then clearing it leaves the payee field empty after a
        // lookup has run.
        type(root(t), "请输入收款人编号", other.xldCode);
        AppHost.run(1500);
        type(root(t), "请输入收款人编号", "");
        AppHost.run(1500);
        type(root(t), "请输入转账数量", "10");
        type(root(t), "请输入交易密码", "123456");
        tap(root(t), "确认转账");
        // Confirming with the payee field empty must move nothing, so the user looked up earlier
        // keeps 1000.
        assertEquals(1000, balance(other, 1000), 1e-9);
        type(root(t), "请输入收款人编号", friend.xldCode);
        AppHost.run(1500);
        // The looked-up payee is shown with the nickname's first character masked by a star.
        assertTrue(AppHost.visibleTexts(t).toString(), shows(t, "*" + friend.nickName.substring(1)));
        tap(root(t), "确认转账");
        // The sender loses the full 10 while the friend gains only 9.9, so 0.1 of the transfer
        // does not reach the receiver.
        assertEquals(990, balance(me, 1000), 1e-9);
        assertEquals(1009.9, balance(friend, 1000), 1e-9);
        assertEquals(1000, balance(other, 1000), 1e-9);
    }

    @Test
    public void exchangeShowsTheEstimateThenExchanges() throws Exception {
        tap(root(fromMine(15, FreshBeanActivity.class)), "兑换XLC");
        ConversionActivity c = next(ConversionActivity.class);
        type(root(c), "请输入兑换数量", "100");
        AppHost.run(1500);
        // For 100 entered, the page shows an estimate of 7.000042 and a fee of 2 before anything
        // is sent.
        assertTrue(AppHost.visibleTexts(c).toString(), AppHost.visibleTexts(c).containsAll(List.of("7.000042XLC", "手续费: 2")));
        type(root(c), "请输入交易密码", "123456");
        tap(root(c), "确认兑换");
        assertEquals(900, balance(me, 1000), 1e-9);
        // 57.000042 is the 50 already held under kind 2000 plus the 7.000042 estimated, while kind
        // 1000 drops by the 100 exchanged.
        assertEquals(57.000042, balance(me, 2000), 1e-9);
    }

    /** Nothing in the app opens /main/PagerAssestWallet; the test opens the route itself. */
    private AssestWalletActivity assets() {
        RouterManager.getInstance().buildRoute("/main/PagerAssestWallet").navigation(RuntimeEnvironment.getApplication());
        return next(AssestWalletActivity.class);
    }

    @Test
    public void xlcAssetsListRecordsAndOpenACopyableDetail() {
        Wallet.Change in = wallet().change(me, 2000, 5, 3, "充值");
        // The addresses and transaction id are set on the returned record before assets() opens
        // the page that lists it.
        in.fromAddress = "0xfrom";
        in.toAddress = "0xmine";
        in.txId = "tx" + in.id;
        AssestWalletActivity a = assets();
        // 55.0 is the 50 held plus the +5 just recorded.
        assertTrue(AppHost.visibleTexts(a).toString(), AppHost.visibleTexts(a).containsAll(List.of("55.0", "0xmine", "+5")));
        tap(root(a), "0xmine");
        WalletDetailActivity d = next(WalletDetailActivity.class);
        assertTrue(AppHost.visibleTexts(d).toString(), AppHost.visibleTexts(d).containsAll(List.of("转账成功", "5.0", "0xfrom", in.txId)));
        // The copy control is the last child of the row holding the transaction id, reached
        // through that text's parent.
        ViewGroup row = (ViewGroup) shown(root(d), in.txId).getParent();
        row.getChildAt(row.getChildCount() - 1).performClick();
        AppHost.run(300);
        assertEquals(in.txId, clipboard());
    }

    @Test
    public void rechargeShowsTheAddressAndItsQrCode() {
        tap(root(assets()), "充币");
        RechargeActivity r = next(RechargeActivity.class);
        String address = wallet().addresses.get(me.uid + "|2000");
        assertTrue(AppHost.visibleTexts(r).toString(), shows(r, address));
        // A drawable on the image view shows that the QR code was rendered.
        assertNotNull(((android.widget.ImageView) r.findViewById(R.id.iv_recharge)).getDrawable());
        tap(root(r), "复制地址");
        assertEquals(address, clipboard());
    }

    @Test
    public void sendToAnOutsideAddressWithTheSmsCode() {
        // +300 on top of the 50 held makes 350 before the send.
        wallet().change(me, 2000, 300, 3, "充值");
        State.User friend = register();
        // Giving the friend this address makes the send land in an account the test can read back.
        wallet().addresses.put(friend.uid + "|2000", "0xfriend");
        tap(root(assets()), "提币");
        ExtraCurrencyActivity e = next(ExtraCurrencyActivity.class);
        // A miner fee of 1.0 is shown before any amount is typed.
        assertTrue(AppHost.visibleTexts(e).toString(), shows(e, "矿工费: 1.0"));
        type(root(e), "请输入提币地址", "0xfriend");
        type(root(e), "请输入提币数量", "250");
        tap(root(e), "确认提币");
        // Confirming opens the SMS dialog rather than sending at once.
        View sms = dialog();
        // Keys taken before the request, so that a captcha session created by this click can be
        // told apart from older ones.
        java.util.Set<String> before = new java.util.HashSet<>(server.state.captchas.keySet());
        sms.findViewById(R.id.ll_getCdoe).performClick();
        AppHost.run(1000);
        // With the server's captcha setting stored, an image captcha comes first.
        server.state.captchas.keySet().stream().filter(k -> !before.contains(k)).findFirst().ifPresent(session -> {
            ((EditText) dialog().findViewById(R.id.et_captcha_image_code)).setText(server.state.captchas.get(session));
            dialog().findViewById(R.id.tv_confirm).performClick();
            AppHost.run(1000);
        });
        ((EditText) sms.findViewById(R.id.etCode)).setText(server.state.codes.get(me.mobileNo + "|6")[0] + "9");
        ((EditText) sms.findViewById(R.id.et_file_name)).setText("123456");
        // Clearing earlier toasts makes the count below cover only this confirm.
        ShadowToast.reset();
        sms.findViewById(R.id.confirm_button).performClick();
        AppHost.run(1000);
        // The code with a 9 appended is rejected, and only the server's reason is shown.
        assertEquals("验证码错误", toast());
        assertEquals("the server's reason alone, no network message", 1, ShadowToast.shownToastCount());
        ((EditText) sms.findViewById(R.id.etCode)).setText(server.state.codes.get(me.mobileNo + "|6")[0]);
        sms.findViewById(R.id.confirm_button).performClick();
        AppHost.run(1000);
        // 350 less the 250 sent leaves 100; the friend gets 250 less the 1.0 fee, 249, on top of
        // its own 50.
        assertEquals(100, balance(me, 2000), 1e-9);
        assertEquals(50 + 249, balance(friend, 2000), 1e-9);
    }

    @Test
    public void addressBookAddsRemovesAndPicksIntoTheSendPage() {
        tap(root(assets()), "提币");
        ExtraCurrencyActivity e = next(ExtraCurrencyActivity.class);
        tap(root(e), "地址簿");
        XldAddressActivity book = next(XldAddressActivity.class);
        for (String name : new String[]{"常用", "备用"}) {
            tap(root(book), "添加地址");
            AddXldAddressActivity add = next(AddXldAddressActivity.class);
            // Each address is 0x plus the alias's string hash, so the copied text can be predicted
            // below.
            type(root(add), "请输入钱包地址", "0x" + name.hashCode());
            type(root(add), "请输入地址别名", name);
            type(root(add), "请输入交易密码", "123456");
            tap(root(add), "保存");
            assertEquals("创建成功", toast());
            // Going back returns to the address book for the next entry.
            AppHost.back();
        }
        assertTrue(AppHost.visibleTexts(book).toString(), AppHost.visibleTexts(book).containsAll(List.of("常用", "备用")));
        for (String action : new String[]{"复制", "删除"}) {
            ((ViewGroup) shown(root(book), "备用").getParent().getParent()).findViewById(R.id.iv_more).performClick();
            AppHost.run(300);
            // The first pass copies the address of the 备用 entry; the second opens the same menu
            // again and deletes that entry.
            tap(dialog(), action);
            if (action.equals("复制")) assertEquals("0x" + "备用".hashCode(), clipboard());
        }
        // The deleted entry must be gone both from the page and from the server's address book.
        assertTrue(AppHost.visibleTexts(book).toString(), !shows(book, "备用") && wallet().addressBook.stream().noneMatch(m -> "备用".equals(m.get("name"))));
        tap(root(book), "常用");
        // Tapping an entry picks it and finishes the book.
        assertTrue(book.isFinishing());
        // Robolectric does not deliver a finished activity's result by itself, so the test hands
        // the book's result to the send page.
        shadowOf(e).receiveResult(book.getIntent(), shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        assertEquals("0x" + "常用".hashCode(), field(root(e), "请输入提币地址").getText().toString());
    }

    @Test
    public void freshGreenAndContributionPagesWithTheirRecords() throws Exception {
        XlzActivity x = fromMine(17, XlzActivity.class);
        // The page shows the total with a 实名奖励 record of +10.0.
        assertTrue(AppHost.visibleTexts(x).toString(), AppHost.visibleTexts(x).containsAll(List.of("110.0", "实名奖励", "+10.0")));
        java.util.function.BiConsumer<android.app.Activity, String> info = (a, name) -> {   // the rule icon beside the name: its info dialog closes from its button
            // Finds the image view that is the second child of a parent whose first child is a
            // text view holding the given name, that is, the icon beside that name.
            find(root(a), v -> v instanceof android.widget.ImageView && ((ViewGroup) v.getParent()).indexOfChild(v) == 1
                    && ((ViewGroup) v.getParent()).getChildAt(0) instanceof android.widget.TextView t && name.contentEquals(t.getText())).performClick();
            AppHost.run(500);
            // The dialog's first text must begin with the name followed by 介绍.
            assertTrue(AppHost.visibleTexts(dialog()).toString(), AppHost.visibleTexts(dialog()).get(0).startsWith(name + "介绍"));
            tap(dialog(), "我知道了");
            // The latest dialog is the info dialog, which must no longer be showing.
            assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        };
        info.accept(x, "鲜绿值");
        // A +3 record under kind 1002, seeded before the page opens, shows as the total of 3 and a
        // +3 record.
        wallet().change(me, 1002, 3, 13, "点赞贡献");
        ContributeActivity c = fromMine(19, ContributeActivity.class);
        assertTrue(AppHost.visibleTexts(c).toString(), AppHost.visibleTexts(c).containsAll(List.of("3", "点赞贡献", "+3")));
        info.accept(c, "贡献值");
        tap(root(c), "免费挖矿记录");
        // Switching to the free mining records shows an empty list instead of the
        // like-contribution record.
        assertTrue(AppHost.visibleTexts(c).toString(), shows(c, "暂无记录") && !shows(c, "点赞贡献"));
    }
}
