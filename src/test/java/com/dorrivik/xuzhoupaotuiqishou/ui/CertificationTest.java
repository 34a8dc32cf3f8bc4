/*
 * Robolectric tests for identity certification. setUp makes a fresh rider from 1003, logs in as
 * it, opens the check screen, and builds the info screen from the intent that the check button
 * starts. It keeps the controller so a test can drive the lifecycle. fill() and photo() supply the
 * form's text, birthday and pictures. The tests then read the server rider to see what a submit
 * stored, or to confirm that a refused submit left its status at "5".
 */
package com.dorrivik.xuzhoupaotuiqishou.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivik.xuzhoupaotuiqishou.App;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.TestSupport;
import com.dorrivik.xuzhoupaotuiqishou.face.FaceDetectExpActivity;
import com.dorrivik.xuzhoupaotuiqishou.face.SPTool;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.checkid.CheckIdActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.checkidinfo.CheckIdInfoActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.login.LoginActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.result.ResultActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.Md5;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CertificationTest {
    private StubServer.Rider rider;
    /**
     * Kept so the info screen can be sent through pause, stop and restart after the face check.
     */
    private ActivityController<CheckIdInfoActivity> controller;
    private CheckIdInfoActivity a;

    @Before
    public void setUp() {
        // Both generated values come from System.nanoTime(), so tests on the shared server get
        // riders that differ. rider.uid is the one logged in below.
        rider = StartTest.copy("1003", "19" + System.nanoTime() % 100000, "139" + System.nanoTime() % 100000000);
        // With the camera granted, choosing the camera starts the capture at once; the permission
        // test denies it again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SpUtil.put(Contants.UID, rider.uid);
        App.initUID();
        // Tapping tv_check starts the info screen, and that started intent builds the activity
        // under test.
        CheckIdActivity check = Robolectric.buildActivity(CheckIdActivity.class).setup().get();
        check.findViewById(R.id.tv_check).performClick();
        controller = Robolectric.buildActivity(CheckIdInfoActivity.class, shadowOf(check).getNextStartedActivity()).setup();
        a = controller.get();
    }

    private void type(int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Fills every text field but leaves sex, type and photos as they are. The birthday is whatever
     * the date popup shows when it is confirmed.
     */
    private void fill() {
        type(R.id.et_real_name, "赵");
        type(R.id.et_family_name, "六");
        a.findViewById(R.id.tv_birth_day).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sure).performClick();
        type(R.id.ev_address, "徐州市");
        type(R.id.et_email, "z@example.com");
        type(R.id.et_id, "320302199001010011");
        type(R.id.et_pay_pass, "112233");
        type(R.id.et_car_number, "苏C99999");
    }

    /** Picks a photo for the slot through the bottom sheet: item 0 the camera, 1 the album. */
    private void photo(int slot, int item) throws IOException {
        a.findViewById(slot).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((ViewGroup) sheet.findViewById(R.id.ll_view)).getChildAt(item).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        // The camera route writes the picture to the file named by the intent's EXTRA_OUTPUT uri
        // and answers with no data. The album route answers with the file's uri as data. In both
        // cases an 8x8 JPEG is written first.
        File file = item == 0 ? new File(((Uri) pick.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())
                : File.createTempFile("photo", ".jpg", a.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, item == 0 ? null : new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void submitsTheCertificationAndWaitsForTheReview() throws IOException {
        // Company type, a company name and the female sex, so the test can check they reach the
        // server as type "1" and 女.
        a.findViewById(R.id.tv_type_company).performClick();
        type(R.id.et_company_name, "快跑公司");
        a.findViewById(R.id.tv_sex_girl).performClick();
        fill();
        // The front photo comes from the camera, and the back and hand-held photos come from the
        // album, so both routes are exercised.
        photo(R.id.iv_id_front, 0);
        photo(R.id.iv_id_back, 1);
        photo(R.id.iv_hand_certificate, 1);

        // The face screen starts its own capture. Answering it with a bitmap under "data" makes it
        // finish and leave a value in the BaiDuFace session entry.
        a.findViewById(R.id.LayFace).performClick();
        Intent faceIntent = shadowOf(a).getNextStartedActivity();
        assertEquals(FaceDetectExpActivity.class.getName(), faceIntent.getComponent().getClassName());
        FaceDetectExpActivity face = Robolectric.buildActivity(FaceDetectExpActivity.class, faceIntent).setup().get();
        shadowOf(face).receiveResult(shadowOf(face).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        assertTrue(face.isFinishing());
        String faceData = SPTool.getSessionValue("BaiDuFace");
        // On coming back, the info screen must show a picture in iv_id_front0, and no log line may
        // contain the stored face value.
        controller.pause().stop().restart().start().resume();
        assertNotNull(((ImageView) a.findViewById(R.id.iv_id_front0)).getDrawable());
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) assertFalse(log.msg.contains(faceData));

        // The protocol link opens a page with AppConfig.urlD as its url extra.
        a.findViewById(R.id.tv_user_protocol).performClick();
        assertEquals(AppConfig.urlD, shadowOf(a).getNextStartedActivity().getStringExtra("url"));
        a.findViewById(R.id.tv_agree).performClick();
        a.findViewById(R.id.tv_submit).performClick();
        // A one-element array lets the lambda hand out the intent it polled.
        Intent[] next = new Intent[1];
        TestSupport.await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(ResultActivity.class.getName(), next[0].getComponent().getClassName());
        // The submit stored status "2". The hash is lower-cased before it is compared with
        // Md5.encode, and the front image is a URL on the stub server.
        assertEquals("2", rider.status);
        assertEquals("1", rider.type);
        assertEquals("女", rider.gander);
        assertEquals("快跑公司", rider.companyName);
        assertEquals(Md5.encode("112233"), rider.payPassword.toLowerCase());
        assertEquals("苏C99999", rider.carNum);
        assertTrue(rider.idFrontImage.startsWith(TestSupport.server().url()) && !rider.idHoldImage.isEmpty());

        // The result screen's finish button shows the waiting-for-review toast. Its back button
        // opens the login and clears the saved uid.
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, next[0]).setup().get();
        result.findViewById(R.id.tv_finish).performClick();
        TestSupport.awaitToast(result.getString(R.string.tv_result_witting_check));
        result.findViewById(R.id.tv_safe_back).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        // The default "x" tells a uid cleared to "" apart from one that was never stored.
        assertEquals("", SpUtil.get(Contants.UID, "x"));
    }

    @Test
    public void refusesAMissingAgreementFieldOrPhoto() throws IOException {
        // Checks run in order. The agreement comes first (toast8), then the real name. With the
        // text filled and only the front photo added, the result is toast7.
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals(a.getString(R.string.toast8), TestSupport.toast());
        a.findViewById(R.id.tv_agree).performClick();
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals(a.getString(R.string.et_real_name), TestSupport.toast());
        fill();
        photo(R.id.iv_id_front, 1);
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals(a.getString(R.string.toast7), TestSupport.toast());
        // Refused submits leave the server rider at status "5".
        assertEquals("5", rider.status);
    }

    @Test
    public void switchingAccountLogsOut() {
        // The switch button opens the login and empties AppConfig.UID.
        CheckIdActivity check = Robolectric.buildActivity(CheckIdActivity.class).setup().get();
        check.findViewById(R.id.tv_switch).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", AppConfig.UID);
    }

    @Test
    public void aPhotoWaitsForTheCameraPermissionAndADeniedCameraIsNotAskedAgain() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        // With the camera denied, choosing the camera first asks for it. Robolectric records that
        // request as a started REQUEST_PERMISSIONS activity.
        a.findViewById(R.id.iv_id_front).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_view)).getChildAt(0).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Granting the permission and answering with the same request code resumes the capture.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(a).getNextStartedActivity().getAction());

        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        // A denial under another code makes no new request, so the last request is still the first
        // one.
        a.onRequestPermissionsResult(99, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertSame(asked, shadowOf(a).getLastRequestedPermission());
    }
}
