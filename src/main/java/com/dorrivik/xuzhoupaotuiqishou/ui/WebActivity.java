/*
 * Shows a web page whose address and title arrive as the intent extras "url" and "title". initView
 * sets the header title first, then wires up and configures the WebView only when a url was
 * passed. The page load is the last step of initWvSetting, so the SSL-aware client and the
 * settings are already in place for the first request. On a certificate error a dialog appears,
 * and either button or the back key cancels the load instead of proceeding.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui;

import android.content.DialogInterface;
import android.net.http.SslError;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.widget.MyWebView;

public class WebActivity extends BaseActivity {
    private MyWebView myWebView;
    private WebView webview;
    private String url;
    private String title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        setHeadTitle(title);
        // Returning here leaves the WebView without a client, settings or a loaded page; the
        // header title has already been set either way.
        if (TextUtils.isEmpty(url)) return;
        initWebView();
        initWvSetting();
    }

    /**
     * 初始化webView
     */
    private void initWebView() {
        myWebView = findViewById(R.id.webView);
        // The actual WebView sits inside the MyWebView container, so the client and settings are
        // applied to this inner view.
        webview = myWebView.getWebView();
        final WebViewClient webViewClient = new WebViewClient() {

            // 证书校验失败时提示用户，不再继续加载
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        WebActivity.this);
                builder.setMessage("SSL certificate verification failed"); // 设置对话框的提示消息
                builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel(); // 不接受无效证书，取消连接
                    }
                });
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener()
                        {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                handler.cancel(); // 取消连接
                            }
                        });
                // 构建对话框的时候监听按键
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Acting only on ACTION_UP handles a back press once, on release, rather
                        // than on both its down and up events; returning true consumes it.
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {

                                handler.cancel(); // 取消连接
                                dialog.dismiss();
                                return true;
                            }
                        }
                        return false;
                    }
                });
                // 创建对话框
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        };
        webview.setWebViewClient(webViewClient);
    }

    /**
     * 初始化WebView的设置
     */
    private void initWvSetting() {
        WebSettings settings = webview.getSettings();
        settings.setSupportZoom(true);  //支持缩放
        settings.setJavaScriptEnabled(true);//支持js
        // LOAD_NO_CACHE makes every load come from the network instead of reusing cached content.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//禁用缓存
        settings.setLoadsImagesAutomatically(true);
        settings.setSupportZoom(true);
        // 缩放操作
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays available through the built-in controls while the on-screen zoom
        // buttons are hidden.
        settings.setDisplayZoomControls(false);

        //控制页面适应屏幕显示
        settings.setUseWideViewPort(true);
        // With a wide viewport and overview mode, a page laid out wider than the screen starts
        // zoomed out to fit the screen width.
        settings.setLoadWithOverviewMode(true);


        // Loading comes after the client and settings so both apply to this request.
        webview.loadUrl(url);//加载页面
    }
}
