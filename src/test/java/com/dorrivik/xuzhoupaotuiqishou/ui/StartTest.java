/*
 * Drives the start of the app: land runs WelcomeActivity for a given stored login and builds the
 * screen it starts, and copy adds a rider cloned from a seeded one. The test checks which screen
 * each rider state leads to. When -Dstart.uid is given, it only prints where that rider lands.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.dorrivik.xuzhoupaotuiqishou.App;
import com.google.gson.Gson;
import com.dorrivik.xuzhoupaotuiqishou.TestSupport;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.checkid.CheckIdActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.login.LoginActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.orderreceiving.ReceOrderTypeActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.result.ResultActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The start: App and WelcomeActivity against the replacement; -Dstart.uid=N picks the logged-in rider ("" = new install). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Runs the splash for the rider uid (empty: a new install), opens the screen it starts and returns that screen. */
    public static Activity land(String uid) {
        TestSupport.server();
        RegisterActivityTest.locate();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // An empty uid stores nothing, so the splash sees a first run with no login; otherwise
        // isFirst is cleared and the uid is stored and loaded.
        if (!uid.isEmpty()) {
            SpUtil.put("isFirst", false);
            SpUtil.put(Contants.UID, uid);
            App.initUID();
        }
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Moves the main looper's clock on by one second, so delayed work the splash posted runs
        // before the wait.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent[] next = new Intent[1];
        TestSupport.await(() -> (next[0] = shadowOf(welcome).getNextStartedActivity()) != null);
        // The class is taken from the intent, so the caller gets whichever screen the splash
        // chose.
        return Robolectric.buildActivity(activityClass(next[0]), next[0]).setup().get();
    }

    /** A new rider uid made from the seeded rider from, so a test changes only its own rider. */
    public static StubServer.Rider copy(String from, String uid, String phone) {
        StubServer server = TestSupport.server();
        // A JSON round trip through Gson makes a separate copy, so edits to it do not reach the
        // seeded rider; an existing entry under the same uid is replaced.
        StubServer.Rider rider = new Gson().fromJson(new Gson().toJson(server.riders.get(from)), StubServer.Rider.class);
        rider.uid = uid;
        rider.phone = phone;
        server.riders.put(uid, rider);
        return rider;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // A class name that cannot be loaded fails the test as an AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void landsOnTheScreenTheRidersStatusLeadsTo() {
        String uid = System.getProperty("start.uid");
        // With the property set, the test only reports and asserts nothing.
        if (uid != null) {
            System.out.println("Landed on: " + land(uid).getClass().getSimpleName());
            return;
        }
        StubServer server = TestSupport.server();
        // No uid lands on login, 1001 on the main screen, 1004 on ResultActivity and 1003 on
        // CheckIdActivity.
        assertEquals(LoginActivity.class, land("").getClass());
        assertEquals(MainActivity.class, land("1001").getClass());
        assertEquals(ResultActivity.class, land("1004").getClass());
        assertEquals(CheckIdActivity.class, land("1003").getClass());
        // Approving a copy rather than 1004 itself keeps 1004 landing on ResultActivity, and the
        // approved copy goes on to ReceOrderTypeActivity.
        copy("1004", "1901", "13800001901");
        server.approve("1901");
        assertEquals(ReceOrderTypeActivity.class, land("1901").getClass());
    }
}
