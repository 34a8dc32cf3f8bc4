/*
 * Checks the profile screens — basic info, received orders with a date filter, bills, messages,
 * promotion sharing and common questions — as rider 1001 against the stub server. The helpers
 * build an activity from an explicit intent, force the list to lay out at 480×800, fetch a row's
 * bound view by position, and read a label's text. Paging is exercised by scrolling far past the
 * end, and one helper makes the server unreachable for a single page load. Waits on TestSupport
 * cover replies that arrive asynchronously; plain TestSupport.toast() checks cover validation done
 * before any request.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivik.xuzhoupaotuiqishou.App;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.TestSupport;
import com.dorrivik.xuzhoupaotuiqishou.adapter.HasReceiverOrderAdapter;
import com.dorrivik.xuzhoupaotuiqishou.api.Api;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.basicinfo.BasicInfoActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.hasreceiver.HasReceiverOrderActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.mybill.MyBillActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.mymessage.MyMessageActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.mypromote.MyPromoteActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.qa.UsuallyQaActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        SpUtil.put(Contants.UID, "1001");
        App.initUID();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setClass changes the intent that is passed in and points it at cls, so callers only add
        // extras.
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    private static RecyclerView list(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Measuring and laying out at a fixed size gives the list rows to bind and lets scrollBy
        // actually move it; row() relies on this, since findViewHolderForAdapterPosition only
        // finds holders that have been laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv;
    }

    private static int count(Activity a) {
        return list(a).getAdapter().getItemCount();
    }

    private static View row(Activity a, int position) {
        ((RecyclerView) a.findViewById(R.id.recyclerView)).scrollToPosition(position);
        return list(a).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View v, int id) {
        TextView t = v.findViewById(id);
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : null;
    }

    /** The second page fails to load: the list says so, and scrolling to its end again loads that page. */
    private static void failsThenLoadsTheSecondPage(Activity a, long total) throws ReflectiveOperationException {
        // The first page holds 10 rows.
        TestSupport.await(() -> count(a) == 10);
        // The finally block turns the server back on even when the toast never comes, so later
        // tests are not left offline.
        TestSupport.unreachable(true);
        try {
            list(a).scrollBy(0, 100000);
            TestSupport.awaitToast(a.getString(R.string.net_error));
        } finally {
            TestSupport.unreachable(false);
        }
        // A list already at its end would not move on another downward scroll, so it is first
        // moved up 100 px to give the next scroll a distance to cover.
        list(a).scrollBy(0, -100);
        list(a).scrollBy(0, 100000);
        TestSupport.await(() -> count(a) == total);
    }

    private static void pickDate(Activity a, int id, int year, int month, int day) {
        a.findViewById(id).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        shadowOf(d).getOnDateSetListenerCallback().onDateSet(d.getDatePicker(), year, month, day);
    }

    @Test
    public void basicInfoShowsTheProfileItIsGiven() {
        Map<String, String> req = new HashMap<>();
        req.put("cmd", "duserInfo");
        req.put("uid", "1001");
        // The profile is fetched through the app's own Api and blocked on, then handed over as the
        // "baseBean" extra, so the screen reads its data from the intent.
        BaseBean bean = Api.getInstance().service.getBaseRemote(new Gson().toJson(req)).toBlocking().first();
        BasicInfoActivity a = open(BasicInfoActivity.class, new Intent().putExtra("baseBean", bean));
        View root = a.getWindow().getDecorView();
        assertEquals("伟", text(root, R.id.tv_family_name));
        assertEquals("张", text(root, R.id.tv_real_name));
        assertEquals("男", text(root, R.id.tv_sex));
        assertEquals("1990-05-12", text(root, R.id.tv_birth_day));
        assertEquals("江苏省徐州市云龙区和平路88号", text(root, R.id.tv_address));
        assertEquals("320302199005120011", text(root, R.id.tv_id));
        assertEquals("苏C12345", text(root, R.id.et_car_number));
        assertEquals("电动车", text(root, R.id.et_car_type));
        // The four images load asynchronously, so each is awaited until it holds a BitmapDrawable.
        for (int id : new int[]{R.id.id_front_image, R.id.id_back_image, R.id.id_hold_image, R.id.iv_driving_licence}) {
            ImageView iv = a.findViewById(id);
            TestSupport.await(() -> iv.getDrawable() instanceof BitmapDrawable);
        }

        a.findViewById(R.id.iv_driving_licence).performClick();
        ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.ll_view);
        assertEquals(a.getString(R.string.tv_took), ((TextView) items.getChildAt(0)).getText().toString());
        // The second item of the picker dialog opens content selection via ACTION_GET_CONTENT.
        items.getChildAt(1).performClick();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void receivedOrdersAllThenBetweenTwoDates() {
        HasReceiverOrderActivity a = open(HasReceiverOrderActivity.class, new Intent());
        TestSupport.await(() -> count(a) >= 11);
        pickDate(a, R.id.tv_begin_time, 2026, 11, 1);
        pickDate(a, R.id.tv_finish_time, 2026, 11, 10);
        assertEquals("2026/12/01", text(a.getWindow().getDecorView(), R.id.tv_begin_time));
        a.findViewById(R.id.tv_search).performClick();
        // The search replaces the full list with the 3 orders in the chosen range, with rows 0 and
        // 2 checked by name.
        TestSupport.await(() -> count(a) == 3);
        assertEquals("京东快递点", text(row(a, 0), R.id.tv_name));
        assertEquals("合同文件", text(row(a, 2), R.id.tv_name));
    }

    @Test
    public void receivedOrdersRefuseMissingOrReversedDatesAndReportAnEmptyRange() {
        HasReceiverOrderActivity a = open(HasReceiverOrderActivity.class, new Intent());
        TestSupport.await(() -> count(a) > 0);
        a.findViewById(R.id.tv_search).performClick();
        assertEquals(a.getString(R.string.tv_from_time_hint), TestSupport.toast());
        pickDate(a, R.id.tv_begin_time, 2026, 11, 10);
        a.findViewById(R.id.tv_search).performClick();
        assertEquals(a.getString(R.string.tv_to_time_hint), TestSupport.toast());
        pickDate(a, R.id.tv_finish_time, 2026, 11, 1);
        a.findViewById(R.id.tv_search).performClick();
        assertEquals(a.getString(R.string.toast15), TestSupport.toast());

        pickDate(a, R.id.tv_begin_time, 2020, 0, 1);
        pickDate(a, R.id.tv_finish_time, 2020, 0, 2);
        a.findViewById(R.id.tv_search).performClick();
        TestSupport.awaitToast(a.getString(R.string.toast43));
        // A range with no orders gives toast43 and empties the list instead of keeping the
        // previous rows.
        assertEquals(0, count(a));
    }

    @Test
    public void billsAreLabelledByTypeAndPaged() {
        MyBillActivity a = open(MyBillActivity.class, new Intent());
        TestSupport.await(() -> count(a) == 10);
        list(a).scrollBy(0, 100000);
        // The expected total is counted from the stub server's bills for uid 1001.
        long total = server.bills.stream().filter(b -> "1001".equals(b.uid)).count();
        TestSupport.await(() -> count(a) == total);
        // Rows are keyed by their time, so the asserts do not depend on the order the list sorts
        // them in.
        Map<String, String> rows = new HashMap<>();
        for (int i = 0; i < total; i++) {
            View r = row(a, i);
            rows.put(text(r, R.id.tv_time), text(r, R.id.tv_type) + "|" + text(r, R.id.tv_money) + "|" + text(r, R.id.tv_state));
        }
        assertEquals(a.getString(R.string.tv_withdraw_money) + "|-¥50.00|" + a.getString(R.string.tv_witting_check), rows.get("2026-12-12 18:00:00"));
        assertEquals(a.getString(R.string.tv_invite) + "|+¥10.00|null", rows.get("2026-12-06 14:00:00"));
        assertEquals(a.getString(R.string.tv_give) + "|+¥20.00|李师傅", rows.get("2026-12-04 08:30:00"));
        assertEquals(a.getString(R.string.toast46) + "|-¥2.00|null", rows.get("2026-12-08 16:00:00"));

        // Once everything is loaded, a further scroll must add nothing; the 500 ms wall-clock wait
        // gives a stray page request time to arrive before the count is checked.
        list(a).scrollBy(0, 100000);
        long until = System.currentTimeMillis() + 500;
        TestSupport.await(() -> System.currentTimeMillis() > until);
        assertEquals(total, count(a));
    }

    @Test
    public void deletingAMessageReloadsTheListWithoutIt() {
        MyMessageActivity a = open(MyMessageActivity.class, new Intent());
        TestSupport.await(() -> count(a) == 10);
        assertEquals("系统通知12", text(row(a, 0), R.id.tv_message_title));
        // Deleting the first message reloads the list, so the next two shift up to rows 0 and 1,
        // and the server no longer holds message id 12.
        row(a, 0).findViewById(R.id.tv_delete).performClick();
        TestSupport.awaitToast(a.getString(R.string.tv_delete));
        TestSupport.await(() -> "结算通知10".equals(text(row(a, 1), R.id.tv_message_title)));
        assertEquals("活动通知11", text(row(a, 0), R.id.tv_message_title));
        assertTrue(server.messages.stream().noneMatch(m -> "12".equals(m.messageid)));
    }

    @Test
    public void promoteSharesThePhone() {
        MyPromoteActivity a = open(MyPromoteActivity.class, new Intent().putExtra("phone", "13800000001"));
        assertEquals("13800000001", text(a.getWindow().getDecorView(), R.id.tv_phone));
        a.findViewById(R.id.tv_share).performClick();
        // Sharing starts a chooser that wraps the send intent, and the phone number is its
        // EXTRA_TEXT.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("13800000001", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void tappingACommonQuestionShowsItsAnswer() {
        UsuallyQaActivity a = open(UsuallyQaActivity.class, new Intent());
        TestSupport.await(() -> count(a) == server.qa.size());
        assertEquals("押金可以退吗？", text(row(a, 1), R.id.tv_qa));
        // Tapping row 1 shows a dialog with the answer in the standard message view, and the
        // activity stays open.
        row(a, 1).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("在我的-押金中申请退还，审核后原路退回。", text(d.getWindow().getDecorView(), android.R.id.message));
        assertFalse(a.isFinishing());
    }

    @Test
    public void aReceivedOrderWithoutAFeeClearsTheFeeOfTheRowItReuses() {
        HasReceiverOrderActivity a = open(HasReceiverOrderActivity.class, new Intent());
        // The adapter is fed by hand outside the activity's list; Gson's fromJson accepts the
        // lenient single-quoted JSON used here.
        HasReceiverOrderAdapter adapter = new HasReceiverOrderAdapter(a);
        Gson gson = new Gson();
        adapter.setList(Arrays.asList(gson.fromJson("{type:'1',orderState:'2',runMoney:'12.5'}", BaseBean.DataList.class),
                gson.fromJson("{type:'1',orderState:'2',runMoney:''}", BaseBean.DataList.class)));
        RecyclerView.Adapter rows = adapter;
        // The measured list only serves as the parent for creating the holder; the same holder is
        // then bound twice to show how views are reused.
        RecyclerView.ViewHolder holder = rows.createViewHolder(list(a), 0);
        rows.bindViewHolder(holder, 0);
        assertEquals("¥12.50", text(holder.itemView, R.id.tv_running_fee));
        // Rebinding the holder that showed "¥12.50" for 12.5 with an empty runMoney must clear the
        // fee text, not leave the old value.
        rows.bindViewHolder(holder, 1);
        assertEquals("", text(holder.itemView, R.id.tv_running_fee));
    }

    @Test
    public void aBillOrMessagePageThatFailsToLoadIsAskedForAgain() throws ReflectiveOperationException {
        // Each screen's expected total is counted from the stub server's rows for uid 1001.
        failsThenLoadsTheSecondPage(open(MyBillActivity.class, new Intent()), server.bills.stream().filter(b -> "1001".equals(b.uid)).count());
        failsThenLoadsTheSecondPage(open(MyMessageActivity.class, new Intent()), server.messages.stream().filter(m -> "1001".equals(m.uid)).count());
    }
}
