/*
 * Tests the order detail screen of rider 1001 and the screens it opens (evaluation, proof, image
 * viewer) under Robolectric against the stub server. The static helpers login, text, shown and
 * detail are also used by OrderActionsTest. detail opens OrderBuyDetailActivity with "type" and
 * "orderNumber" extras and waits until tv_state shows the expected state text, which marks the
 * detail's response as applied; the tests then compare its views with the stub's order.
 * viewFirstImage follows a tap on an image grid into ImageLookActivity and back.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorrivik.xuzhoupaotuiqishou.App;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.TestSupport;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.comment.CommentInfoActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.evidence.EvidenceInfoActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.orderbuydetail.OrderBuyDetailActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        login("1001");
    }

    /**
     * Puts the uid in SpUtil before calling App.initUID; setUp calls this before any activity is
     * built.
     */
    static void login(String uid) {
        SpUtil.put(Contants.UID, uid);
        App.initUID();
    }

    /**
     * The view must be a TextView, else the cast throws.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both give false.
     */
    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Opens the detail as the order list does and waits until dorderDetail has filled it. */
    static OrderBuyDetailActivity detail(int type, String number, int stateText) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderBuyDetailActivity.class)
                .putExtra("type", type).putExtra("orderNumber", number);
        OrderBuyDetailActivity a = Robolectric.buildActivity(OrderBuyDetailActivity.class, intent).setup().get();
        // The string is resolved once so the wait compares against a fixed value.
        String state = a.getString(stateText);
        // The state text is set only when the order has arrived, so it serves as the signal that
        // the whole detail is filled.
        TestSupport.await(() -> state.equals(text(a, R.id.tv_state)));
        return a;
    }

    /** Taps the first image of a grid and opens the image viewer it starts. */
    static void viewFirstImage(Activity a, String url) {
        RecyclerView grid = a.findViewById(R.id.recyclerView);
        // Tapping the first cell must start the viewer at position 0 with the grid's image list.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageLookActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("pos", -1));
        ArrayList<?> images = (ArrayList<?>) next.getSerializableExtra("images");
        assertEquals(url, images.get(0));
        ImageLookActivity look = Robolectric.buildActivity(ImageLookActivity.class, next).setup().get();
        // The counter reads position plus one over the count, e.g. "1/3" for three images opened
        // at 0.
        assertEquals("1/" + images.size(), text(look, R.id.number));
        look.findViewById(R.id.imv_back).performClick();
        // The back button must finish the viewer.
        assertEquals(true, look.isFinishing());
    }

    @Test
    public void showsEachOrderType() {
        // Each row holds: type, order number, expected state string, title string, the field that
        // shows fromPosition, and the container that must be visible for that type.
        Object[][] cases = {
                {0, "XZ202612050202", R.string.tv_order_finish, R.string.tv_take_buy, R.id.tv_where_buy, R.id.rl_mai},
                {1, "XZ202612010201", R.string.tv_order_finish, R.string.tv_take_send, R.id.tv_where_fa, R.id.rl_where_fa},
                {2, "XZ202612170403", R.string.tv_biding, R.string.tv_take_do, R.id.tv_where_do, R.id.rl_where_do},
                {3, "XZ202612100203", R.string.tv_order_finish, R.string.tv_take_get, R.id.tv_where_get, R.id.rl_where_get}};
        for (Object[] c : cases) {
            int type = (int) c[0];
            StubServer.Order o = server.orders.get((String) c[1]);
            OrderBuyDetailActivity a = detail(type, o.orderNumber, (int) c[2]);
            assertEquals(a.getString((int) c[3]), text(a, R.id.tvTitle));
            assertEquals(o.orderNumber, text(a, R.id.tv_order_number));
            assertEquals(o.fromPosition, text(a, (int) c[4]));
            assertEquals(true, shown(a, (int) c[5]));
            // The code row shows only for types 1 and 3, the fee row only for type 0, and the
            // evidence button for every type but 2.
            assertEquals(type == 1 || type == 3, shown(a, R.id.ll_code));
            assertEquals(type == 0, shown(a, R.id.ll_pay_fee));
            assertEquals(type != 2, shown(a, R.id.tv_evidence));
            // The fee is Contants.CN followed by the goods value of that buy order.
            if (type == 0) assertEquals(Contants.CN + "32.00", text(a, R.id.tv_pay_fee));
            if (type == 1) assertEquals(o.code, text(a, R.id.tv_code));
        }
    }

    @Test
    public void evaluationOpensFromTheDetailWithItsImages() {
        OrderBuyDetailActivity a = detail(1, "XZ202612010201", R.string.tv_order_finish);
        assertEquals(true, shown(a, R.id.tv_comment));
        a.findViewById(R.id.tv_comment).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CommentInfoActivity.class.getName(), next.getComponent().getClassName());
        CommentInfoActivity c = Robolectric.buildActivity(CommentInfoActivity.class, next).setup().get();
        StubServer.Proof e = server.orders.get("XZ202612010201").checkEvalution;
        assertEquals(e.content, text(c, R.id.tv_comment_content));
        assertEquals(e.serviceContent, text(c, R.id.tv_service));
        // The rating is a float, so it is compared with a tolerance of 0.01.
        assertEquals(4.5f, ((RatingBar) c.findViewById(R.id.rating)).getRating(), 0.01);
        viewFirstImage(c, e.imageList.get(0));
    }

    @Test
    public void proofOpensFromTheDetailWithItsImages() {
        OrderBuyDetailActivity a = detail(1, "XZ202612010201", R.string.tv_order_finish);
        a.findViewById(R.id.tv_evidence).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EvidenceInfoActivity.class.getName(), next.getComponent().getClassName());
        EvidenceInfoActivity p = Robolectric.buildActivity(EvidenceInfoActivity.class, next).setup().get();
        StubServer.Proof proof = server.orders.get("XZ202612010201").checkProof;
        assertEquals(proof.content, text(p, R.id.tv_evidence));
        viewFirstImage(p, proof.imageList.get(0));
    }

    @Test
    public void aBuyOrderWithoutGoodsOrWithANullFeeStillShowsItsDetail() {
        Gson gson = new Gson();
        // A Gson round trip gives a deep copy, so the changes below leave the template order
        // XZ202612050202 as it was.
        StubServer.Order o = gson.fromJson(gson.toJson(server.orders.get("XZ202612050202")), StubServer.Order.class);
        o.orderNumber = "T15D1";
        // With an empty goods value the fee field stays empty while the rest of the detail still
        // loads.
        o.goodsValue = "";
        server.orders.put(o.orderNumber, o);
        try {
            assertEquals("", text(detail(0, o.orderNumber, R.string.tv_order_finish), R.id.tv_pay_fee));
            o.goodsValue = "32.00";
            // Each detail call fetches the order again, so this second one sees the changed
            // fields; a runMoney of "null" must still leave the fee at 32.00.
            o.runMoney = "null";
            assertEquals(Contants.CN + "32.00", text(detail(0, o.orderNumber, R.string.tv_order_finish), R.id.tv_pay_fee));
        } finally {
            // Removes the copy even when an assertion fails, so later tests never see it.
            server.orders.remove(o.orderNumber);
        }
    }

    @Test
    public void thePhoneButtonDoesNothingUntilTheDetailHasArrived() throws ReflectiveOperationException {
        // With the server unreachable the detail never arrives; the finally block restores it for
        // other tests.
        TestSupport.unreachable(true);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderBuyDetailActivity.class)
                    .putExtra("type", 0).putExtra("orderNumber", "XZ202612050202");
            OrderBuyDetailActivity a = Robolectric.buildActivity(OrderBuyDetailActivity.class, intent).setup().get();
            TestSupport.awaitToast(a.getString(R.string.net_error));
            // tv_right is the phone button of the test's name; before the order arrives it must
            // start nothing.
            a.findViewById(R.id.tv_right).performClick();
            assertNull(shadowOf(a).getNextStartedActivity());
        } finally {
            TestSupport.unreachable(false);
        }
    }

    @Test
    public void theImageViewerKeepsOnlyThePagesNextToTheOneShown() {
        ArrayList<String> images = new ArrayList<>(Arrays.asList("a.png", "b.png", "c.png", "d.png", "e.png"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageLookActivity.class)
                .putExtra("images", images).putExtra("pos", 0);
        ImageLookActivity look = Robolectric.buildActivity(ImageLookActivity.class, intent).setup().get();
        ViewPager pager = look.findViewById(R.id.viewpager1);
        // Jumps to the last of five pages without animation.
        pager.setCurrentItem(4, false);
        // Runs the pager's pending work on the main looper before the views are read.
        shadowOf(getMainLooper()).idle();
        // "5/5" is position 4 plus one over five images.
        assertEquals("5/5", text(look, R.id.number));
        // At the last page only the page shown and the one before it remain, so the pager holds 2
        // children.
        assertEquals(2, pager.getChildCount());
    }
}
