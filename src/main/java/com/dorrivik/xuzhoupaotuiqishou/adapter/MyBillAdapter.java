/*
 * Shows bill entries as RecyclerView rows, each with a type label, time, signed amount and a
 * status or counterparty name. setList stores the list and redraws. onBindViewHolder fills each
 * row in two steps. The transaction type picks the label, the sign of the amount and what tvState
 * shows. The state type may then overwrite tvState. Each ViewHolder gets its four views through
 * ButterKnife.
 */
package com.dorrivik.xuzhoupaotuiqishou.adapter;

import android.content.Context;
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

public class MyBillAdapter extends RecyclerView.Adapter<MyBillAdapter.ViewHolder> {
    private Context context;
    /**
     * Null until setList is called, and held by reference rather than copied.
     */
    List<BaseBean.DataList> orderList;

    public MyBillAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyBillAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView, not the inflater, attaches the row to
        // parent.
        View inflate = LayoutInflater.from(context).inflate(R.layout.my_bill_item_layout, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BaseBean.DataList bean = orderList.get(position);
        holder.tvTime.setText(bean.getTime());
        // A recycled row may have had tvState hidden by an earlier type, so it is shown again
        // before the type decides.
        holder.tvState.setVisibility(View.VISIBLE);
        // Types "9", "7", "13" and "4" get a "+" prefix, and "3", "5" and "10" get a "-". getMoney
        // must parse as a double. Example: type "5" with money "12.3" shows "-" + Contants.CN +
        // "12.30". Any other type sets neither the label nor the amount.
        switch (bean.getType()) {
            case "9":
                holder.tvType.setText(context.getResources().getString(R.string.toast44));
                holder.tvMoney.setText("+" + Contants.CN + new DecimalFormat("0.00").format(Double.parseDouble(bean.getMoney())));
                holder.tvState.setText(bean.getCustomerName());
                break;
            case "7":
                holder.tvType.setText(context.getResources().getString(R.string.toast45));
                holder.tvMoney.setText("+" + Contants.CN + new DecimalFormat("0.00").format(Double.parseDouble(bean.getMoney())));
                holder.tvState.setVisibility(View.GONE);
                break;
            case "3"://提现
                holder.tvType.setText(context.getResources().getString(R.string.tv_withdraw_money));
                holder.tvMoney.setText("-" + Contants.CN + new DecimalFormat("0.00").format(Double.parseDouble(bean.getMoney())));
                // Cleared so that a recycled row's name does not carry over. The state switch
                // below may fill it with the withdrawal status.
                holder.tvState.setText("");
                break;
            case "13"://获得赠送
                holder.tvType.setText(context.getResources().getString(R.string.tv_give));
                holder.tvMoney.setText("+" + Contants.CN + new DecimalFormat("0.00").format(Double.parseDouble(bean.getMoney())));
                holder.tvState.setText(bean.getCustomerName());
                break;
            case "4"://邀请有奖
                holder.tvType.setText(context.getResources().getString(R.string.tv_invite));
                holder.tvMoney.setText("+" + Contants.CN + new DecimalFormat("0.00").format(Double.parseDouble(bean.getMoney())));
                holder.tvState.setVisibility(View.GONE);
                break;
            case "5"://转账
                holder.tvType.setText(context.getResources().getString(R.string.tv_trans_account));
                holder.tvMoney.setText("-" + Contants.CN + new DecimalFormat("0.00").format(Double.parseDouble(bean.getMoney())));
                holder.tvState.setText(bean.getCustomerName());
                break;
            case "10":
                holder.tvType.setText(context.getResources().getString(R.string.toast46));
                holder.tvMoney.setText("-" + Contants.CN + new DecimalFormat("0.00").format(Double.parseDouble(bean.getMoney())));
                holder.tvState.setVisibility(View.GONE);
                break;
        }
        // Runs after the type switch, so a state type of "0" or "1" overrides any customer name
        // set above. For types that hid tvState, the text is set but stays invisible. Any other
        // state type keeps what the type switch put there.
        switch (bean.getStatetype()) {
            case "0":
                holder.tvState.setText(context.getResources().getString(R.string.tv_witting_check));
                break;
            case "1":
                holder.tvState.setText(context.getResources().getString(R.string.withdraw));
                break;
        }
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setList(List<BaseBean.DataList> orderList) {
        this.orderList = orderList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Bounds the positions passed to onBindViewHolder, keeping orderList.get in range.
        if (ListUtils.isImpty(orderList)) {
            return 0;
        }
        return orderList.size();
    }

    /**
     * The fields stay non-private so MyBillAdapter$ViewHolder_ViewBinding can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
