/*
 * Robolectric tests for the deposit-refund screen and the refund form, run against the shared stub
 * server. open() logs in as a seeded rider and waits until the balance and the expected number of
 * records are shown. pay() drives the amount dialog and then the payment-method dialog, while
 * refund() and submit() drive the form. The stub keeps its state for the whole run, so the refund
 * made for rider 1002 stays on the server.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrivik.xuzhoupaotuiqishou.App;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.TestSupport;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.applyrefund.ApplyRefundActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.refund.RefundActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApplyRefundActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // Granted here so paying is not held up by the permission; the permission test denies it
        // again before opening.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * The uid goes into preferences before App.initUID() runs. records is the row count to wait
     * for, and it is 0 for a rider with none.
     */
    private static ApplyRefundActivity open(String uid, int records) {
        SpUtil.put(Contants.UID, uid);
        App.initUID();
        ApplyRefundActivity a = Robolectric.buildActivity(ApplyRefundActivity.class).setup().get();
        TestSupport.await(() -> text(a.findViewById(R.id.tv_money)).length() > 0 && list(a).getChildCount() == records);
        return a;
    }

    private static RecyclerView list(ApplyRefundActivity a) {
        return a.findViewById(R.id.recyclerView);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Joins a row's type, state, time and money with |, which is the form the assertions compare.
     */
    private static String row(ApplyRefundActivity a, int i) {
        View r = list(a).getChildAt(i);
        return text(r.findViewById(R.id.tv_type)) + "|" + text(r.findViewById(R.id.tv_state)) + "|" + text(r.findViewById(R.id.tv_time))
                + "|" + text(r.findViewById(R.id.tv_money));
    }

    /**
     * method is the row index in the payment-method list, and row 1 is checked to read 支付宝.
     */
    private static void pay(ApplyRefundActivity a, String amount, int method) {
        a.findViewById(R.id.tv_pay).performClick();
        Dialog amountDialog = ShadowDialog.getLatestDialog();
        ((EditText) amountDialog.findViewById(R.id.et_money)).setText(amount);
        amountDialog.findViewById(R.id.tv_confirm).performClick();
        Dialog methods = ShadowDialog.getLatestDialog();
        // When the amount is refused no new dialog opens, so the latest dialog is still the amount
        // dialog and the caller checks the toast instead.
        if (methods == amountDialog) return;
        // Any amount that gets this far must be 12.5, which is shown as ¥12.50 after the toast22
        // text.
        assertEquals(a.getString(R.string.toast22) + "：¥12.50", text(methods.findViewById(R.id.tv_pay)));
        RecyclerView rows = methods.findViewById(R.id.recycler_view);
        // The method rows load asynchronously, so both must be present before one is clicked.
        TestSupport.await(() -> rows.getChildCount() == 2);
        assertEquals("支付宝", text(rows.getChildAt(1)));
        rows.getChildAt(method).performClick();
        methods.findViewById(R.id.tv_commit).performClick();
    }

    private static RefundActivity refund(Intent intent) {
        return Robolectric.buildActivity(RefundActivity.class, intent).setup().get();
    }

    private static void submit(RefundActivity r, String name, String number) {
        ((EditText) r.findViewById(R.id.et_name)).setText(name);
        ((EditText) r.findViewById(R.id.et_number)).setText(number);
        r.findViewById(R.id.tv_submit).performClick();
    }

    @Test
    public void showsTheRefundableDepositAndItsRecords() {
        ApplyRefundActivity a = open("1001", 1);
        assertEquals("¥200.00", text(a.findViewById(R.id.tv_money)));
        assertEquals("缴纳押金|已完成|2026-11-01 09:00:00|+¥200.00", row(a, 0));
    }

    @Test
    public void payingTheDepositIsRefusedByThePaymentStandIns() {
        ApplyRefundActivity a = open("1001", 1);
        // An empty amount gives toast40 and a lone dot gives money_error; neither reaches the
        // method dialog.
        pay(a, "", 0);
        assertEquals(a.getString(R.string.toast40), TestSupport.toast());
        pay(a, ".", 0);
        assertEquals(a.getString(R.string.money_error), TestSupport.toast());
        // Row 1 fails with the error code and message in the toast, and row 0 shows the
        // not-installed toast. The screen stays open after both.
        pay(a, "12.5", 1);
        TestSupport.awaitToast("支付失败, 原因: -1 # PAY_SERVICE_UNAVAILABLE # the payment service is unavailable");
        pay(a, "12.5", 0);
        assertEquals("您尚未安装微信或者安装的微信版本不支持", TestSupport.toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void payingWithoutThePhoneStatePermissionAsksForItAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        ApplyRefundActivity a = open("1001", 1);
        // This is whatever request opening made; paying must make a new one whose first permission
        // is READ_PHONE_STATE.
        Object asked = shadowOf(a).getLastRequestedPermission();
        pay(a, "12.5", 1);
        assertNotSame(asked, shadowOf(a).getLastRequestedPermission());
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void asksForTheDepositBackOnce() {
        ApplyRefundActivity a = open("1002", 1);
        a.findViewById(R.id.tv_submit).performClick();
        // The submit button starts RefundActivity for a result, with request code 100.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(RefundActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(100, started.requestCode);

        RefundActivity r = refund(started.intent);
        // Validation runs before any request: a missing number gives toast19 and a missing name
        // gives toast18.
        submit(r, "李强", "");
        assertEquals(r.getString(R.string.toast19), TestSupport.toast());
        submit(r, "", "6222020200998877665");
        assertEquals(r.getString(R.string.toast18), TestSupport.toast());
        submit(r, "李强", "6222020200998877665");
        // A valid form finishes with result code 100, and the server rider then holds the
        // submitted name and number.
        TestSupport.await(r::isFinishing);
        assertEquals(100, shadowOf(r).getResultCode());
        StubServer.Rider rider = server.riders.get("1002");
        assertEquals("李强|6222020200998877665", rider.refundName + "|" + rider.refundNum);

        // Passing the result back reloads the list. The new application comes first, with any
        // time.
        shadowOf(a).receiveResult(started.intent, 100, null);
        TestSupport.await(() -> list(a).getChildCount() == 2);
        assertTrue(row(a, 0).matches("申请退还押金\\|待审核\\|.+\\|-¥200\\.00"));

        // A second application for the same rider is refused with toast62.
        submit(refund(started.intent), "李强", "6222020200998877665");
        TestSupport.awaitToast(a.getString(R.string.toast62));
    }

    @Test
    public void refusesARefundWithNoRefundableDeposit() {
        // Rider 1003 has no records and ¥0.00, so the screen refuses with toast42. The form opened
        // directly is then refused by the server with toast64.
        ApplyRefundActivity a = open("1003", 0);
        assertEquals("¥0.00", text(a.findViewById(R.id.tv_money)));
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals(a.getString(R.string.toast42), TestSupport.toast());

        submit(refund(new Intent(a, RefundActivity.class)), "王芳", "6222020200112200000");
        TestSupport.awaitToast(a.getString(R.string.toast64));
    }
}
