/*
 * Drives the wallet screens of a signed-in, verified account by typing and tapping as a user does,
 * and checks each refusal by its toast text, by a screen that never opens, or by a dialog shown in
 * its place. Each test first hits the app's own checks with empty or out-of-range input, then the
 * server's refusals with a wrong trade password or an amount above the balance. The closing
 * balance or address-book checks show that none of the refused requests moved money or stored
 * anything.
 */
package com.pelvarix.duanshipin;

import android.view.View;

import cn.pelvarix.library.mvvmbase.component.router.RouterManager;

import com.pelvarix.duanshipin.view.activity.GreenTreasureActivity;
import com.pelvarix.duanshipin.view.activity.WithdrawalActivity;
import com.pelvarix.duanshipin.view.activity.wallet.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The wallet's refusals: what the app stops before calling, and what the server refuses with its message. */
@RunWith(RobolectricTestRunner.class)
public class WalletRulesTest extends WalletTestBase {

    @Test
    public void withdrawalRefusesEmptyOrSmallAmountsAndShowsTheServersRefusals() throws Exception {
        // The 24 is the Mine tab binding slot that leads to the balance screen; the withdrawal
        // screen is then opened from there.
        tap(root(fromMine(24, MyBalanceActivity.class)), "提现");
        View w = root(next(WithdrawalActivity.class));
        tap(w, "确认提现");
        assertEquals("提币数量不能为空", toast());
        type(w, "请输入提现金额", "5");
        tap(w, "确认提现");
        // An amount of 5 is below the minimum of 10.0, so it is refused before the bank fields are
        // even filled in.
        assertEquals("单次最小提币数量为10.0", toast());
        type(w, "请输入银行卡号", "6222000011112222");
        type(w, "请输入开户行", "工商银行");
        type(w, "请输入开户支行", "北京分行");
        // 654321 differs from the trade password 123456 that register() sets, so the server
        // refuses with its message.
        type(w, "请输入交易密码", "654321");
        type(w, "请输入提现金额", "20");
        tap(w, "确认提现");
        assertEquals("交易密码错误", toast());
        type(w, "请输入交易密码", "123456");
        // register() gave only 100 of currency 1009, so 200 passes the app's checks and is refused
        // by the server as exceeding the balance.
        type(w, "请输入提现金额", "200");
        tap(w, "确认提现");
        assertEquals("余额不足", toast());
        // None of the four attempts took anything from the 100 that register() put in currency
        // 1009.
        assertEquals(100, balance(me, 1009), 1e-9);
    }

    @Test
    public void anUnverifiedUserIsAskedForRealNameInsteadOfWithdrawingOrTransferring() throws Exception {
        // The account from register() is never passed to verify(), so this user has not passed
        // real-name review.
        login(register());
        tap(root(fromMine(25, GreenTreasureActivity.class)), "提现");
        assertNull(AppHost.current(WithdrawalActivity.class));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // Dismissing this dialog means a showing latest dialog at the end must be a new one raised
        // by the transfer tap.
        ShadowDialog.getLatestDialog().dismiss();
        tap(root(fromMine(15, FreshBeanActivity.class)), "转账");
        AppHost.followNextStart();
        assertNull(AppHost.current(TransferAccountActivity.class));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void transferShowsTheFeeFlagsAnUnknownReceiverAndCutsOrCapsTheAmount() throws Exception {
        tap(root(fromMine(15, FreshBeanActivity.class)), "转账");
        TransferAccountActivity t = next(TransferAccountActivity.class);
        // With no amount typed the fee reads 0 at the 1.0% rate; the visible texts are the failure
        // message.
        assertTrue(AppHost.visibleTexts(t).toString(), shows(t, "手续费: 0(1.0%)"));
        type(root(t), "请输入转账数量", "1.234567");
        // The amount is cut, not rounded, to four decimals: 1.234567 becomes 1.2345.
        assertEquals("1.2345", field(root(t), "请输入转账数量").getText().toString());
        type(root(t), "请输入收款人编号", "XLD00000000");
        AppHost.run(1500);
        assertTrue(shows(t, "用户不存在"));
        type(root(t), "请输入转账数量", "5000");
        type(root(t), "请输入交易密码", "123456");
        // 5000 is capped to the 1000 that register() put in currency 1000.
        assertEquals("1000.0", field(root(t), "请输入转账数量").getText().toString());
        tap(root(t), "确认转账");
        assertEquals(1000, balance(me, 1000), 1e-9);
    }

    @Test
    public void exchangeNeedsThePasswordAndAnAmountWithinTheBalance() throws Exception {
        tap(root(fromMine(15, FreshBeanActivity.class)), "兑换XLC");
        ConversionActivity c = next(ConversionActivity.class);
        type(root(c), "请输入兑换数量", "100");
        AppHost.run(1500);
        tap(root(c), "确认兑换");
        // The amount is valid, so the empty trade password is what the app refuses.
        assertEquals("密码不能为空", toast());
        type(root(c), "请输入交易密码", "123456");
        type(root(c), "请输入兑换数量", "1500");
        AppHost.run(1500);
        tap(root(c), "确认兑换");
        // 1500 is above the 1000 held in currency 1000.
        assertEquals("兑换数量不能超过最大数量", toast());
        assertEquals(1000, balance(me, 1000), 1e-9);
    }

    @Test
    public void sendNeedsAnAddressAndMoreThan200BeforeAnyCodeIsAsked() {
        // The send screen is reached through its route rather than from the Mine tab.
        RouterManager.getInstance().buildRoute("/main/PagerExtraCurrency").navigation(RuntimeEnvironment.getApplication());
        ExtraCurrencyActivity e = next(ExtraCurrencyActivity.class);
        type(root(e), "请输入提币数量", "250");
        tap(root(e), "确认提币");
        assertEquals("提币地址不能为空", toast());
        type(root(e), "请输入提币地址", "0xabc");
        type(root(e), "请输入提币数量", "200");
        tap(root(e), "确认提币");
        // Exactly 200 is refused: the amount must be strictly greater than 200.
        assertEquals("提币数量必须大于200", toast());
        // Passes both when no dialog was shown at all and when the latest dialog has no code
        // field.
        assertNull(ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.etCode));
    }

    @Test
    public void addingAnAddressNeedsEachFieldAndTheRightTradePassword() {
        RouterManager.getInstance().buildRoute("/main/PagerAddXldAddress").navigation(RuntimeEnvironment.getApplication());
        AddXldAddressActivity a = next(AddXldAddressActivity.class);
        type(root(a), "请输入地址别名", "常用");
        tap(root(a), "保存");
        assertEquals("钱包地址不能为空", toast());
        type(root(a), "请输入钱包地址", "0xabc");
        type(root(a), "请输入交易密码", "654321");
        tap(root(a), "保存");
        assertEquals("交易密码错误", toast());
        // Neither refused save left an address book entry for this user.
        assertTrue(wallet().addressBook.stream().noneMatch(m -> me.uid.equals(m.get("uid"))));
    }
}
