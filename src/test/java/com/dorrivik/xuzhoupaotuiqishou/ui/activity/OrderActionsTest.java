/*
 * Tests, under Robolectric against the stub server, the screens where rider 1002 acts on one
 * order: uploading a pickup proof, refusing an order, refusing a refund and bidding. Each test
 * opens the screen through open with an "orderNumber" extra, fills its text field and taps submit
 * through submit, waits until the activity finishes, then checks the result code and the fields of
 * the order that the stub server now holds. Two tests then open that order with
 * OrderDetailTest.detail to check that the detail screen shows what was sent. setUp logs in as
 * 1002 before every test.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.TestSupport;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.bidnow.BidNowActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.orderbuydetail.OrderBuyDetailActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.refuseRefound.RefuseRefoundActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.refuseresaon.RefuseReasonActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.uploadcertificate.UpLoadCerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubserver.StubServer;

import static com.dorrivik.xuzhoupaotuiqishou.ui.activity.OrderDetailTest.detail;
import static com.dorrivik.xuzhoupaotuiqishou.ui.activity.OrderDetailTest.shown;
import static com.dorrivik.xuzhoupaotuiqishou.ui.activity.OrderDetailTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** Rider 1002's orders, which only these tests touch. */
@RunWith(RobolectricTestRunner.class)
public class OrderActionsTest {
    /**
     * Both proof tests use this order; proofNeedsTextAndAnImage compares the proof before and
     * after within its own run, so it holds whichever test runs first.
     */
    private static final String PROOF_ORDER = "XZ202612170006";
    private StubServer server;

    @Before
    public void setUp() {
        // The tests read and change this server's orders map directly to see what the screens
        // sent.
        server = TestSupport.server();
        OrderDetailTest.login("1002");
    }

    /**
     * setup() drives the activity through create, start and resume, so its views exist before a
     * test taps them.
     */
    private static <T extends Activity> T open(Class<T> cls, String orderNumber) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("orderNumber", orderNumber);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Only the id of the text field differs between screens; each of them has its submit button
     * under tv_submit.
     */
    private static void submit(Activity a, int input, String text) {
        ((EditText) a.findViewById(input)).setText(text);
        a.findViewById(R.id.tv_submit).performClick();
    }

    /** Picks a photo through the album choice of the sheet: the picker's answer is a file Uri. */
    private static void pickImage(UpLoadCerActivity a, byte[] data) throws IOException {
        RecyclerView grid = a.findViewById(R.id.recycler);
        // The test relies on the last cell of the grid being the one that opens the choice sheet,
        // so it taps position count - 1.
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.performClick();
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.ll_view);
        // Index 1 is the second row of the sheet.
        rows.getChildAt(1).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        // The tap must have started a content picker for result; otherwise there is nothing to
        // answer below.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // Writes the bytes to a real file so that the activity can read them back through the file
        // Uri it is given.
        File file = new File(a.getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        // Answers the picker with RESULT_OK, as the system picker would, and Robolectric hands it
        // to the activity's onActivityResult.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void uploadsProofThatTheDetailThenShows() throws IOException {
        UpLoadCerActivity a = open(UpLoadCerActivity.class, PROOF_ORDER);
        // The image comes from the stub's own files so the upload can be compared byte for byte
        // below.
        byte[] png = server.files.get("proof_1.png");
        pickImage(a, png);
        submit(a, R.id.et_content, "已取到鲜花");
        // The submit goes out over the network, so the test waits for the activity to finish
        // before reading anything.
        TestSupport.await(a::isFinishing);
        // 300 is the result code this screen reports after a successful upload.
        assertEquals(300, shadowOf(a).getResultCode());

        StubServer.Order o = server.orders.get(PROOF_ORDER);
        // idUp "1" is what the server stores once the proof is uploaded.
        assertEquals("1", o.idUp);
        assertEquals("已取到鲜花", o.checkProof.content);
        String url = o.checkProof.imageList.get(0);
        // The stored file is looked up by the last segment of its URL, e.g. a URL ending in
        // "/abc.png" gives "abc.png".
        assertArrayEquals(png, server.files.get(url.substring(url.lastIndexOf('/') + 1)));

        OrderBuyDetailActivity d = detail(1, PROOF_ORDER, R.string.tv_state_coming);
        assertEquals(o.uptime, text(d, R.id.tv_upload_time));
        d.findViewById(R.id.tv_evidence).performClick();
        // The evidence button passes the order as a "bean" extra, whose content must be the text
        // just sent.
        Intent proof = shadowOf(d).getNextStartedActivity();
        assertEquals("已取到鲜花", ((BaseBean.DataList) proof.getSerializableExtra("bean")).getContent());
    }

