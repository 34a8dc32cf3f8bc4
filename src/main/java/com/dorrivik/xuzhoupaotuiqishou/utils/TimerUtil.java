/*
 * Runs a 60-second countdown on a TextView. The view is disabled until the end, and each second it
 * shows the seconds left followed by the running text. setText must come first; otherwise "null"
 * is shown.
 */
package com.dorrivik.xuzhoupaotuiqishou.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimerUtil {
    private TextView textView;
    private String done, running;

    public TimerUtil(TextView textView) {
        this.textView = textView;
    }

    /** done: shown when the 60 s end; running: shown after the seconds left. */
    public void setText(String done, String running) {
        this.done = done;
        this.running = running;
    }

    public void timers() {
        textView.setEnabled(false);
        // The timer is not stored; while it runs, the disabled view keeps taps from starting a
        // second one.
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so the first tick shows 60 or 59 depending on
                // timing.
                textView.setText(millisUntilFinished / 1000 + running);
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(done);
            }
        }.start();
    }
}
