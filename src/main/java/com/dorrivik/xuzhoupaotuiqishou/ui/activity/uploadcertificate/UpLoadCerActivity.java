/*
 * Lets the user attach photos and a text note to an order and submit them as a certificate. Photos
 * come from the TakePhoto library, either as a camera capture or as a multi-pick from the gallery,
 * chosen in a bottom sheet, and each returned path is appended to a three-column grid adapter. A
 * long press on an image offers to remove it. Submit hands the trimmed note and the adapter's
 * paths to the presenter, which uploads them and calls setResult on success. TakePhoto must also
 * receive onCreate, onSaveInstanceState, onActivityResult and permission results, and its calls
 * pass through invoke for permission checks.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.uploadcertificate;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.adapter.ImageRecyclerAdapter;
import com.dorrivik.xuzhoupaotuiqishou.utils.AppUtil;
import com.dorrivik.xuzhoupaotuiqishou.widget.BottomSheetListDialog;

import java.util.ArrayList;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

public class UpLoadCerActivity extends BaseActivity<UpLoadCerPresenter, UpLoadCerModel> implements UpLoadCerContract.View, View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_content)
    EditText etCotent;
    /**
     * Owns the picked image paths; the submit button and the TakePhoto callbacks both read or
     * change it.
     */
    private ImageRecyclerAdapter adapter_img;
    private TakePhoto takePhoto;
    /**
     * Holds a TakePhoto call that is waiting for a permission grant, so it can be resumed in
     * onRequestPermissionsResult.
     */
    private InvokeParam invokeParam;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating TakePhoto here and handing it the saved state lets a capture that started
        // before the activity was recreated still deliver its result.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.upload_certificate_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_pingzheng));
        // The presenter keeps the order number from this intent, and every upload uses it, so this
        // must run before submit can be pressed.
        mPresenter.getIntent(getIntent());

        adapter_img = new ImageRecyclerAdapter(UpLoadCerActivity.this, 6);
        recycler.setLayoutManager(new GridLayoutManager(UpLoadCerActivity.this, 3));
        recycler.setAdapter(adapter_img);
        recycler.setNestedScrollingEnabled(false);
        adapter_img.setImageItemClick(new ImageRecyclerAdapter.onImageItemClick() {
            @Override
            public void onItemCLick(int position, String path) {

            }

            @Override
            public void onItemLongClick(int position, String path) {
                showDeleteDialog(position, adapter_img);
            }

            @Override
            public void onAddClick() {
                // The adapter's remaining count becomes the limit for a gallery multi-pick in
                // showBottomList.
                showBottomList(adapter_img.getMaxAddCount());
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the trimmed text is empty, the presenter returns without a request or a
                // message.
                mPresenter.upLoad(etCotent.getText().toString().trim(), adapter_img.getPaths());
            }
        });

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void setResult() {
        // Result code 300 tells the calling screen that the upload succeeded.
        setResult(300);
        finish();
    }

    @Override
    public void takeSuccess(TResult result) {
        // A null image list ends the call with no change. Otherwise each image's original path is
        // appended in order.
        ArrayList<TImage> images = result.getImages();
        if (images == null) {
            return;
        }
        for (TImage image : images) {
            adapter_img.addImg(image.getOriginalPath());
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // The check runs against the method TakePhoto is about to call. Only a WAIT result stores
        // the param, so a later grant can replay that call.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto is fed the result first, so camera and gallery returns reach takeSuccess.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A capture that waited for the camera permission resumes once it is granted.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }


    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The instance is built lazily on first use and wrapped by TakePhotoInvocationHandler,
            // so each call goes through invoke() for a permission check. Every TakePhoto use goes
            // through this getter, which makes sure the instance exists.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    private void showBottomList(int size) {
        BottomSheetListDialog dialog = new BottomSheetListDialog(UpLoadCerActivity.this, new String[]{getResources().getString(R.string.tv_took), getResources().getString(R.string.tv_choose_photo)});
        dialog.setBottomListItemClickListener(new BottomSheetListDialog.onBottomListItemClickListener() {
            @Override
            public void onItemClick(int position, String content) {
                // Position 0 is the first label (tv_took) and starts a camera capture to AppUtil's
                // photo URI. Any other position opens the gallery, limited to size images.
                if (position == 0) {
                    getTakePhoto().onPickFromCapture(AppUtil.getTakePhotoUri());
                } else {
                    getTakePhoto().onPickMultiple(size);
                }
            }
        });
        dialog.show();
    }

    private void showDeleteDialog(int position, ImageRecyclerAdapter adapter) {
        AlertDialog.Builder builder = new AlertDialog.Builder(UpLoadCerActivity.this);
        builder.setMessage(getResources().getString(R.string.tv_dele_photo));
        // A null listener only closes the dialog. The image is removed only through the positive
        // button.
        builder.setNegativeButton(getResources().getString(R.string.tv_cancle), null);
        builder.setPositiveButton(getResources().getString(R.string.tv_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                adapter.removeImg(position);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Presenter errors from the upload are shown as a short toast.
        showShortToast(msg);
    }
}
