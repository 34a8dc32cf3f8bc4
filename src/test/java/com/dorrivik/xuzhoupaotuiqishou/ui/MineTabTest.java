/*
 * open() lands on the main screen as this test's rider and waits for the Mine tab to show a name.
 * Tests first shape the server's data for that rider, such as orders, bills and deposit state.
 * They then check the tab's texts and avatar, the deposit payment, switching to the rider side,
 * and the screens its entries start. All changes go to the shared stub server, so a unique uid per
 * test keeps them apart.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.TestSupport;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.basicinfo.BasicInfoActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.hasreceiver.HasReceiverOrderActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.login.LoginActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.mybill.MyBillActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.mymessage.MyMessageActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.mypromote.MyPromoteActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.mywallet.MyWalletActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.orderreceiving.ReceOrderTypeActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.qa.UsuallyQaActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.set.SetActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.fragment.mine.MineFragment;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab of the main screen against the replacement; each test has its own copy of rider 1001. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /**
     * Static so it keeps counting across tests. With 7701, setUp makes uid "7701" and phone
     * "13800007701".
     */
    private static int next = 7700;
    private StubServer server;
    private StubServer.Rider rider;
    private MainActivity a;
    /**
     * Root view of the MineFragment, set by showMine().
     */
    private View mine;

    @Before
    public void setUp() {
        server = TestSupport.server();
        rider = StartTest.copy("1001", String.valueOf(++next), "1380000" + next);
    }

    /** Lands on the main screen, taps the Mine tab and waits for the profile. */
    private void open() {
        a = (MainActivity) StartTest.land(rider.uid);
        showMine();
    }

    /**
     * Picks the MineFragment from the activity's fragments and waits until its name text is
     * filled.
     */
    private void showMine() {
        a.findViewById(R.id.tv_tab_mine).performClick();
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof MineFragment) mine = f.getView();
        TestSupport.await(() -> text(R.id.tv_name).length() > 0);
    }

    private String text(int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    /** Waits until the tab's avatar is the image stored on the server; Picasso batches its results on a delay, so the clock moves on. */
    private void awaitAvatar(byte[] file) {
        Bitmap want = BitmapFactory.decodeByteArray(file, 0, file.length);
        ImageView iv = mine.findViewById(R.id.iv_image);
        TestSupport.await(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
            return iv.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) iv.getDrawable()).getBitmap().sameAs(want);
        });
    }

    /**
     * Taps an entry and returns the intent it started, or null if it started none.
     */
    private Intent tap(int id) {
        mine.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void showsTheProfileWithTheDaysAndOverallFigures() {
        Gson gson = new Gson();
        // Two copies of a seeded order are given to the rider, one with an old receive time and
        // one with the current time. Each gets the number "M" plus the counter plus the first four
        // characters of its time.
        for (String receTime : new String[]{"2020-01-01 08:00:00", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())}) {
            // A Gson round trip makes an independent copy, so the seeded order itself is left
            // unchanged.
            StubServer.Order o = gson.fromJson(gson.toJson(server.orders.get("XZ202612010201")), StubServer.Order.class);
            o.orderNumber = "M" + next + receTime.substring(0, 4);
            o.riderUid = rider.uid;
            o.receTime = receTime;
            server.orders.put(o.orderNumber, o);
        }
        // The first seeded bill is copied the same way and given to the rider.
        StubServer.Bill bill = gson.fromJson(gson.toJson(server.bills.get(0)), StubServer.Bill.class);
        bill.uid = rider.uid;
        server.bills.add(bill);
        // Type "1" shows as 公司.
        rider.type = "1";
        open();
        // The phone is masked to its first three and last four digits, so 13800007701 shows as
        // 138****7701.
        assertEquals("张|徐州市云龙区|3|" + rider.phone.substring(0, 3) + "****" + rider.phone.substring(7) + "|公司",
                text(R.id.tv_name) + "|" + text(R.id.tv_area) + "|" + text(R.id.tv_level) + "|" + text(R.id.tv_phone) + "|" + text(R.id.tv_type));
        // Both orders count as received and the bill counts as one. Today's order count is 1, so
        // only the order with the current time counts as today.
        assertEquals("98%|2|1|96%|4.9|1|56.00|6.5", text(R.id.tv_good_race) + "|" + text(R.id.tv_has_receive_num) + "|"
                + text(R.id.tv_my_bill) + "|" + text(R.id.tv_deal_race) + "|" + text(R.id.scoreTv) + "|"
                + text(R.id.todayOrderCountTv) + "|" + text(R.id.errandFeeTv) + "|" + text(R.id.shichangTv));
        // The avatar must end up as the server's avatar_a.png.
        awaitAvatar(server.files.get("avatar_a.png"));
    }

    @Test
    public void changesTheHeadImageFromTheAlbum() throws IOException {
        open();
        String old = rider.userIcon;
        // Album route: the sheet's second item starts ACTION_GET_CONTENT, which is answered with
        // an 8x8 PNG filled with one colour.
        mine.findViewById(R.id.iv_image).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((ViewGroup) sheet.findViewById(R.id.ll_view)).getChildAt(1).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File file = File.createTempFile("head", ".png", a.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            b.eraseColor(0xff336699);
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The upload is done when the server rider's userIcon changes. Its file name is whatever
        // follows the last '/'.
        TestSupport.await(() -> !old.equals(rider.userIcon));
        byte[] stored = server.files.get(rider.userIcon.substring(rider.userIcon.lastIndexOf('/') + 1));
        // The stored image is still 8 pixels wide, and the tab must then show exactly that image.
        assertEquals(8, BitmapFactory.decodeByteArray(stored, 0, stored.length).getWidth());
        awaitAvatar(stored);
    }

    /** Taps pay, confirms the deposit shown and commits the channel at row (0 WeChat, 1 Alipay). */
    private void payDeposit(int row) {
        mine.findViewById(R.id.tv_payment).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Callers must have set the deposit to 50, because the confirm dialog is checked for
        // ¥50.00.
        assertEquals("¥50.00", ((TextView) confirm.findViewById(R.id.tv_money)).getText().toString());
        confirm.findViewById(R.id.tv_confirm).performClick();
        Dialog methods = ShadowDialog.getLatestDialog();
        RecyclerView rows = methods.findViewById(R.id.recycler_view);
        // The channel rows arrive asynchronously, so both must exist before one is tapped.
        TestSupport.await(() -> rows.getChildCount() == 2);
        rows.getChildAt(row).performClick();
        methods.findViewById(R.id.tv_commit).performClick();
    }

    @Test
    public void depositIsRefusedByThePaymentStandInOrAlreadyPaid() {
        // With yajintype "1" and deposit "50", tapping pay opens the confirm dialog. Row 1 fails
        // with the service-unavailable toast, row 0 gives the not-installed toast, and the server
        // state stays "1".
        rider.yajintype = "1";
        rider.deposit = "50";
        open();
        payDeposit(1);
        TestSupport.awaitToast("支付失败, 原因: -1 # PAY_SERVICE_UNAVAILABLE # the payment service is unavailable");
        payDeposit(0);
        assertEquals("您尚未安装微信或者安装的微信版本不支持", TestSupport.toast());
        assertEquals("1", rider.yajintype);

        // Changing the server rider and returning from the wallet with result code 300 makes the
        // tab reload, which shows when the name turns to 李. With yajintype "0", paying is then
        // refused with toast47.
        rider.yajintype = "0";
        rider.lastName = "李";
        mine.findViewById(R.id.tv_my_wallet).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 300, null);
        TestSupport.await(() -> text(R.id.tv_name).equals("李"));
        mine.findViewById(R.id.tv_payment).performClick();
        assertEquals(a.getString(R.string.toast47), TestSupport.toast());
    }

    @Test
    public void switchingToRiderLogsOutAndStopsTheLocationService() {
        open();
        // LocationService is reported as running, so the test can check that switching stops it.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(a, LocationService.class);
        shadowOf((ActivityManager) a.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        mine.findViewById(R.id.iv_change_language).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The customer choice starts nothing. The sender choice opens the login, stops the
        // service, clears the saved uid and finishes the main screen.
        d.findViewById(R.id.tv_customer).performClick();
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        d.findViewById(R.id.tv_sender).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(LocationService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertEquals("", SpUtil.get(Contants.UID, "x"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void eachEntryOpensItsScreenWithItsExtras() {
        AppConfig.driverphone = AppConfig.urlA = null; // only the login screen, which this start skips, fills them
        open();
        // Basic info carries the rider as a BaseBean extra whose id card number matches the server
        // rider.
        Intent basic = tap(R.id.tv_basic_info);
        assertEquals(BasicInfoActivity.class.getName(), basic.getComponent().getClassName());
        assertEquals(rider.idCardNum, ((BaseBean) basic.getSerializableExtra("baseBean")).getIdCardNum());
        assertEquals(HasReceiverOrderActivity.class.getName(), tap(R.id.ll_1).getComponent().getClassName());
        assertEquals(MyBillActivity.class.getName(), tap(R.id.ll_3).getComponent().getClassName());
        assertEquals(MyWalletActivity.class.getName(), tap(R.id.tv_my_wallet).getComponent().getClassName());
        assertEquals(MyMessageActivity.class.getName(), tap(R.id.tv_my_message).getComponent().getClassName());
        // The promote screen gets the rider's phone as an extra.
        Intent promote = tap(R.id.tv_my_promote);
        assertEquals(MyPromoteActivity.class.getName(), promote.getComponent().getClassName());
        assertEquals(rider.phone, promote.getStringExtra("phone"));
        assertEquals(UsuallyQaActivity.class.getName(), tap(R.id.tv_common_problem).getComponent().getClassName());
        assertEquals(ReceOrderTypeActivity.class.getName(), tap(R.id.tv_service_type).getComponent().getClassName());
        Intent set = tap(R.id.tv_my_setting);
        assertEquals(SetActivity.class.getName(), set.getComponent().getClassName());
        // The settings screen must show the server's driverphone, and its about-us link must open
        // urlA. Both were cleared above, so these values come from this start and not from an
        // earlier login.
        SetActivity s = Robolectric.buildActivity(SetActivity.class, set).setup().get();
        assertEquals(server.about.get("driverphone"), ((TextView) s.findViewById(R.id.tv_phone)).getText().toString());
        s.findViewById(R.id.tv_about_us).performClick();
        assertEquals(server.about.get("urlA"), shadowOf(s).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void payingWithoutThePhoneStatePermissionAsksForItAgain() {
        rider.yajintype = "1";
        rider.deposit = "50";
        // Lands first and denies the permission afterwards, before the tab is shown. asked is the
        // last request made up to then, and paying with row 1 must make a new request for
        // READ_PHONE_STATE.
        a = (MainActivity) StartTest.land(rider.uid);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        showMine();
        Object asked = shadowOf(a).getLastRequestedPermission();
        payDeposit(1);
        assertNotSame(asked, shadowOf(a).getLastRequestedPermission());
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
    }
}
