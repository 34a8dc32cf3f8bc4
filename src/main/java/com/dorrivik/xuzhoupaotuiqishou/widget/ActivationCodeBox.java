/*
 * Lays an invisible number EditText over a row of LENGTH cell TextViews inside a FrameLayout. The
 * field is added last, so it lies on top, takes the taps and receives the typing. After each edit
 * the watcher copies one character into each cell and clears the rest. When the text reaches
 * LENGTH, it passes the whole code to the listener. The length filter keeps the text from growing
 * past LENGTH.
 */
package com.dorrivik.xuzhoupaotuiqishou.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivik.xuzhoupaotuiqishou.R;

/**
 * A row of digit cells over a hidden number field; reports the code once all cells are filled.
 * Order codes are four digits.
 */
public class ActivationCodeBox extends FrameLayout {
    /**
     * Sets both the number of cells and the filter limit.
     */
    private static final int LENGTH = 4;
    private final TextView[] cells = new TextView[LENGTH];
    private InputCompleteListener listener;

    public ActivationCodeBox(Context context) {
        this(context, null);
    }

    public ActivationCodeBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < LENGTH; i++) {
            cells[i] = new TextView(context);
            cells[i].setGravity(Gravity.CENTER);
            cells[i].setTextSize(20);
            cells[i].setBackgroundResource(R.drawable.bg_button_stroke);
            // Width 0 with weight 1 splits the row evenly among the cells.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            // The margins are raw pixels, not dp.
            lp.setMargins(8, 0, 8, 0);
            row.addView(cells[i], lp);
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        final EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // Transparent text and background with a hidden cursor leave only the cells visible.
        input.setTextColor(Color.TRANSPARENT);
        input.setBackgroundColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: the text "47" fills cells 0 and 1 and blanks cells 2 and 3; deleting a
                // digit blanks its cell.
                for (int i = 0; i < LENGTH; i++) cells[i].setText(i < s.length() ? s.subSequence(i, i + 1) : "");
                // Fires on every edit that leaves exactly four characters, so replacing the last
                // digit fires again.
                if (s.length() == LENGTH && listener != null) listener.inputComplete(s.toString());
            }
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.listener = listener;
    }

    public interface InputCompleteListener {
        void inputComplete(String code);
    }
}