    @Test
    public void proofNeedsTextAndAnImage() throws IOException {
        // Kept to check by identity that no upload replaced the proof.
        StubServer.Proof before = server.orders.get(PROOF_ORDER).checkProof;
        UpLoadCerActivity a = open(UpLoadCerActivity.class, PROOF_ORDER);
        // No image has been picked yet, so the screen answers with a toast instead of sending.
        submit(a, R.id.et_content, "没有图片");
        TestSupport.awaitToast("请选择图片");
        pickImage(a, server.files.get("proof_1.png"));
        submit(a, R.id.et_content, "");
        // Passes only while the latest dialog is not showing, which the assertion reads as no
        // request having started for the empty text.
        assertFalse("no request (its loading dialog)", ShadowDialog.getLatestDialog().isShowing());
        assertSame(before, server.orders.get(PROOF_ORDER).checkProof);
    }

    @Test
    public void refusesAnOrderWithAReasonOnly() {
        StubServer.Order o = server.orders.get("XZ202612170401");
        RefuseReasonActivity a = open(RefuseReasonActivity.class, o.orderNumber);
        // A reason of spaces only must start no request, so no dialog was ever shown.
        submit(a, R.id.et_reason, "  ");
        assertNull("no request (its loading dialog)", ShadowDialog.getLatestDialog());

        submit(a, R.id.et_reason, "车坏了");
        TestSupport.await(a::isFinishing);
        // 200 is the result code of a refusal; the server then clears the rider and keeps the
        // reason.
        assertEquals(200, shadowOf(a).getResultCode());
        assertEquals("", o.riderUid);
        assertEquals("车坏了", o.refuseReason);
    }

    @Test
    public void refusesARefund() {
        StubServer.Order o = server.orders.get("XZ202612150402");
        RefuseRefoundActivity a = open(RefuseRefoundActivity.class, o.orderNumber);
        submit(a, R.id.et_reason, "已经取到快递");
        TestSupport.await(a::isFinishing);
        // 600 is this screen's result code; the server moves the order to state "6" and keeps the
        // reason.
        assertEquals(600, shadowOf(a).getResultCode());
        assertEquals("6", o.orderState);
        assertEquals("已经取到快递", o.refuseRefundReason);
    }

    @Test
    public void bidNowSendsTheAdvantageThatTheDetailThenShows() {
        StubServer.Order o = server.orders.get("XZ202612170403");
        BidNowActivity a = open(BidNowActivity.class, o.orderNumber);
        submit(a, R.id.et_advantage, "");
        // An empty advantage is rejected with a toast that reads like the field's hint.
        TestSupport.awaitToast(a.getString(R.string.et_advantage_hint));

        submit(a, R.id.et_advantage, "熟悉签证流程");
        TestSupport.await(a::isFinishing);
        // The test expects the new bid to be the first in this order's list.
        StubServer.Bid bid = o.bids.get(0);
        assertEquals("熟悉签证流程", bid.advantage);

        // Type 2 opens the detail of a bid order, which shows the bidding state while it waits.
        OrderBuyDetailActivity d = detail(2, o.orderNumber, R.string.tv_biding);
        assertEquals("熟悉签证流程", text(d, R.id.tv_advantage_introduce));
        assertEquals(true, shown(d, R.id.ll_advantage_introduce));
        assertEquals(bid.bidTime, text(d, R.id.tv_bid_time));
    }
}
