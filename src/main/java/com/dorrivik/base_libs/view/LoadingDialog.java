/*
 * Builds and shows a dialog from the loading layout with its style, and returns it so the caller
 * can dismiss it later.
 */
package com.dorrivik.base_libs.view;

import android.app.Activity;
import android.app.Dialog;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class LoadingDialog {
    public static Dialog showDialogForLoading(Activity context) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogStyle);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.show();
        return dialog;
    }
}
