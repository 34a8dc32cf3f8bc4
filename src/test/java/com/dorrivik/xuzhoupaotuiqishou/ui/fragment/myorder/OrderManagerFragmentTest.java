/*
 * Tests the rider's My orders fragment as rider 1001: its three tabs, paging, and the actions on
 * an in-progress row (calling the customer, navigating, entering pickup and delivery codes, giving
 * an order back). Each test adds orders whose numbers start with "T3A" through order, which copies
 * a template order, and then calls open, which adds the fragment to a bare AppCompatActivity. Rows
 * are found among the laid-out children of a tab's list by their shop name, which order sets to
 * the order number; the very tall screen of @Config lets many rows be laid out at once. tearDown
 * removes every T3A order, so each test starts without the others' orders.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.fragment.myorder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrivik.xuzhoupaotuiqishou.App;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.TestSupport;
import com.dorrivik.xuzhoupaotuiqishou.adapter.OrderManagerAdapter;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.orderbuydetail.OrderBuyDetailActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders: the three tabs and the jobs of an in-progress row, on orders of rider 1001 that only these tests touch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class OrderManagerFragmentTest {
    private StubServer server;
    private AppCompatActivity activity;
    private OrderManagerFragment fragment;

    @Before
    public void setUp() {
        server = TestSupport.server();
        SpUtil.put(Contants.UID, "1001");
        SpUtil.put(Contants.LATITUDE, "34.26");
        SpUtil.put(Contants.LONGITUDE, "117.18");
        App.initUID();
    }

    @After
    public void tearDown() {
        synchronized (server) {
            // removeIf on the key set removes those entries from the map itself.
            server.orders.keySet().removeIf(k -> k.startsWith("T3A"));
        }
    }

    /** An in-progress order of rider 1001 (customer c07, codes 1234/5678), shown with its number as shop name. */
    private StubServer.Order order(String number, String type, String idUp, String isqj, int minutesAgo) {
        Gson gson = new Gson();
        // A Gson round trip copies the template XZ202612170101, so the changes below do not reach
        // it.
        StubServer.Order o = gson.fromJson(gson.toJson(server.orders.get("XZ202612170101")), StubServer.Order.class);
        // The shop name is set to the number so that find can locate the row by its tv_name text.
        o.orderNumber = o.shop = number;
        o.type = type;
        o.idUp = idUp;
        o.isqj = isqj;
        o.orderState = o.isCanConfirm = "1";
        o.riderUid = "1001";
        o.uid = "c07";
        o.code = "1234";
        o.receiverCode = "5678";
        // receTime is now minus minutesAgo in the default time zone, e.g. 10 gives a time ten
        // minutes ago, which givesAnOrderBackOnlyWithinFiveMinutes needs to be past the limit.
        o.receTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - minutesAgo * 60000L));
        synchronized (server) {
            server.orders.put(number, o);
        }
        return o;
    }

    private void open() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = (OrderManagerFragment) OrderManagerFragment.newInstance();
        // commitNow adds the fragment at once, so its view and child fragments exist when open
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    private RecyclerView list(int tab) {
        // Picks the child fragment whose "position" argument is the tab; get() throws if that
        // tab's fragment has not been created yet.
        Fragment f = fragment.getChildFragmentManager().getFragments().stream()
                .filter(c -> c.getArguments().getInt("position") == tab).findFirst().get();
        return f.getView().findViewById(R.id.recyclerView);
    }

    private View find(int tab, String shop) {
        RecyclerView rv = list(tab);
        // Looks only at laid-out children, not at every item of the adapter, so a row off the
        // screen is not found.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (shop.equals(text(row, R.id.tv_name))) return row;
        }
        return null;
    }

    private View row(int tab, String shop) {
        // The row is looked up again after the wait, since the wait keeps no reference to the view
        // it saw.
        TestSupport.await(() -> find(tab, shop) != null);
        return find(tab, shop);
    }

    private void awaitGone(int tab, String shop) {
        // The list must hold items first, so a list that has not loaded yet does not count as the
        // row being gone.
        TestSupport.await(() -> list(tab).getAdapter().getItemCount() > 0 && find(tab, shop) == null);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private void enterCode(String shop, String code) {
        // The finish button opens a dialog fragment tagged "Menu"; the wait below covers its view
        // being created.
        row(0, shop).findViewById(R.id.tv_finish).performClick();
        TestSupport.await(() -> dialog() != null && dialog().getView() != null);
        // The tests expect setting the whole code to send it without a further tap.
        editText((ViewGroup) dialog().getView().findViewById(R.id.activationCode)).setText(code);
    }

    private DialogFragment dialog() {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Menu");
    }

    private static EditText editText(ViewGroup box) {
        // Searches only direct children and gives the first EditText, or null if there is none.
        for (int i = 0; i < box.getChildCount(); i++) if (box.getChildAt(i) instanceof EditText) return (EditText) box.getChildAt(i);
        return null;
    }

    @Test
    public void tabsListTheOrdersOfEachStateAndRefresh() {
        order("T3A01", "1", "0", "0", 1);
        open();
        TabLayout tab = activity.findViewById(R.id.tab);
        assertEquals(activity.getString(R.string.tv_coming), tab.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.tv_order_refund), tab.getTabAt(2).getText().toString());
        // An order with idUp "0" shows the proof button on its row.
        assertEquals(View.VISIBLE, row(0, "T3A01").findViewById(R.id.tv_pingzheng).getVisibility());

        fragment.setTab(1);
        // "合同文件" is the shop of a finished order in the stub data, listed without the finish
        // button.
        assertEquals(View.GONE, row(1, "合同文件").findViewById(R.id.tv_finish).getVisibility());
        assertNull(find(1, "T3A01"));
        fragment.setTab(2);
        assertEquals(activity.getString(R.string.has_refund), text(row(2, "快递柜"), R.id.tv_state));

        order("T3A02", "3", "0", "1", 1);
        // refresh reloads the list, so an order added after open appears.
        fragment.refresh();
        row(0, "T3A02");
    }

    @Test
    public void contactsTheCustomerAndNavigates() {
        order("T3A11", "1", "0", "0", 1);
        order("T3A12", "0", "0", "1", 1);
        open();
        row(0, "T3A12").findViewById(R.id.tv_relation_customer).performClick();
        // For this order, whose type is "0", the call button dials directly.
        assertEquals("tel:13900000007", shadowOf(activity).getNextStartedActivity().getDataString());

        row(0, "T3A11").findViewById(R.id.tv_relation_customer).performClick();
        // For a type "1" order the button opens a dialog offering two numbers; its cancel button
        // dials the second one and closes the dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("13900000007", text(dialog.getWindow().getDecorView(), R.id.tv_confirm));
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertEquals("tel:13900000017", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());

        row(0, "T3A11").findViewById(R.id.iv_navi_to).performClick();
        // With no map app in the test environment, navigating opens an app store page for one.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.autonavi.minimap", store.getDataString());
    }

    @Test
    public void confirmsPickupWithTheSendersCodeOnly() {
        StubServer.Order o = order("T3A21", "1", "1", "0", 1);
        open();
        // idUp "1" with isqj "0" makes the button ask for pickup.
        assertEquals("确认取件", text(row(0, "T3A21"), R.id.tv_finish));
        enterCode("T3A21", "4321");
        // A wrong code gives toast49 and leaves isqj at "0".
        TestSupport.awaitToast(activity.getString(R.string.toast49));
        assertEquals("0", o.isqj);

        enterCode("T3A21", "1234");
        // The sender's code sets isqj to "1" and the button then asks for delivery.
        TestSupport.await(() -> "确认送达".equals(text(row(0, "T3A21"), R.id.tv_finish)));
        assertEquals("1", o.isqj);
    }

    @Test
    public void confirmsDeliveryAndTheOrderMovesToFinished() {
        StubServer.Order o = order("T3A31", "3", "1", "1", 1);
        open();
        // 5678 is the receiver's code set by order.
        enterCode("T3A31", "5678");
        awaitGone(0, "T3A31");
        assertEquals("2", o.orderState);
        // Each confirmation is recorded as order number, a space, and the customer's uid.
        assertEquals("T3A31 c07", server.confirmations.get(server.confirmations.size() - 1));
        fragment.setTab(1);
        row(1, "T3A31");
    }

    @Test
    public void givesAnOrderBackOnlyWithinFiveMinutes() {
        StubServer.Order late = order("T3A41", "1", "0", "0", 10);
        StubServer.Order o = order("T3A42", "3", "0", "1", 1);
        open();
        // Taken ten minutes ago, past the five-minute limit, so only toast57 appears and the rider
        // keeps the order.
        row(0, "T3A41").findViewById(R.id.tv_refound).performClick();
        TestSupport.awaitToast(activity.getString(R.string.toast57));
        assertEquals("1001", late.riderUid);

        row(0, "T3A42").findViewById(R.id.tv_refound).performClick();
        TestSupport.awaitToast(activity.getString(R.string.toast54));
        // Given back within the limit, the order leaves the in-progress tab and its rider is
        // cleared.
        awaitGone(0, "T3A42");
        assertEquals("", o.riderUid);
        assertEquals("T3A42 c07", server.confirmations.get(server.confirmations.size() - 1));
    }

    @Test
    public void showsTheBuyOrderTipAndOpensTheDetail() {
        StubServer.Order o = order("T3A51", "0", "1", "1", 1);
        // isCanConfirm "0" on a buy order makes the row show the buy_confirm reminder.
        o.isCanConfirm = "0";
        open();
        View row = row(0, "T3A51");
        assertEquals(activity.getString(R.string.buy_confirm), text(row, R.id.tv_remind));
        row.findViewById(R.id.tv_remind).performClick();
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.buy_contact), shadowOf(tip).getMessage().toString());

        row.findViewById(R.id.ll_detail).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderBuyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("T3A51", detail.getStringExtra("orderNumber"));
        // The string type "0" of the order arrives in the detail as the int extra 0.
        assertEquals(0, detail.getIntExtra("type", -1));
    }

    @Test
    public void loadsTheNextPageAtTheEndOfTheList() {
        // Eleven orders, T3A6a to T3A6k, one more than the first page holds.
        for (int i = 0; i < 11; i++) order("T3A6" + (char) ('a' + i), "1", "0", "0", 1);
        open();
        TestSupport.await(() -> list(0).getAdapter().getItemCount() == 10);
        RecyclerView rv = list(0);
        // The list is measured and laid out at a fixed size so that scrolling reaches its end and
        // asks for the next page.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        rv.scrollBy(0, 100000);
        TestSupport.await(() -> rv.getAdapter().getItemCount() > 10);
        Set<String> shops = new HashSet<>();
        // Binds every adapter position into a fresh holder, since only laid-out rows are children
        // and some of the eleven are off the screen.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, 0);
            rv.getAdapter().bindViewHolder(holder, i);
            shops.add(text(holder.itemView, R.id.tv_name));
        }
        for (int i = 0; i < 11; i++) assertTrue(shops.contains("T3A6" + (char) ('a' + i)));
    }

    @Test
    public void anInProgressOrderWithoutAnUploadFlagAsksForTheProof() {
        open();
        OrderManagerAdapter adapter = new OrderManagerAdapter(activity, 1);
        // Gson's lenient parsing accepts the single quotes; the row has no idUp field at all.
        adapter.setList(Collections.singletonList(new Gson().fromJson("{type:'1',orderState:'1',isCanConfirm:'1'}", BaseBean.DataList.class)));
        // The raw Adapter type lets createViewHolder and bindViewHolder take a plain ViewHolder.
        RecyclerView.Adapter rows = adapter;
        // A FrameLayout is enough as the parent for inflating the row.
        RecyclerView.ViewHolder holder = rows.createViewHolder(new FrameLayout(activity), 0);
        rows.bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.ll_3).getVisibility());
        assertEquals(activity.getString(R.string.tv_remind), text(holder.itemView, R.id.tv_remind));
    }
}
