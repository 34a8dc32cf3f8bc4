/*
 * Robolectric tests for resetting a password through an SMS code from the shared stub server. The
 * reset changes rider 1002's stored password for the rest of the run.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui;

import android.widget.EditText;

import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.TestSupport;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.forget.ForgetPasswordActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.Md5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    private static void type(ForgetPasswordActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void resetsAForgottenPassword() {
        StubServer server = TestSupport.server();
        ForgetPasswordActivity a = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(a, R.id.phone_ed, "13800000002");
        a.findViewById(R.id.huoqu_tv).performClick();
        // The code is read from the stub once it has been sent, then typed in as a user would. The
        // new password is entered twice.
        TestSupport.await(() -> server.smsCode("13800000002") != null);
        type(a, R.id.yanzhengma_ed, server.smsCode("13800000002"));
        type(a, R.id.newPass_ed, "newpass1");
        type(a, R.id.more_ed, "newpass1");
        a.findViewById(R.id.sure_tv).performClick();
        TestSupport.await(a::isFinishing);
        // The server keeps the MD5 of the new password, which is lower-cased before the
        // comparison.
        assertEquals(Md5.encode("newpass1"), server.riders.get("1002").password.toLowerCase());
    }

    @Test
    public void refusesAnUnknownPhone() {
        // Only starts the stub if it is not already running, and points the app at it.
        TestSupport.server();
        ForgetPasswordActivity a = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(a, R.id.phone_ed, "13911112222");
        a.findViewById(R.id.huoqu_tv).performClick();
        // An unknown phone is refused with toast76 before any code is typed.
        TestSupport.awaitToast(a.getString(R.string.toast76));
    }
}
