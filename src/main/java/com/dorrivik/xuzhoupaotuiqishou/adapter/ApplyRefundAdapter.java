/*
 * Shows bill records as rows from the bill item layout, filling each row's remark, state, time and
 * signed amount. setList swaps in new data and redraws every row.
 */
package com.dorrivik.xuzhoupaotuiqishou.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.ListUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Deposit records: remark, state, time and amount ("+" paid in, "-" type "2" refund).
 */
public class ApplyRefundAdapter extends RecyclerView.Adapter<ApplyRefundAdapter.ViewHolder> {
    private Activity context;
    private List<BaseBean.DataList> list;

    public ApplyRefundAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference instead of copying it, so later changes to that list show
     * after the next notify.
     */
    public void setList(List<BaseBean.DataList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.my_bill_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BaseBean.DataList bean = list.get(position);
        holder.tvType.setText(bean.getRemark());
        // A statetype of "0" picks the waiting-check text; any other value, including null, picks
        // the finished text.
        holder.tvState.setText(context.getString("0".equals(bean.getStatetype()) ? R.string.tv_witting_check : R.string.tv_order_finish));
        holder.tvTime.setText(bean.getTime());
        // The amount is reformatted to two decimals with a sign prefix: money "12.5" with type "2"
        // shows "-" + CN + "12.50", and any other type shows "+". Double.parseDouble throws on a
        // null or non-numeric money.
        holder.tvMoney.setText(("2".equals(bean.getType()) ? "-" : "+") + Contants.CN
                + new DecimalFormat("0.00").format(Double.parseDouble(bean.getMoney())));
    }

    @Override
    public int getItemCount() {
        // With zero rows onBindViewHolder is never called, so list is only indexed once it has
        // items.
        return ListUtils.isImpty(list) ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
