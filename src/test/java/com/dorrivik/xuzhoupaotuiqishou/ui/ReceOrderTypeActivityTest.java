/*
 * Checks that the rider picks service types and saves them. A rider cloned from 1001 with status
 * "7" opens the type screen, whose option groups fill in asynchronously, with the first buy option
 * preselected. Tapping toggles an option: the test clears the preselected one and picks two
 * others. Finishing saves the exact list of type codes to the rider, sets its status to "6" and
 * then starts MainActivity.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivik.xuzhoupaotuiqishou.App;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.TestSupport;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.orderreceiving.ReceOrderTypeActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReceOrderTypeActivityTest {

    @Test
    public void savesTheChosenServiceTypes() {
        StubServer.Rider rider = StartTest.copy("1001", "1950", "13800001950");
        // The status is set before the activity opens, so the screen starts from status "7".
        rider.status = "7";
        SpUtil.put(Contants.UID, rider.uid);
        App.initUID();
        ReceOrderTypeActivity a = Robolectric.buildActivity(ReceOrderTypeActivity.class).setup().get();
        ViewGroup buy = a.findViewById(R.id.fl_take_buy), send = a.findViewById(R.id.fl_take_send);
        // The options arrive from the server, so the test waits until the buy group has its three
        // children.
        TestSupport.await(() -> buy.getChildCount() == 3);
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.fl_take_do)).getChildCount());
        assertEquals(true, buy.getChildAt(0).isSelected());

        buy.getChildAt(0).performClick();
        // The click clears the preselection, checked through the text colour, which must no longer
        // be white.
        assertNotEquals(Color.WHITE, ((TextView) buy.getChildAt(0)).getCurrentTextColor());
        buy.getChildAt(2).performClick();
        send.getChildAt(2).performClick();
        a.findViewById(R.id.tv_finish).performClick();
        TestSupport.await(() -> "6".equals(rider.status));
        // The saved codes are compared as an ordered list.
        assertEquals(Arrays.asList("b3", "g1", "s1", "s2", "s3", "d1"), rider.helpTypes);
        TestSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
