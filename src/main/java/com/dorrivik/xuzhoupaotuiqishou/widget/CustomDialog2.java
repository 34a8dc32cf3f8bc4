/*
 * Shows a centered, dimmed input dialog built from a layout the caller supplies, sized to 4/5 of
 * the display width and 2/5 of its height. Views whose ids are in listenedItems close the dialog
 * when clicked and pass it, with the clicked view, to the registered listener. getText returns the
 * trimmed text of the EditText found by the id argument.
 */
package com.dorrivik.xuzhoupaotuiqishou.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class CustomDialog2 extends Dialog implements View.OnClickListener {
    private Context context;
    private int layoutResID; // 布局文件id
    private boolean isCan = true; // 是否可以点击屏幕外消失
    private int[] listenedItems; // 需要设置监听器的自定义dialog组件的id
    private OnCustomItemClickListener listener;
    private EditText editText;

    public CustomDialog2(Context context, int layoutResID, int[] listenedItems, int id, boolean isCan) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        this.layoutResID = layoutResID;
        this.listenedItems = listenedItems;
        this.isCan = isCan;
        //拿到Dialog窗口并设置Dialog显示的位置
        getWindow().setGravity(Gravity.CENTER);
        setContentView(layoutResID);

        // 设置dialog窗口的属性值，包括设置dialog的宽高,窗口灰度
        Activity activity = (Activity) context;
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置dialog的宽高
        lp.width = display.getWidth()*4/5;
        lp.height = display.getHeight()*2/5;
        //设置Dialog窗口灰度
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);
        //设置dialog的背景色为核黑色
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        setCanceledOnTouchOutside(isCan);
        // 按 id 给dialog中的每个组件设置监听器
        for(int i : listenedItems) {
            findViewById(i).setOnClickListener(this);

        }
        // id must name an EditText in this layout for getText to work.
        editText = findViewById(id);
    }

    /**
     * 得到文本输入框输入的内容
     */
    public String getText() {
        // Leading and trailing whitespace is removed, so input made only of spaces returns an
        // empty string.
        return  editText.getText().toString().trim();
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
        // The dialog closes first, and the listener can still call getText on the passed dialog to
        // read what was typed.
        listener.OnCustomItemClick(this, v);
    }

    public interface OnCustomItemClickListener {
        void OnCustomItemClick(CustomDialog2 dialog, View view);
    }
}
