/*
 * Writes a bitmap as a JPEG at quality 90 into getFilesDir() under the given name, overwriting any
 * earlier file. Any IOException is only printed. loadCameraBitmapPath rebuilds the same path
 * without checking that the file exists.
 */
package com.dorrivik.xuzhoupaotuiqishou.face.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 人脸图保存在应用私有目录
 */
public class ImageSaveUtil {
    public static void saveCameraBitmap(Context context, Bitmap bitmap, String name) {
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), name))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String loadCameraBitmapPath(Context context, String name) {
        return new File(context.getFilesDir(), name).getPath();
    }
}
