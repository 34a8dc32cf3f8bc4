/*
 * Checks rider registration against the stub server: sending an SMS code, validating the form,
 * storing the password hash and keeping secrets out of the log. locate() grants the location
 * permissions and simulates a GPS fix; OrderHallTest reuses it. sendCode() types a phone, taps
 * send and returns the code once the server has recorded it, and fill() types every field and taps
 * the agreement. Tests that skip locate() see the location failure path.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.TestSupport;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.register.RegisterActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.Md5;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    /**
     * Grants both location permissions and pushes one simulated GPS fix through the shadow
     * LocationManager.
     */
    static void locate() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(34.26);
        location.setLongitude(117.18);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(location);
    }

    private RegisterActivity open() {
        return Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    private static void type(RegisterActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String sendCode(RegisterActivity a, StubServer server, String phone) {
        type(a, R.id.phone_ed, phone);
        a.findViewById(R.id.huoqu_tv).performClick();
        // The code is taken from the server only after it records one for this phone, so the test
        // never has to guess it.
        TestSupport.await(() -> server.smsCode(phone) != null);
        return server.smsCode(phone);
    }

    private static void fill(RegisterActivity a, String phone, String code, String pass, String again) {
        type(a, R.id.phone_ed, phone);
        type(a, R.id.yanzhengma_ed, code);
        type(a, R.id.newPass_ed, pass);
        type(a, R.id.more_ed, again);
        type(a, R.id.et_area, "徐州");
        a.findViewById(R.id.tv_agree).performClick();
    }

    @Test
    public void registersANewRider() {
        locate();
        RegisterActivity a = open();
        String code = sendCode(a, server, "13900000011");
        fill(a, "13900000011", code, "abc123", "abc123");
        a.findViewById(R.id.sure_tv).performClick();
        TestSupport.await(a::isFinishing);

        StubServer.Rider rider = server.riders.values().stream()
                .filter(r -> "13900000011".equals(r.phone)).findFirst().get();
        // The stored password must equal the MD5 of the plain password, compared in lower case.
        assertEquals(Md5.encode("abc123"), rider.password.toLowerCase());
        assertEquals("5", rider.status);
        assertEquals(a.getString(R.string.toast5), TestSupport.toast());
        // No log line may contain the password hash, the SMS code or the phone number.
        for (ShadowLog.LogItem log : ShadowLog.getLogs())
            assertFalse(log.msg, log.msg.contains(Md5.encode("abc123")) || log.msg.contains(code) || log.msg.contains("13900000011"));
    }

    @Test
    public void checksTheFormBeforeSending() {
        RegisterActivity a = open();
        a.findViewById(R.id.huoqu_tv).performClick();
        assertEquals(a.getString(R.string.et_phone_hint), TestSupport.toast());

        fill(a, "13900000012", "123456", "abc123", "abc123");
        a.findViewById(R.id.sure_tv).performClick();
        // The form is valid and the agreement ticked, but with no simulated location the
        // submission fails with this toast.
        assertEquals("定位失败", TestSupport.toast());

        // With the agreement unticked, tv_xieyi is reported instead of the location failure, so
        // the agreement is checked first.
        a.findViewById(R.id.tv_agree).performClick();
        a.findViewById(R.id.sure_tv).performClick();
        assertEquals(a.getString(R.string.tv_xieyi), TestSupport.toast());
    }

    @Test
    public void refusesDifferentPasswordsAWrongCodeAndAUsedPhone() {
        locate();
        RegisterActivity a = open();
        fill(a, "13900000013", "000000", "abc123", "abc124");
        a.findViewById(R.id.sure_tv).performClick();
        // The mismatched passwords are refused locally with toast2, before any code is sent.
        assertEquals(a.getString(R.string.toast2), TestSupport.toast());

        String code = sendCode(a, server, "13900000013");
        type(a, R.id.more_ed, "abc123");
        // Picks a code that is sure to differ from the sent one, so the server answers with
        // toast49.
        type(a, R.id.yanzhengma_ed, code.equals("000000") ? "111111" : "000000");
        a.findViewById(R.id.sure_tv).performClick();
        TestSupport.awaitToast(a.getString(R.string.toast49));

        // This phone already belongs to a seeded rider, so sending a code is refused with toast63,
        // and no rider is created for the earlier phone.
        type(a, R.id.phone_ed, "13800000001");
        a.findViewById(R.id.huoqu_tv).performClick();
        TestSupport.awaitToast(a.getString(R.string.toast63));
        assertTrue(server.riders.values().stream().noneMatch(r -> "13900000013".equals(r.phone)));
    }

    @Test
    public void agreementOpensInWebActivity() {
        RegisterActivity a = open();
        a.findViewById(R.id.xieyi_tv).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The agreement link opens WebActivity with AppConfig.urlE as its "url" extra.
        assertEquals(AppConfig.urlE, next.getStringExtra("url"));
    }
}
