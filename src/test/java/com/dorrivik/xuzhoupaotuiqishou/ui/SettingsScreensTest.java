/*
 * Runs the screens behind settings with rider 1001 logged in through the stored uid, without going
 * through the login screen. changePassword drives either the login password form or the pay
 * password form through every refusal, a successful change, a rejected old password and a change
 * back, checking the hash StubServer stores. Because the second change restores the starting
 * password, the rider ends each password test with the password it started with. Feedback and
 * order settings get one test each.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrivik.xuzhoupaotuiqishou.App;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.TestSupport;
import com.dorrivik.xuzhoupaotuiqishou.adapter.ReceOrderSettingAdapter;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.reciorderset.ReceOrderSettingActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.reset.ResetActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.resetsecret.ResetSecretActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.safesetting.SafeSettingActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.suggestfeedback.SuggestFeedBakActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.Md5;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Supplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens SetActivity opens: safety (login and pay passwords), feedback, order settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private StubServer server;
    private StubServer.Rider rider;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // Storing the uid and calling App.initUID logs rider 1001 in without the login screen.
        SpUtil.put(Contants.UID, "1001");
        App.initUID();
        rider = server.riders.get("1001");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Types old, new and confirmation into the form and taps confirm; both reset screens use the
     * same field ids.
     */
    private static void fill(Activity a, String old, String pass, String again) {
        ((EditText) a.findViewById(R.id.et_old_secret)).setText(old);
        ((EditText) a.findViewById(R.id.et_new_secret)).setText(pass);
        ((EditText) a.findViewById(R.id.et_new_secret_confirm)).setText(again);
        a.findViewById(R.id.tv_confirm).performClick();
    }

    /** Opens the safety screen's entry, then checks the form, a wrong old password and two changes. */
    private void changePassword(int entry, Class<? extends Activity> screen, Supplier<String> stored,
                                String current, int emptyOld, int emptyNew, int emptyAgain) {
        // entry is the safety-screen view that opens the form, stored reads the hash the server
        // holds, current is the rider's password now, and the three toast ids are expected for an
        // empty old, new and confirmation field.
        SafeSettingActivity s = Robolectric.buildActivity(SafeSettingActivity.class).setup().get();
        s.findViewById(entry).performClick();
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(screen, next).setup().get();
        // Each call fills one more field, so the refusals come in order: empty old, empty new,
        // empty confirmation, then toast36 for a confirmation that differs.
        fill(a, "", "", "");
        assertEquals(a.getString(emptyOld), TestSupport.toast());
        fill(a, current, "", "");
        assertEquals(a.getString(emptyNew), TestSupport.toast());
        fill(a, current, "112233", "");
        assertEquals(a.getString(emptyAgain), TestSupport.toast());
        fill(a, current, "112233", "332211");
        assertEquals(a.getString(R.string.toast36), TestSupport.toast());

        // A matching pair saves and finishes; the server then holds the MD5 of "112233", compared
        // in lower case so the hex case does not matter.
        fill(a, current, "112233", "112233");
        TestSupport.await(a::isFinishing);
        assertEquals(a.getString(R.string.toast4), TestSupport.toast());
        assertEquals(Md5.encode("112233").toLowerCase(), stored.get().toLowerCase());

        // A new form built from the same intent: the old password current is now wrong and gives
        // toast58, and changing "112233" back to current restores the starting hash.
        Activity again = Robolectric.buildActivity(screen, next).setup().get();
        fill(again, current, "445566", "445566");
        TestSupport.awaitToast(a.getString(R.string.toast58));
        fill(again, "112233", current, current);
        TestSupport.await(again::isFinishing);
        assertEquals(Md5.encode(current).toLowerCase(), stored.get().toLowerCase());
    }

    @Test
    public void changesTheLoginPassword() {
        // The login password starts as "123456".
        changePassword(R.id.tv_reset_login_secret, ResetActivity.class, () -> rider.password, "123456",
                R.string.toast37, R.string.toast38, R.string.toast39);
    }

    @Test
    public void changesThePayPassword() {
        // The pay password starts as "654321".
        changePassword(R.id.tv_reset_withdraw_secret, ResetSecretActivity.class, () -> rider.payPassword, "654321",
                R.string.toast33, R.string.toast34, R.string.toast35);
    }

    @Test
    public void sendsFeedback() {
        SuggestFeedBakActivity a = Robolectric.buildActivity(SuggestFeedBakActivity.class).setup().get();
        assertEquals(a.getString(R.string.tv_suggest_feedback), text(a, R.id.tvTitle));
        // An empty suggestion is refused with ss_feedback before anything is sent.
        a.findViewById(R.id.tv_confirm).performClick();
        assertEquals(a.getString(R.string.ss_feedback), TestSupport.toast());

        int before = server.feedbacks.size();
        ((EditText) a.findViewById(R.id.et_suggest)).setText("  接单提示音太小  ");
        a.findViewById(R.id.tv_confirm).performClick();
        TestSupport.await(a::isFinishing);
        assertEquals(a.getString(R.string.ss_feedback_hint), TestSupport.toast());
        StubServer.Feedback f = server.feedbacks.get(before);
        assertEquals("1001|接单提示音太小", f.uid + "|" + f.content);
    }

    @Test
    public void orderSettingsOpenWithTitleAndAnEmptyList() {
        ReceOrderSettingActivity a = Robolectric.buildActivity(ReceOrderSettingActivity.class).setup().get();
        assertEquals(a.getString(R.string.tv_receive_order_setting), text(a, R.id.tvTitle));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertTrue(list.getAdapter() instanceof ReceOrderSettingAdapter);
        // The adapter starts with no items.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
