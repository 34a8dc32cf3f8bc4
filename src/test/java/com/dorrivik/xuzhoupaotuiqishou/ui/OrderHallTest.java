/*
 * Runs the main screen's order hall against the in-process stub server: grabbing, bidding, a grab
 * refused for a taken order or a resting rider, the work-state toggle, navigation, the language
 * dialog and a denied camera permission. Each setUp clones a fresh rider from uid 1001, simulates
 * a location fix and stores the uid before any activity starts. Each test adds its own orders with
 * order(), opens the hall with open(), and finds rows with row() by their unique from-address.
 * Tests then change stub server state after the hall has loaded, so the app only learns of it from
 * its next request.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorrivik.xuzhoupaotuiqishou.App;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.TestSupport;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.bidnow.BidNowActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.fragment.main.MainFragment;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderHallTest {
    /**
     * Shared by every test in the JVM and bumped for each rider and order, so uids, phones and
     * order numbers never repeat; the first setUp makes uid "6601" with phone "1380006601".
     */
    private static int next = 6600;
    private StubServer server;
    private StubServer.Rider rider;
    private MainActivity a;
    private RecyclerView hall;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // The copy is made with the new uid and phone and is returned as the live server object,
        // so tests can change its work state after the hall is open.
        rider = StartTest.copy("1001", String.valueOf(++next), "138000" + next);
        RegisterActivityTest.locate();
        SpUtil.put(Contants.UID, rider.uid);
        App.initUID();
    }

    /** Adds an open order only this test touches, copied from a seeded one, at the top of the hall. */
    private StubServer.Order order(String from) {
        Gson gson = new Gson();
        // A JSON round trip through Gson builds a separate object graph, so changing the copy
        // leaves the seeded order as it was for other tests.
        StubServer.Order o = gson.fromJson(gson.toJson(server.orders.get(from)), StubServer.Order.class);
        o.orderNumber = "T" + (++next);
        // The from-address carries the unique order number, which is the text row() matches on.
        o.fromPosition = "起点" + o.orderNumber;
        o.orderTime = "2030-01-01 00:00:00";
        server.orders.put(o.orderNumber, o);
        return o;
    }

    private void open() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // hall stays null if no MainFragment is attached; setup() has already created the
        // fragment's view, so getView() is not null here.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof MainFragment) hall = f.getView().findViewById(R.id.recyclerView);
        // The list and the work state come in separate replies, in either order.
        TestSupport.await(() -> hall.getAdapter().getItemCount() > 0 && a.findViewById(R.id.iv_is_working).isSelected());
    }

    /** The hall row of the order, bound by the hall's own adapter; null when the hall doesn't list it. */
    private View row(StubServer.Order o) {
        RecyclerView.Adapter adapter = hall.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder of view type 0 is created and bound for each position, so rows that
            // are not on screen are found too; the first matching position wins.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(hall, 0);
            adapter.bindViewHolder(holder, i);
            if (o.fromPosition.equals(((TextView) holder.itemView.findViewById(R.id.tv_from_address)).getText().toString()))
                return holder.itemView;
        }
        return null;
    }

    @Test
    public void grabsAnOrderOrBidsAndRefusesOneAlreadyTaken() {
        StubServer.Order grab = order("XZ202612170001"), taken = order("XZ202612170004"), bid = order("XZ202612170003");
        open();
        // Taken only after the hall lists it, so the row is still shown but the server refuses the
        // grab with toast74.
        taken.riderUid = "1002";
        row(taken).findViewById(R.id.tv_grab).performClick();
        TestSupport.awaitToast(a.getString(R.string.toast74));

        row(bid).findViewById(R.id.tv_grab).performClick();
        TestSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent bidNow = shadowOf(a).getNextStartedActivity();
        assertEquals(BidNowActivity.class.getName(), bidNow.getComponent().getClassName());
        assertEquals(bid.orderNumber, bidNow.getStringExtra("orderNumber"));
        // The bid is recorded on the server as the first entry of the order's bids, made by this
        // test's rider.
        assertEquals(rider.uid, bid.bids.get(0).uid);

        assertEquals("¥10.00", ((TextView) row(grab).findViewById(R.id.tv_running_fee)).getText().toString()); // 60 less 2 × 25 of goods
        row(grab).findViewById(R.id.tv_grab).performClick();
        // Page 1 of the main pager is the orders tab that a successful grab switches to.
        TestSupport.await(() -> ((ViewPager) a.findViewById(R.id.vp_main)).getCurrentItem() == 1);
        assertEquals(rider.uid, grab.riderUid);
        assertEquals("1", grab.orderState);
        assertTrue(a.findViewById(R.id.tv_tab_order).isSelected());
        // The hall reloads and drops the grabbed order, which is now in state "1" for this rider.
        TestSupport.await(() -> row(grab) == null);
    }

    @Test
    public void switchesTheWorkStateAndRefusesAGrabWhileResting() {
        StubServer.Order o = order("XZ202612170001");
        open();
        TextView state = a.findViewById(R.id.tv_is_working);
        assertEquals(a.getString(R.string.is_working), state.getText().toString());
        // Server side only: the hall still shows the rider working, but the grab is refused with
        // toast55 and riderUid stays empty.
        rider.workState = "1";
        row(o).findViewById(R.id.tv_grab).performClick();
        TestSupport.awaitToast(a.getString(R.string.toast55));
        assertEquals("", o.riderUid);

        // With "8" on the server, the first tap sets it to "1" and empties the hall; the second
        // sets it back to "8" and reloads the list.
        rider.workState = "8";
        a.findViewById(R.id.iv_is_working).performClick();
        TestSupport.await(() -> "1".equals(rider.workState) && hall.getAdapter().getItemCount() == 0);
        assertEquals(a.getString(R.string.is_working_false), state.getText().toString());
        a.findViewById(R.id.iv_is_working).performClick();
        TestSupport.await(() -> hall.getAdapter().getItemCount() > 0);
        assertEquals("8", rider.workState);
        assertTrue(a.findViewById(R.id.iv_is_working).isSelected());
    }

    @Test
    public void navigatesFromARowAndOpensTheLanguageDialog() {
        StubServer.Order o = order("XZ202612170001");
        open();
        row(o).findViewById(R.id.iv_navi_from).performClick();
        // The click starts an activity whose data is the store URI asserted here.
        assertEquals("market://details?id=com.autonavi.minimap", shadowOf(a).getNextStartedActivity().getDataString());

        a.findViewById(R.id.iv_change_language).performClick();
        // Cancel starts nothing and leaves the activity running; confirm restarts MainActivity and
        // stores "zh" as the language.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        a.findViewById(R.id.iv_change_language).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("zh", SpUtil.get(Contants.LANGUAGE, ""));
    }

    @Test
    public void aDeniedCameraIsNotAskedForAgain() {
        open();
        // The denied result is delivered straight to the fragment with request code 99; the
        // assertion checks that no permission request follows it.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof MainFragment)
                f.onRequestPermissionsResult(99, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(a).getLastRequestedPermission());
    }
}
