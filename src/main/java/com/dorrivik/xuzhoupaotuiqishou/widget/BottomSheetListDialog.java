/*
 * Shows a full-width dialog anchored to the bottom of the screen, listing the given strings as
 * tappable rows in a LinearLayout. The constructor inflates and binds the layout, sizes the
 * window, then adds one row per string in array order. A tap closes the dialog and passes the
 * row's index and text to the registered listener.
 */
package com.dorrivik.xuzhoupaotuiqishou.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrivik.xuzhoupaotuiqishou.R;

public class BottomSheetListDialog extends Dialog {


    private Context context;
    private String[] list;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    private onBottomListItemClickListener bottomListItemClickListener;






    public BottomSheetListDialog(@NonNull Context context, String[] list){
        super(context);
        this.context = context;
        this.list = list;
        init();
    }



    //初始化ui
    private void init(){
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_default_list, null);
        ButterKnife.bind(this, view);
        //绑定自定义的ui
        setContentView(view);
        //获取手机屏幕的宽高
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp;
        int width = d.getWidth();

        Window window = getWindow();  //得到当前窗体的对象
        lp = window.getAttributes();  //得到这个dialog界面的参数对象
        window.setGravity(Gravity.BOTTOM);//设置dialog在屏幕底部
        lp.width = width;//设置dialog的宽度为当前手机屏幕的宽度
        lp.y = 0;
        window.setAttributes(lp);  //将属性设置给窗体
        initListView();
    }

    private void initListView() {
        // A null array leaves the list empty, and an empty array does the same because the loop
        // never runs.
        if(list == null){
            return;
        }
        for(int i=0; i<list.length; i++){
            addListItem(list[i], i);
        }
    }

    /**
     * position and item are final so the click listener can capture them; each row reports exactly
     * the index and text it was built with.
     */
    private void addListItem(final String item, final int position) {

        TextView tvItem = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_textview, null);
        tvItem.setText(item);

        tvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener is notified, so the listener runs
                // with the dialog already closed. The isShowing check skips the dismiss when the
                // dialog is not on screen.
                if(isShowing()){
                    dismiss();
                }
                // The listener is read at tap time, so it can be set at any point after
                // construction as long as that happens before the user taps.
                if (bottomListItemClickListener == null) {
                    return;
                }
                bottomListItemClickListener.onItemClick(position, item);
            }
        });

        ll_view.addView(tvItem);
    }

    //设置监听方法
    public void setBottomListItemClickListener(onBottomListItemClickListener bottomListItemClickListener) {
        this.bottomListItemClickListener = bottomListItemClickListener;
    }


    public interface onBottomListItemClickListener{
        void onItemClick(int position, String item);
    }
}
