/*
 * Keeps one shared instance that opens the Umeng share panel for a plain text message and reports
 * the outcome to the listener it is given.
 */
package com.dorrivik.xuzhoupaotuiqishou.utils;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;

public class ShareUtil {
    private static final ShareUtil INSTANCE = new ShareUtil();

    public static ShareUtil getInstance() {
        return INSTANCE;
    }

    public void share(Activity activity, String text, UMShareListener listener) {
        new ShareAction(activity).withText(text).setCallback(listener).open();
    }
}
