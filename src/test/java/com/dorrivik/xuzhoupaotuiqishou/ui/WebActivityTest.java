package com.dorrivik.xuzhoupaotuiqishou.ui;

import android.content.Intent;
import android.widget.TextView;

import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.widget.MyWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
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
    }
}
