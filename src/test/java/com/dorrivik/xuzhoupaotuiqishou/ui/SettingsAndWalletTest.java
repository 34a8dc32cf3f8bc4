/*
 * Logs a fresh rider in through the password login screen, opens the main screen's Mine tab, and
 * drives the settings, wallet, withdraw and transfer screens from there. Each test checks both
 * what the screens show and what StubServer records. setUp copies seeded rider 1001 under a new
 * uid and phone with known amounts, so each test changes only its own rider. Screens are reached
 * as a user would reach them: tap returns the started intent, open builds the activity from that
 * intent, and wallet and withdraw also wait for their network loads. Results are handed back by
 * hand with receiveResult, innermost screen first, so each caller reacts as it would on return.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.TestSupport;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.applyrefund.ApplyRefundActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.login.LoginActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.mybill.MyBillActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.mywallet.MyWalletActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.reciorderset.ReceOrderSettingActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.result.ResultActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.safesetting.SafeSettingActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.set.SetActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.suggestfeedback.SuggestFeedBakActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.trans.TransMoneyActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.transtwo.TransMoneyInfoActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.withdraw.WithdrawActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.fragment.mine.MineFragment;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings and wallet, reached from the main screen's Mine tab after a password login. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndWalletTest {
    /**
     * Incremented before use in each setUp, so the first rider gets uid "7801" and phone
     * "13800007801", apart from the uids the tests name such as 1001.
     */
    private static int next = 7800;
    private StubServer server;
    private StubServer.Rider rider;
    private MainActivity main;
    private Fragment mine;

    @Before
    public void setUp() {
        server = TestSupport.server();
        rider = StartTest.copy("1001", String.valueOf(++next), "1380000" + next);
        // Fixed amounts make the later sums checkable: the wallet shows ¥520.50 and the withdraw
        // screen ¥480.50, and withdrawing 80 leaves 440.50 and 400.50.
        rider.balance = "520.50";
        rider.canWhithdrawMoney = "480.50";
        RegisterActivityTest.locate();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AppConfig.driverphone = null; // the login screen loads the platform links
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Waits for driverphone to become non-null again, so the load the login screen starts has
        // finished before the credentials are typed.
        TestSupport.await(() -> AppConfig.driverphone != null);
        ((EditText) login.findViewById(R.id.et_phone)).setText(rider.phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        // The click sends the login request and the next screen starts only when the reply
        // arrives, hence the wait; the one-slot array lets the lambda store the intent.
        login.findViewById(R.id.tv_login).performClick();
        Intent[] started = new Intent[1];
        TestSupport.await(() -> (started[0] = shadowOf(login).getNextStartedActivity()) != null);
        // Built from the started intent, so MainActivity gets whatever extras the login put on it.
        main = Robolectric.buildActivity(MainActivity.class, started[0]).setup().get();
        // Selecting the tab adds the MineFragment; the loop keeps it in mine, which stays null if
        // none is found, and the next line then fails.
        main.findViewById(R.id.tv_tab_mine).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MineFragment) mine = f;
        // Done once the fragment shows the copied rider's lastName, which means it has loaded this
        // rider's profile.
        TestSupport.await(() -> rider.lastName.equals(text(mine.getView().findViewById(R.id.tv_name))));
    }

    /**
     * Takes Object so a findViewById result can be passed without a cast; any view that is not a
     * TextView throws ClassCastException.
     */
    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    /** Taps the view and returns the intent it started. */
    private static Intent tap(Activity from, View view) {
        // getNextStartedActivity removes the intent it returns, so each tap is checked only
        // against what it started; the result is null when the click started nothing.
        view.performClick();
        return shadowOf(from).getNextStartedActivity();
    }

    private static Intent tap(Activity from, View view, Class<?> screen) {
        Intent intent = tap(from, view);
        // If the click started nothing, the intent is null and this throws NullPointerException
        // instead of failing the assertion.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private <T extends Activity> T open(Activity from, View view, Class<T> screen) {
        // Builds the screen from the very intent the tap started, so it receives the caller's
        // extras.
        return Robolectric.buildActivity(screen, tap(from, view, screen)).setup().get();
    }

    private SetActivity settings() {
        return open(main, mine.getView().findViewById(R.id.tv_my_setting), SetActivity.class);
    }

    private MyWalletActivity wallet() {
        MyWalletActivity w = open(main, mine.getView().findViewById(R.id.tv_my_wallet), MyWalletActivity.class);
        // The wallet loads the balance over the network; with the balance from setUp the label
        // reads "¥520.50".
        TestSupport.await(() -> text(w.findViewById(R.id.tv_balance)).equals("¥" + rider.balance));
        return w;
    }

    private WithdrawActivity withdraw(MyWalletActivity w) {
        // tv_recharge on the wallet leads to the withdraw screen. The wait ends when the saved
        // card number has been filled in, so a test must set bankcardnum before calling wallet.
        WithdrawActivity a = open(w, w.findViewById(R.id.tv_recharge), WithdrawActivity.class);
        TestSupport.await(() -> text(a.findViewById(R.id.et_number)).equals(rider.bankcardnum));
        return a;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps submit on the withdraw screen and answers the pay password dialog. */
    private static void submit(WithdrawActivity a, String payPassword) {
        a.findViewById(R.id.tv_submit).performClick();
        // The latest dialog is taken to be the pay password dialog opened by the submit tap; its
        // password field has the id et_money.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_money)).setText(payPassword);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void settingsShowAndDialThePlatformPhoneAndOpenTheirScreens() {
        SetActivity s = settings();
        String phone = server.about.get("driverphone");
        // The shown phone must match the server's about data.
        assertEquals(phone, text(s.findViewById(R.id.tv_phone)));
        // ll_rela dials rather than calls: ACTION_DIAL with the URI "tel:" followed by the same
        // phone.
        Intent dial = tap(s, s.findViewById(R.id.ll_rela));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());

        Intent about = tap(s, s.findViewById(R.id.tv_about_us), WebActivity.class);
        // About us opens WebActivity with the server's urlA as the "url" extra and the about title
        // as the "title" extra.
        assertEquals(server.about.get("urlA"), about.getStringExtra("url"));
        assertEquals(s.getString(R.string.tv_about_us), about.getStringExtra("title"));
        tap(s, s.findViewById(R.id.tv_safe_setting), SafeSettingActivity.class);
        tap(s, s.findViewById(R.id.tv_suggest_feedback), SuggestFeedBakActivity.class);
        tap(s, s.findViewById(R.id.ll_rece), ReceOrderSettingActivity.class);
    }

    @Test
    public void clearsTheCacheOnlyAfterConfirming() throws IOException {
        // With only this file in the cache, 2048 zero bytes give 2048 / 1024 = "2.00KB" on the
        // label.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SetActivity s = settings();
        assertEquals("2.00KB", text(s.findViewById(R.id.tv_cache)));
        s.findViewById(R.id.ll_clear).performClick();
        // Cancelling must leave both the file and the label untouched.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(cached.exists());
        assertEquals("2.00KB", text(s.findViewById(R.id.tv_cache)));

        s.findViewById(R.id.ll_clear).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming deletes the file, dismisses the dialog and resets the label to "0KB".
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(cached.exists());
        assertFalse(dialog.isShowing());
        assertEquals("0KB", text(s.findViewById(R.id.tv_cache)));
    }

    @Test
    public void logsOutToTheLoginScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // LocationService is listed as running in the shadow ActivityManager, so logout sees it
        // running; the test then expects it among the stopped services.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, LocationService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        SetActivity s = settings();
        // tv_safe_back is the logout entry and starts the login screen.
        tap(s, s.findViewById(R.id.tv_safe_back), LoginActivity.class);
        // Both the stored uid and AppConfig.UID must be emptied.
        assertEquals("", SpUtil.get(Contants.UID, "x"));
        assertEquals("", AppConfig.UID);
        assertEquals(LocationService.class.getName(), shadowOf(s).getNextStoppedService().getComponent().getClassName());
        // Both the main screen and settings must be finishing after logout.
        assertTrue(main.isFinishing());
        assertTrue(s.isFinishing());
    }

    @Test
    public void withdrawsToTheSavedCardAndReloadsTheBalance() {
        // Set before the wallet opens, because the withdraw screen fills the name and card from
        // the rider's saved data.
        rider.cardholder = "王五";
        rider.bankcardnum = "6222000011112222";
        MyWalletActivity w = wallet();
        WithdrawActivity a = withdraw(w);
        assertEquals("王五", text(a.findViewById(R.id.et_name)));
        assertEquals("¥480.50", text(a.findViewById(R.id.tv_can_withdraw_money)));
        // Counted before submitting, so the test can show that the wrong password adds no bill and
        // the right one adds exactly one.
        int bills = server.bills.size();
        type(a, R.id.et_money, "80");
        type(a, R.id.et_message, "月结");
        // 000000 is a wrong pay password: it must show toast58 and create no bill.
        submit(a, "000000");
        TestSupport.awaitToast(a.getString(R.string.toast58));
        assertEquals(bills, server.bills.size());
        // With the right password 654321, the withdraw goes through and opens ResultActivity with
        // type "2".
        submit(a, "654321");
        Intent[] started = new Intent[1];
        TestSupport.await(() -> (started[0] = shadowOf(a).getNextStartedActivity()) != null);
        Intent resultIntent = started[0];
        assertEquals(ResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        assertEquals("2", resultIntent.getStringExtra("type"));
        // Withdrawable money falls by the amount, 480.50 − 80 = 400.50; the new bill belongs to
        // this rider with type 3, money 80.00 and statetype 0.
        assertEquals("400.50", rider.canWhithdrawMoney);
        assertEquals(bills + 1, server.bills.size());
        StubServer.Bill bill = server.bills.get(bills);
        assertEquals(rider.uid + "|3|80.00|0", bill.uid + "|" + bill.type + "|" + bill.money + "|" + bill.statetype);

        ResultActivity r = Robolectric.buildActivity(ResultActivity.class, resultIntent).setup().get();
        assertEquals(r.getString(R.string.tv_result_remind), text(r.findViewById(R.id.tv_title)));
        r.findViewById(R.id.tv_finish).performClick();
        assertTrue(r.isFinishing());
        // Results go back innermost first: ResultActivity's code to the withdraw screen, which
        // finishes, then the withdraw screen's code to the wallet.
        shadowOf(a).receiveResult(resultIntent, shadowOf(r).getResultCode(), null);
        assertTrue(a.isFinishing());
        shadowOf(w).receiveResult(new Intent(w, WithdrawActivity.class), shadowOf(a).getResultCode(), null);
        // The wallet reloads once the withdraw returns: 520.50 − 80 = 440.50.
        TestSupport.await(() -> text(w.findViewById(R.id.tv_balance)).equals("¥440.50"));
    }

    @Test
    public void withdrawRefusesAnEmptyNameNumberOrAmount() {
        // Fields are checked in the order name, card number, amount; each field filled moves the
        // refusal on to the next toast (toast18, toast19, toast20).
        WithdrawActivity a = withdraw(wallet());
        type(a, R.id.et_name, "");
        type(a, R.id.et_number, "");
        submit(a, "654321");
        TestSupport.awaitToast(a.getString(R.string.toast18));
        type(a, R.id.et_name, "张伟");
        submit(a, "654321");
        TestSupport.awaitToast(a.getString(R.string.toast19));
        type(a, R.id.et_number, "6222020200112233445");
        submit(a, "654321");
        TestSupport.awaitToast(a.getString(R.string.toast20));
        // No refusal may change the rider's withdrawable money.
        assertEquals("480.50", rider.canWhithdrawMoney);
    }

    @Test
    public void walletOpensDepositAndBillsAndShowsTheBalanceAfterATransfer() {
        MyWalletActivity w = wallet();
        // The deposit refund and bill entries only need to start their screens.
        tap(w, w.findViewById(R.id.tv_apply_refund), ApplyRefundActivity.class);
        tap(w, w.findViewById(R.id.tv_my_bill), MyBillActivity.class);
        TransMoneyActivity t = open(w, w.findViewById(R.id.tv_trans_account), TransMoneyActivity.class);
        // The wallet passes canTransMoney to the transfer screen as the "money" extra.
        assertEquals(rider.canTransMoney, t.getIntent().getStringExtra("money"));
        // 13800000002 is the recipient account that TransMoneyActivityTest also uses.
        type(t, R.id.et_account, "13800000002");
        t.findViewById(R.id.tv_confirm).performClick();
        Intent[] started = new Intent[1];
        TestSupport.await(() -> (started[0] = shadowOf(t).getNextStartedActivity()) != null);
        TransMoneyInfoActivity info = Robolectric.buildActivity(TransMoneyInfoActivity.class, started[0]).setup().get();
        type(info, R.id.et_money, "20");
        info.findViewById(R.id.tv_confirm).performClick();
        // The pay password dialog takes the password in its et_money field, as in submit.
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_money)).setText("654321");
        password.findViewById(R.id.tv_confirm).performClick();
        TestSupport.await(info::isFinishing);
        // Same return chain as the withdraw: the info screen's result goes to the transfer screen,
        // which finishes, then the transfer screen's result goes to the wallet.
        shadowOf(t).receiveResult(started[0], shadowOf(info).getResultCode(), null);
        assertTrue(t.isFinishing());
        shadowOf(w).receiveResult(new Intent(w, TransMoneyActivity.class), shadowOf(t).getResultCode(), null);
        // After the reload the balance is 520.50 − 20 = 500.50.
        TestSupport.await(() -> text(w.findViewById(R.id.tv_balance)).equals("¥500.50"));
    }
}
