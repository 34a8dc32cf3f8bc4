/*
 * Shows a full-width dialog anchored to the bottom of the screen. It lists the given strings in a
 * RecyclerView and shows the amount with two decimals. The constructor inflates and binds the
 * layout, sizes the window, then wires up the list and buttons. Tapping a row only records its
 * position, and tapping tv_commit passes that stored position to the registered listener; tv_pay
 * closes the dialog. Each time the window gains focus, its height is capped at 60% of the screen
 * height.
 */
package com.dorrivik.xuzhoupaotuiqishou.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.adapter.BankDialogAdapter;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class BankListChoiceDialog extends Dialog {


    private Context context;
    private ArrayList<String> list;
    private onBottomListItemClickListener bottomListItemClickListener;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_pay)
    TextView tv_pay;

    private BankDialogAdapter adapter;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    /**
     * Index of the last tapped row, written by the adapter callback and read by the commit click.
     * It starts at 0, so committing before any tap reports position 0.
     */
    private int choosePosition;
    private String amount = "";



    /**
     * amount must parse as a double, or construction fails with NumberFormatException thrown
     * from init().
     */
    public BankListChoiceDialog(@NonNull Context context, ArrayList<String> list, String amount) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.list = list;
        this.amount = amount;
        // init runs last because it reads context, list and amount, which must already be
        // assigned.
        init();
    }


    //初始化ui
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_default_list1, null);
        // Fills the @BindView fields from the inflated view; initView and the tv_pay text below
        // use them, so binding must come first.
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
        // With bottom gravity, a y offset of 0 keeps the sheet flush with the bottom edge of the
        // screen.
        lp.y = 0;
        window.setAttributes(lp);  //将属性设置给窗体
        initView();
        // DecimalFormat("0.00") always gives two decimals, so "12.5" shows as "12.50" and "3" as
        // "3.00". A string that does not parse as a double throws NumberFormatException here.
        tv_pay.setText(context.getResources().getString(R.string.toast22) + "：" + Contants.CN+ new DecimalFormat("0.00").
                format(Double.parseDouble(amount)));
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void initView() {
        adapter = new BankDialogAdapter(context, list);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
        // A row tap only updates choosePosition; it neither notifies the listener nor closes the
        // dialog.
        adapter.setOnItemClickListener(new BankDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String item) {
                choosePosition = position;
            }
        });
        // Commit reports the stored position and leaves the dialog open, so closing it is up to
        // the caller. With no listener set, the tap does nothing.
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomListItemClickListener == null) {
                    return;
                }
                bottomListItemClickListener.onItemClick(choosePosition);
            }
        });
    }

    //设置监听方法
    public void setBottomListItemClickListener(onBottomListItemClickListener bottomListItemClickListener) {
        this.bottomListItemClickListener = bottomListItemClickListener;
    }


    /**
     * The position is an index into the list passed to the constructor.
     */
    public interface onBottomListItemClickListener {
        void onItemClick(int position);
    }

    //窗口获得焦点时限制dialog的高度
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        setHeight();
    }

    //设置屏幕高度
    private void setHeight() {
        Window window = getWindow();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The cap is 60% of heightPixels, truncated to int. On a 2000-pixel-tall screen the cap is
        // 1200, so a decor view 1200 or taller is set to 1200. A shorter decor view keeps its
        // current height value.
        if (window.getDecorView().getHeight() >=  (int)(displayMetrics.heightPixels * 0.6)) {
            layoutParams.height = (int) (displayMetrics.heightPixels * 0.6);//dialog显示的最大高度60%
        }
        window.setAttributes(layoutParams);
    }
}
