/*
 * Wraps a WebView in a FrameLayout that fills its parent, with JavaScript enabled and a plain
 * WebViewClient so pages opened from links load inside this view. Callers reach the WebView
 * through getWebView().
 */
package com.dorrivik.xuzhoupaotuiqishou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class MyWebView extends FrameLayout {
    private WebView webView;

    public MyWebView(Context context) {
        this(context, null);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WebView getWebView() {
        return webView;
    }
}
