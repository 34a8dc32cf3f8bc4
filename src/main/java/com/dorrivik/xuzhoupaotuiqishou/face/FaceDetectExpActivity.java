/*
 * Opens the system camera once, converts the returned bitmap to JPEG at quality 90, and stores it
 * Base64-encoded under "BaiDuFace" in SPTool. The activity then closes.
 */
package com.dorrivik.xuzhoupaotuiqishou.face;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 人脸采集：用系统相机拍一张脸部照片，以 Base64 存入 SPTool 的 "BaiDuFace"
 */
public class FaceDetectExpActivity extends Activity {
    private static final int REQUEST_FACE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation, such as a rotation, the capture request is already pending.
        // Returning here avoids opening the camera a second time.
        if (savedInstanceState != null) return;
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_FACE);
        } catch (ActivityNotFoundException e) {
            // No app handles ACTION_IMAGE_CAPTURE, so the activity closes without storing
            // anything.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FACE && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            // Without EXTRA_OUTPUT, the camera returns only a small preview bitmap in the "data"
            // extra.
            Bitmap face = (Bitmap) data.getExtras().get("data");
            if (face != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                face.compress(Bitmap.CompressFormat.JPEG, 90, out);
                // NO_WRAP keeps the Base64 text on one line, with no line breaks.
                SPTool.addSessionMap("BaiDuFace", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            }
        }
        // Runs for cancel and failure too, which leaves any earlier "BaiDuFace" value untouched.
        finish();
    }
}
