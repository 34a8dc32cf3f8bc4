/*
 * Shows a full-width, focusable popup with year, month and day pickers, and reports the chosen
 * date through OnBirthListener when the sure view is tapped. One shared change listener keeps the
 * day picker's maximum in step with the chosen year and month.
 */
package com.dorrivik.xuzhoupaotuiqishou.widget.wheel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.dorrivik.xuzhoupaotuiqishou.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * 生日选择：年、月、日三个滚轮；年和月带单位返回
 */
public class ChangeDatePopwindow extends PopupWindow implements View.OnClickListener {
    private final NumberPicker npYear, npMonth, npDay;
    private OnBirthListener onBirthListener;

    public ChangeDatePopwindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.layout_change_date, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        npYear = view.findViewById(R.id.np_year);
        npMonth = view.findViewById(R.id.np_month);
        npDay = view.findViewById(R.id.np_day);
        // With the current year Y, years run from Y-80 to Y and start at Y-25.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        npYear.setMinValue(year - 80);
        npYear.setMaxValue(year);
        npYear.setValue(year - 25);
        npMonth.setMinValue(1);
        npMonth.setMaxValue(12);
        npDay.setMinValue(1);
        // Calendar months are zero-based, hence the -1. A leap-year February gives 29 days and an
        // April gives 30.
        NumberPicker.OnValueChangeListener days = (picker, oldVal, newVal) -> {
            Calendar c = Calendar.getInstance();
            c.set(npYear.getValue(), npMonth.getValue() - 1, 1);
            npDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        // This is run once by hand so the day range fits the starting year and month before any
        // picker changes.
        days.onValueChange(null, 0, 0);
        npYear.setOnValueChangedListener(days);
        npMonth.setOnValueChangedListener(days);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public void setBirthdayListener(OnBirthListener onBirthListener) {
        this.onBirthListener = onBirthListener;
    }

    @Override
    public void onClick(View v) {
        // Only the sure view reports a date. The year gets 年, the month is padded to two digits
        // with 月, and the day is only padded, so month 3 and day 7 give "03月" and "07". Every
        // click dismisses, and without a listener a click only dismisses.
        if (v.getId() == R.id.tv_sure && onBirthListener != null) {
            onBirthListener.onClick(npYear.getValue() + "年", String.format(Locale.CHINA, "%02d月", npMonth.getValue()),
                    String.format(Locale.CHINA, "%02d", npDay.getValue()));
        }
        dismiss();
    }

    public interface OnBirthListener {
        void onClick(String year, String month, String day);
    }
}
