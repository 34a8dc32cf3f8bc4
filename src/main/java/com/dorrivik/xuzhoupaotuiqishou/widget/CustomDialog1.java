/*
 * Shows a centered, dimmed dialog built from a layout the caller supplies, and registers itself as
 * click listener on each view whose id is in listenedItems. Any such click closes the dialog, then
 * passes the dialog and the clicked view to the registered listener. setText fills the first two
 * listed views with text.
 */
package com.dorrivik.xuzhoupaotuiqishou.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class CustomDialog1 extends Dialog implements View.OnClickListener {

    private Context context;
    private int layoutResID; // 布局文件id
    private boolean isCan = true;
    private int[] listenedItems; // 需要设置监听器的自定义dialog组件的id
    private OnCustomItemClickListener listener;

    public CustomDialog1(Context context, int layoutResID, int[] listenedItems, boolean isCan) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        this.layoutResID = layoutResID;
        this.listenedItems = listenedItems;
        this.isCan = isCan;
        //拿到Dialog窗口并设置Dialog显示的位置
        getWindow().setGravity(Gravity.CENTER);
        // The content must be set before the findViewById calls below, because they search this
        // layout.
        setContentView(layoutResID);

        // The context is cast to Activity, so passing any other kind of Context throws
        // ClassCastException.
        Activity activity = (Activity) context;
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置Dialog窗口灰度
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);
        //设置dialog的背景色为核黑色
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        setCanceledOnTouchOutside(isCan);

        // 按 id 给dialog中的每个组件设置监听器
        for(int id : listenedItems) {
            // Every id in listenedItems must exist in the layout, because the found view is used
            // without a check.
            findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * 设置两个 TextView 组件的文本
     */
    public void setText(String result, String content) {
        // Needs at least two entries in listenedItems, and the first two must be TextViews.
        TextView tv1 = findViewById(listenedItems[0]);
        TextView tv2 = findViewById(listenedItems[1]);
        tv1.setText(result);
        tv2.setText(content);
    }

    /**
     * 暴露给外面，设置监听器的方法
     */
    public void setOnCustomItemClickListener(OnCustomItemClickListener listener) {
        this.listener = listener;
    }

    // 将点击事件转给dialog外面的监听器处理
    @Override
    public void onClick(View v) {
        // 点击监听后视为已经处理完，需要隐藏掉Dialog
        dismiss();
        // A listener must be registered before any listed view is clicked; the clicked view's id
        // tells which item was hit.
        listener.OnCustomItemClick(this, v);
    }

    public interface OnCustomItemClickListener {
        void OnCustomItemClick(CustomDialog1 dialog, View view);
    }
}
