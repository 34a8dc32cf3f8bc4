// Stand-in for the Umeng share/sign-in SDK (not served): hands the text to the system share sheet for any platform.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAction {
    private final Activity activity;
    private String text;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    // The system share sheet lists every app, so the platform choice is left to it.
    public ShareAction setPlatform(SHARE_MEDIA platform) {
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        return this;
    }

    public void open() {
        share();
    }

    public void share() {
        if (listener != null) {
            listener.onStart(SHARE_MEDIA.MORE);
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, null));
        if (listener != null) {
            listener.onResult(SHARE_MEDIA.MORE);
        }
    }
}
