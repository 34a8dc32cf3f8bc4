/*
 * Tests the two-step transfer: TransMoneyActivity looks up the recipient by account and starts
 * TransMoneyInfoActivity for a result, and that screen takes the amount and the pay password.
 * setUp logs in rider 1001 through the stored uid and opens the first screen with the transferable
 * money, as the wallet would. recipient and pay walk the two steps, and next keeps the started
 * intent so the result can be handed back. Balances are compared as BigDecimal values built from
 * the server's strings.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrivik.xuzhoupaotuiqishou.App;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.TestSupport;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.trans.TransMoneyActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.transtwo.TransMoneyInfoActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TransMoneyActivityTest {
    private StubServer server;
    private TransMoneyActivity a;
    private Intent next;

    @Before
    public void setUp() {
        server = TestSupport.server();
        SpUtil.put(Contants.UID, "1001");
        App.initUID();
        // MyWalletActivity passes the transferable money
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransMoneyActivity.class)
                .putExtra("money", server.riders.get("1001").canTransMoney);
        a = Robolectric.buildActivity(TransMoneyActivity.class, intent).setup().get();
    }

    private TransMoneyInfoActivity recipient(String account) {
        ((EditText) a.findViewById(R.id.et_account)).setText(account);
        a.findViewById(R.id.tv_confirm).performClick();
        // Waits with peek, which leaves the intent queued, then takes it with get, since the
        // lookup reply arrives later.
        TestSupport.await(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        // Kept so the test can hand TransMoneyInfoActivity's result back to the first screen.
        next = shadowOf(a).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(TransMoneyInfoActivity.class, next).setup().get();
    }

    private static void pay(TransMoneyInfoActivity b, String money, String password) {
        ((EditText) b.findViewById(R.id.et_money)).setText(money);
        b.findViewById(R.id.tv_confirm).performClick();
        // The amount is typed before confirm; the pay password goes into the latest dialog's
        // et_money field.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_money)).setText(password);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    private static BigDecimal balance(StubServer.Rider r) {
        // BigDecimal.equals also compares scale, so the balance assertions need the server to keep
        // the same number of decimals.
        return new BigDecimal(r.balance);
    }

    @Test
    public void transfersToAnotherRider() {
        StubServer.Rider from = server.riders.get("1001"), to = server.riders.get("1002");
        BigDecimal fromBefore = balance(from), toBefore = balance(to);
        int bills = server.bills.size();

        // The account leads to rider 1002, whose name 李师傅 the info screen shows.
        TransMoneyInfoActivity b = recipient("13800000002");
        assertEquals("李师傅", ((TextView) b.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13800000002", ((TextView) b.findViewById(R.id.tv_account)).getText().toString());
        pay(b, "10", "654321");
        TestSupport.await(b::isFinishing);
        // 200 is the result code of a completed transfer, and passing the same code to the first
        // screen finishes it.
        assertEquals(200, shadowOf(b).getResultCode());

        // 10 leaves 1001 and reaches 1002 with one bill each: type 5 for the payer naming the
        // payee, and type 13 for the payee naming the payer 张师傅.
        assertEquals(fromBefore.subtract(BigDecimal.TEN), balance(from));
        assertEquals(toBefore.add(BigDecimal.TEN), balance(to));
        assertEquals(bills + 2, server.bills.size());
        StubServer.Bill out = server.bills.get(bills), in = server.bills.get(bills + 1);
        assertEquals("1001|5|10.00|李师傅", out.uid + "|" + out.type + "|" + out.money + "|" + out.customerName);
        assertEquals("1002|13|10.00|张师傅", in.uid + "|" + in.type + "|" + in.money + "|" + in.customerName);

        shadowOf(a).receiveResult(next, 200, null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void refusesEmptyOrUnknownAccountsWrongPasswordAndTooLittleMoney() {
        // An empty account is refused at once with toast21, so the toast is read without waiting;
        // an unknown account needs the server and shows toast81.
        a.findViewById(R.id.tv_confirm).performClick();
        assertEquals(a.getString(R.string.toast21), TestSupport.toast());
        ((EditText) a.findViewById(R.id.et_account)).setText("13899999999");
        a.findViewById(R.id.tv_confirm).performClick();
        TestSupport.awaitToast(a.getString(R.string.toast81));

        StubServer.Rider from = server.riders.get("1001");
        BigDecimal before = balance(from);
        TransMoneyInfoActivity b = recipient("13800000002");
        // The refusals come in order on the same open info screen: no password gives toast40 at
        // once, a wrong one toast58, an empty amount toast16, and one more than canTransMoney
        // toast80.
        pay(b, "10", "");
        assertEquals(b.getString(R.string.toast40), TestSupport.toast());
        pay(b, "10", "000000");
        TestSupport.awaitToast(b.getString(R.string.toast58));
        pay(b, "", "654321");
        TestSupport.awaitToast(b.getString(R.string.toast16));
        // toPlainString writes the sum without an exponent, as typed input would be.
        pay(b, new BigDecimal(from.canTransMoney).add(BigDecimal.ONE).toPlainString(), "654321");
        TestSupport.awaitToast(b.getString(R.string.toast80));
        assertFalse(b.isFinishing());
        // No refusal may change the payer's balance.
        assertEquals(before, balance(from));
    }

    @Test
    public void aTransferThatCannotReachTheServerSaysSo() throws ReflectiveOperationException {
        TransMoneyInfoActivity b = recipient("13800000002");
        pay(b, "10", "654321");
        // The password check is already on its way; the transfer that follows it can't connect.
        TestSupport.unreachable(true);
        try {
            TestSupport.awaitToast(b.getString(R.string.net_error));
            assertFalse(b.isFinishing());
        } finally {
            // Reset in finally, so a failure here does not leave later tests unable to connect.
            TestSupport.unreachable(false);
        }
    }
}
