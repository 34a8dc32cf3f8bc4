/*
 * Compresses a bitmap to JPEG at quality 80 and returns the bytes as Base64 text; Base64.DEFAULT
 * breaks the text into lines every 76 characters.
 */
package com.dorrivik.xuzhoupaotuiqishou.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class ImageUtil {
    public static String Bitmap2StrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }
}
