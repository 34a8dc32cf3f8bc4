/*
 * Shows the rider's list of received orders, optionally filtered by a date range. initView
 * registers the click listeners, asks the presenter for the unfiltered list with type "0", and
 * sets up the XRecyclerView with pull-refresh and load-more both turned off, so the list changes
 * only through a search. The two date fields are filled by a date picker in "yyyy/MM/dd" form.
 * Tapping search hands their trimmed text to the presenter with type "1". The presenter validates
 * and fetches, then calls setResult or showErrorTip back on this activity.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.hasreceiver;

import android.app.DatePickerDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.adapter.HasReceiverOrderAdapter;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HasReceiverOrderActivity extends BaseActivity<HasReceiverOrderPresenter, HasReceiverOrderModel>
        implements HasReceiverOrderContract.View, View.OnClickListener {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    /**
     * Holds the rows on screen; setResult replaces its list with each response.
     */
    HasReceiverOrderAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.has_receiver_order_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(HasReceiverOrderActivity.this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_has_receiver));
        tvBeginTime.setOnClickListener(this);
        tvFinishTime.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        // Type "0" makes the presenter skip validation and send empty start and end times, which
        // gives the unfiltered list.
        mPresenter.getList("","","0");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        adapter = new HasReceiverOrderAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_begin_time:
                //选择开始时间
                showDatePicker(0);
                break;
            case R.id.tv_finish_time:
                //选择结束时间
                showDatePicker(1);
                break;
            case R.id.tv_search:
                //查询
                mPresenter.getList(tvBeginTime.getText().toString().trim(),
                        tvFinishTime.getText().toString().trim(), "1");
                break;
        }
    }

    /**
     * 显示日期选择器  0 开始时间  1 结束时间
     **/
    public void showDatePicker(final int which) {
        // The calendar starts at today, so the dialog opens on the current date. onDateSet reuses
        // it, and the month it receives is zero-based like Calendar's, so it can be set directly.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                calendar.set(year, month, day);
                if (which == 0) {
                    // The presenter depends on this "yyyy/MM/dd" pattern: it strips the slashes to
                    // compare dates as numbers and swaps them for dashes to build timestamps.
                    tvBeginTime.setText(DateFormat.format("yyyy/MM/dd", calendar));
                } else {
                    tvFinishTime.setText(DateFormat.format("yyyy/MM/dd", calendar));
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Dates after the current moment cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    @Override
    public void showErrorTip(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void setResult(List<BaseBean.DataList> list) {
        // Called even for an empty result, which replaces any rows left from an earlier search.
        adapter.setList(list);
    }
}
