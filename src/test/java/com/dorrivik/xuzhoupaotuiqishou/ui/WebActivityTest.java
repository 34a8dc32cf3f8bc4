/*
 * Opens WebActivity with url and title extras and checks the title bar, the loaded URL and how an
 * SSL error is handled. The error is sent straight to the page's WebViewClient with a handler that
 * records whether proceed was called. The test taps the alert's positive button and expects
 * proceed not to have been called.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.webkit.SslErrorHandler;
import android.widget.TextView;

import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.widget.MyWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void showsThePageAndTitleItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "http://127.0.0.1:1/page/about").putExtra("title", "关于我们");
        WebActivity a = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("关于我们", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
        MyWebView web = a.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1:1/page/about", shadowOf(web.getWebView()).getLastLoadedUrl());

        // A one-element array lets the anonymous handler record the call.
        boolean[] proceeded = {false};
        // The SslError argument is passed as null.
        shadowOf(web.getWebView()).getWebViewClient().onReceivedSslError(web.getWebView(), new SslErrorHandler() {
            @Override
            public void proceed() {
                proceeded[0] = true;
            }

            @Override
            public void cancel() {
            }
        }, null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs anything the click posted to the main looper before the check.
        shadowOf(getMainLooper()).idle();
        assertFalse(proceeded[0]);
    }
}
