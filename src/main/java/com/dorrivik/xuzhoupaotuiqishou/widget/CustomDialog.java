/*
 * Builds a centred, dimmed dialog from a layout and sends clicks on the listed child views to one
 * callback, dismissing the dialog first. The constructor does all the setup, and a listener must
 * be set before any listed view is clicked.
 */
package com.dorrivik.xuzhoupaotuiqishou.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.dorrivik.xuzhoupaotuiqishou.R;

/**
 * 居中的确认对话框，把 listenedItems 中被点击的控件交给监听器
 */
public class CustomDialog extends Dialog implements View.OnClickListener {
    private OnCustomItemClickListener listener;

    /**
     * setContentView must run before the loop, because each id in listenedItems is looked up in
     * that layout and must exist there. isCan decides whether a touch outside the dialog closes
     * it.
     */
    public CustomDialog(Context context, int layoutResID, int[] listenedItems, boolean isCan) {
        super(context, R.style.Theme_dialog);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(layoutResID);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(isCan);
        for (int id : listenedItems) {
            findViewById(id).setOnClickListener(this);
        }
    }

    public void setOnCustomItemClickListener(OnCustomItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        listener.OnCustomItemClick(this, v);
    }

    public interface OnCustomItemClickListener {
        void OnCustomItemClick(CustomDialog dialog, View view);
    }
}
