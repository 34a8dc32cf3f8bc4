/*
 * Shows a list of orders as RecyclerView rows. setList stores the order list and triggers a full
 * redraw. RecyclerView then calls getItemCount, then onCreateViewHolder to inflate a row whose
 * ViewHolder binds its views through ButterKnife, then onBindViewHolder to fill a row from the
 * order at that position. Binding first resets the visibility of the time and shop blocks and
 * fills the common text. It then branches on the order type to set labels, time fields and the
 * fee, and on the order state to set the status text.
 */
package com.dorrivik.xuzhoupaotuiqishou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.ListUtils;

import java.text.DecimalFormat;
import java.util.List;

//已接单
public class HasReceiverOrderAdapter extends RecyclerView.Adapter<HasReceiverOrderAdapter.ViewHolder> {
    /**
     * Supplies the LayoutInflater for rows and the resources for every label string.
     */
    private Context context;
    /**
     * Null until setList is first called. The list is held by reference, not copied, so later
     * changes to it show only after another setList or notify call.
     */
    List<BaseBean.DataList> orderList;

    public HasReceiverOrderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public HasReceiverOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout parameters but
        // leaves attaching to RecyclerView.
        View inflate = LayoutInflater.from(context).inflate(R.layout.has_receiver_order_item_layout, parent, false);
        return new HasReceiverOrderAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(HasReceiverOrderAdapter.ViewHolder holder, int position) {
        // Rows are recycled, and the errand case ("2") changes these visibilities. So before each
        // bind they go back to the default: begin and end hidden, purchase-time block shown.
        holder.llBegin.setVisibility(View.GONE);
        holder.llEnd.setVisibility(View.GONE);
        holder.llBuy.setVisibility(View.VISIBLE);
        BaseBean.DataList orderListBean = orderList.get(position);
        Log.e("[DataList]", "[orderListBean]" + orderListBean.toString());
        holder.tvName.setText(orderListBean.getShop());
        holder.tvDistance.setText(orderListBean.getFromDistance());
        holder.tvToDistance.setText(orderListBean.getToDistence());
        holder.tvFromAddress.setText(orderListBean.getFromPosition());
        holder.tvToAddress.setText(orderListBean.getToPosition());

        // Read once here because the same value feeds both the plain fee and the type "0"
        // recalculation below.
        String runMoney = orderListBean.getRunMoney();
        // The literal string "null" is treated like an empty value, which clears the fee a recycled
        // row showed. Example: runMoney "12.5" shows as Contants.CN + "12.50".
        if (!TextUtils.isEmpty(runMoney) && !"null".equals(runMoney)) {
            DecimalFormat df = new DecimalFormat("0.00");
            // runMoney must parse as a double. The "0.00" pattern always prints two decimals, and
            // DecimalFormat rounds half-even by default.
            holder.tvRunningFee.setText(Contants.CN + df.format(Double.parseDouble(runMoney)));
        } else {
            holder.tvRunningFee.setText("");
        }
        holder.tvMessage.setText(orderListBean.getRemark());//备注
        holder.tvOrderTime.setText(orderListBean.getOrderTime());
        // Reset for recycled rows. Only type "2" hides this block again.
        holder.llWhereBuy.setVisibility(View.VISIBLE);
        // Type codes other than "0" to "3" match no case and change none of the type-dependent
        // views.
        switch (orderListBean.getType()) {
            case "0":
                //代买单
                holder.tvType.setText(context.getResources().getString(R.string.tv_take_buy));
                holder.tvBuyTime.setText(orderListBean.getBuyTime());
                holder.tvBuy.setText(context.getResources().getString(R.string.buy_time));
                holder.tvFrom.setText(context.getResources().getString(R.string.form_where));
                holder.tvTo.setText(context.getResources().getString(R.string.to_where));

                //代买单   跑腿费  跑腿费-商品价格✖️商品件
                String value = orderListBean.getGoodsValue();
                String number = orderListBean.getGoodsNumber();
                // For a purchase order the fee shown is the run money minus goods price times
                // quantity, which overwrites the value set above. Example: runMoney "30", value
                // "5", number "2" gives 30 − 5 × 2 = 20, shown as Contants.CN + "20.00". If any of
                // the three is empty the plain fee stays. value and number must also parse as
                // doubles.
                if (!TextUtils.isEmpty(runMoney) && !"null".equals(runMoney) && !TextUtils.isEmpty(value) && !TextUtils.isEmpty(number)) {
                    holder.tvRunningFee.setText(Contants.CN + new DecimalFormat("0.00").format(Double.parseDouble(runMoney) - Double.parseDouble(value) * Double.parseDouble(number)));
                }

                break;
            case "1":
                //代送货
                holder.tvType.setText(context.getResources().getString(R.string.tv_take_send));
                holder.tvBuyTime.setText(orderListBean.getBuyTime());
                holder.tvBuy.setText(context.getResources().getString(R.string.tv_trans_goods_time));
                holder.tvFrom.setText(context.getResources().getString(R.string.tv_trans_goods_address1));
                holder.tvTo.setText(context.getResources().getString(R.string.tv_send_goods_address1));
                break;
            case "2":
                //代办事
                holder.tvType.setText(context.getResources().getString(R.string.tv_take_do));
                // The errand case swaps the purchase-time block for start and end times and hides
                // the llWhereBuy block. tvFrom is not relabelled here.
                holder.llBuy.setVisibility(View.GONE);
                holder.llBegin.setVisibility(View.VISIBLE);
                holder.llEnd.setVisibility(View.VISIBLE);
                holder.tvBeginTime.setText(orderListBean.getStartTime());
                holder.tvEndTime.setText(orderListBean.getEndTime());
                holder.tvTo.setText(context.getResources().getString(R.string.tv_take_do_address1));
                holder.llWhereBuy.setVisibility(View.GONE);
                break;
            case "3":
                //代取货
                holder.tvType.setText(context.getResources().getString(R.string.tv_take_get));
                holder.tvBuyTime.setText(orderListBean.getBuyTime());
                holder.tvBuy.setText(context.getResources().getString(R.string.tv_get_goods_time));
                holder.tvFrom.setText(context.getResources().getString(R.string.tv_get_goods_address1));
                holder.tvTo.setText(context.getResources().getString(R.string.tv_send_goods_address1));
                break;
        }
        //订单状态
        switch (orderListBean.getOrderState()) {
            case "1":
                holder.tvState.setText(context.getResources().getString(R.string.tv_state_coming));
                break;
            case "2":
                holder.tvState.setText(context.getResources().getString(R.string.tv_order_finish));
                break;
            case "4":
                holder.tvState.setText(context.getResources().getString(R.string.apply_refund));
                break;
            case "5":
                holder.tvState.setText(context.getResources().getString(R.string.has_refund));
                break;
            case "6":
                holder.tvState.setText(context.getResources().getString(R.string.tv_refuse_refound));
                break;
            case "7":
                holder.tvState.setText(context.getResources().getString(R.string.tv_biding));
                break;
            case "8":
                holder.tvState.setText(context.getResources().getString(R.string.tv_biding_success));
                break;
        }
    }

