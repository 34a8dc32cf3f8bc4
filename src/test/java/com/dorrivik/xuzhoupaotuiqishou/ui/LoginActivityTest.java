/*
 * Robolectric tests for the login screen against the shared stub server. They cover password and
 * SMS-code logins, input checks, the links to register and to reset a password, and a start-up
 * with the server out of reach. setUp builds a fresh login screen for each test.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui;

import android.content.Intent;
import android.widget.EditText;

import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.TestSupport;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.forget.ForgetPasswordActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.login.LoginActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.register.RegisterActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.result.ResultActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StubServer server;
    private LoginActivity a;

    @Before
    public void setUp() {
        server = TestSupport.server();
        a = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Taps login and polls until the screen starts another activity, then returns that intent.
     */
    private Intent loginAndAwait() {
        a.findViewById(R.id.tv_login).performClick();
        // A one-element array lets the lambda keep the polled intent.
        Intent[] next = new Intent[1];
        TestSupport.await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void logsInWithThePasswordAndFillsTheLinks() {
        // The screen fetches the link addresses on its own. The test waits until urlE is set, and
        // then both links must match the server's about data.
        TestSupport.await(() -> AppConfig.urlE != null);
        assertEquals(server.about.get("urlE"), AppConfig.urlE);
        assertEquals(server.about.get("urlD"), AppConfig.urlD);

        type(R.id.et_phone, "13800000001");
        type(R.id.et_password, "123456");
        // Rider 1001's phone and password open the main screen and store 1001 both in preferences
        // and in AppConfig.UID.
        assertEquals(MainActivity.class.getName(), loginAndAwait().getComponent().getClassName());
        assertEquals("1001", SpUtil.get(Contants.UID, ""));
        assertEquals("1001", AppConfig.UID);
    }

    @Test
    public void logsInWithACode() {
        // Switches to code login. The code is taken from the stub after it is sent, and the login
        // leads to the result screen with type "1".
        a.findViewById(R.id.tv_login_type).performClick();
        type(R.id.et_phone, "13800000004");
        a.findViewById(R.id.tv_send_code).performClick();
        TestSupport.await(() -> server.smsCode("13800000004") != null);
        type(R.id.et_code, server.smsCode("13800000004"));
        Intent next = loginAndAwait();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("type"));
    }

    @Test
    public void refusesAWrongPasswordAndAnEmptyPhone() {
        // An empty phone is refused at once with the phone hint as the toast, without waiting for
        // the server.
        a.findViewById(R.id.tv_login).performClick();
        assertEquals(a.getString(R.string.et_phone_hint), TestSupport.toast());

        type(R.id.et_phone, "13800000001");
        type(R.id.et_password, "654321");
        a.findViewById(R.id.tv_login).performClick();
        // A wrong password is refused by the server with toast58, and nothing is started.
        TestSupport.awaitToast(a.getString(R.string.toast58));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void opensRegisterAndForgetPassword() {
        a.findViewById(R.id.tv_register).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.tv_forget).performClick();
        assertEquals(ForgetPasswordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSplashThatCannotReachTheServerSaysSoAndOpensTheLogin() throws ReflectiveOperationException {
        TestSupport.server();
        // Drops the cached Api instance and sets the base URL to a closed local port, so the
        // start-up's requests fail. land() must then end on the login screen with the net_error
        // toast.
        TestSupport.unreachable(true);
        try {
            assertEquals(LoginActivity.class, StartTest.land("1001").getClass());
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.net_error), TestSupport.toast());
        } finally {
            // Restored in finally so later tests reach the stub again even if an assertion fails.
            TestSupport.unreachable(false);
        }
    }
}
