package com.dorrivik.xuzhoupaotuiqishou.utils;

import android.content.Context;
import android.net.Uri;

import com.dorrivik.xuzhoupaotuiqishou.App;

import java.io.File;

public class AppUtil {
    /** A new file in the app's cache for the camera to write its picture to. */
    public static Uri getTakePhotoUri() {
        File dir = new File(App.getInstance().getCacheDir(), "photo");
        dir.mkdirs();
        return Uri.fromFile(new File(dir, System.currentTimeMillis() + ".jpg"));
    }

    public static int dpToPixel(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
