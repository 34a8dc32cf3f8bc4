package com.dorrivik.xuzhoupaotuiqishou.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.dorrivik.xuzhoupaotuiqishou.R;

/**
 * Shows a short tip text with one button that closes it.
 */
public enum TipDialog {
    INSTANCE;

    public void show(Context context, int textId) {
        new AlertDialog.Builder(context).setMessage(textId).setPositiveButton(R.string.tv_confirm, null).show();
    }
}