    /**
     * Replaces the whole list and redraws every row. There are no per-item change notifications,
     * so callers pass the full current list each time.
     */
    public void setList(List<BaseBean.DataList> orderList) {
        this.orderList = orderList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // This count limits the positions RecyclerView binds, which keeps orderList.get in
        // onBindViewHolder within the list's size.
        if (ListUtils.isImpty(orderList)) {
            return 0;
        }
        return orderList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_from_address)
        TextView tvFromAddress;
        @BindView(R.id.tv_from)
        TextView tvFrom;
        @BindView(R.id.tv_to_distance)
        TextView tvToDistance;
        @BindView(R.id.tv_to)
        TextView tvTo;
        @BindView(R.id.tv_to_address)
        TextView tvToAddress;
        @BindView(R.id.tv_running_fee)
        TextView tvRunningFee;
        @BindView(R.id.tv_message)
        TextView tvMessage;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_buy_time)
        TextView tvBuyTime;
        @BindView(R.id.tv_buy)
        TextView tvBuy;
        @BindView(R.id.tv_begin_time)
        TextView tvBeginTime;
        @BindView(R.id.ll_begin)
        LinearLayout llBegin;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.ll_end)
        LinearLayout llEnd;
        @BindView(R.id.ll_buy)
        LinearLayout llBuy;
        @BindView(R.id.ll_where_buy)
        LinearLayout llWhereBuy;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field before the holder is returned, so onBindViewHolder can
            // use them at once. A missing id throws here, when the row is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
