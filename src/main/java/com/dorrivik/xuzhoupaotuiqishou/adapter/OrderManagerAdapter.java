/*
 * Fills a RecyclerView with order rows taken from a list of BaseBean.DataList. Buttons, sections
 * and captions are chosen by the tab index fixed at construction and by each order's type and
 * state strings. setList stores the list and asks for a full refresh. onBindViewHolder first runs
 * initVisiable, which sets visibility, labels and click wiring for the tab, and then writes the
 * order's texts and the captions for its type. Every tappable view except tvFinish and tvRemind
 * shares one click listener. That listener reads the row position from the view's tag and passes
 * the order's data to the OnTextViewClick callback, which must be set before any click.
 */
package com.dorrivik.xuzhoupaotuiqishou.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.ListUtils;
import com.dorrivik.xuzhoupaotuiqishou.utils.TipDialog;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Each instance serves one tab, because tabPosition never changes after construction.
 */
public class OrderManagerAdapter extends RecyclerView.Adapter<OrderManagerAdapter.ViewHolder> {
    /**
     * Row data set by setList; it is null until then, and getItemCount is what keeps binding from
     * reading it while it is unset.
     */
    List<BaseBean.DataList> list;
    private OnTextViewClick onTextViewClick;
    /**
     * Selects the initVisiable case that every row of this adapter goes through, and also triggers
     * the tab-0 hiding at the end of onBindViewHolder.
     */
    private int tabPosition;
    /**
     * Used to inflate rows, look up strings and drawables, and show the tip dialog.
     */
    private Activity context;

    /**
     * The callback is not set here; setOnTextViewClickListener has to be called before any row is
     * clicked.
     */
    public OrderManagerAdapter(Activity context, int tabPosition) {
        this.context = context;
        this.tabPosition = tabPosition;
    }

    public void setOnTextViewClickListener(OnTextViewClick onTextViewClick) {
        this.onTextViewClick = onTextViewClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so its layout params apply, while attachToRoot is false because
        // RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.order_manager_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Tab-specific setup runs before the type switch, and the type switch then sets its own
        // captions and visibilities on top of it.
        initVisiable(holder, position);
        BaseBean.DataList bean = list.get(position);
        holder.tvName.setText(bean.getShop());
        // Both distances are shown as the bean's value with "km" appended through string
        // concatenation.
        holder.tvDistance.setText(bean.getFromDistance() + "km");
        holder.tvToDistance.setText(bean.getToDistence() + "km");
        holder.tvFromAddress.setText(bean.getFromPosition());
        holder.tvToAddress.setText(bean.getToPosition());
        String runMoney = bean.getRunMoney();
        // The fee is formatted only when the string is non-empty and not the literal "null". For
        // example "12.5" becomes Contants.CN + "12.50". Otherwise the text is cleared, so a
        // recycled holder does not keep the previous row's fee.
        if (!TextUtils.isEmpty(runMoney) && !"null".equals(runMoney)) {
            holder.tvRunningFee.setText(Contants.CN + new DecimalFormat("0.00").format(Double.parseDouble(runMoney)));
        } else {
            holder.tvRunningFee.setText("");
        }
        holder.tvMessage.setText(bean.getRemark());
        holder.tvOrderTime.setText(bean.getOrderTime());
        // Reset on every bind because case "2" hides llTo; without this, a holder reused from such
        // a row would hide the destination for other types.
        holder.llTo.setVisibility(View.VISIBLE);
        // The switch compares type strings. Each case sets the type caption, chooses whether the
        // time row or the begin/end rows show, and sets the address captions.
        switch (bean.getType()) {
            case "0":
                holder.tvType.setText(context.getResources().getString(R.string.tv_take_buy));
                holder.tvBuyTime.setText(bean.getStartTime());
                holder.llBegin.setVisibility(View.GONE);
                holder.llEnd.setVisibility(View.GONE);
                holder.tvBuy.setText(context.getResources().getString(R.string.buy_time));
                holder.tvFrom.setText(context.getResources().getString(R.string.form_where));
                holder.tvTo.setText(context.getResources().getString(R.string.to_where));
                String goodsValue = bean.getGoodsValue();
                String goodsNumber = bean.getGoodsNumber();
                // Running fee shown without the goods cost
                if (!TextUtils.isEmpty(runMoney) && !"null".equals(runMoney) && !TextUtils.isEmpty(goodsValue) && !TextUtils.isEmpty(goodsNumber)) {
                    // Worked example: runMoney "30", goodsValue "8" and goodsNumber "2" give 30 −
                    // 8 × 2 = 14, shown as Contants.CN + "14.00". The value replaces the fee
                    // written above only when all three strings are non-empty.
                    holder.tvRunningFee.setText(Contants.CN + new DecimalFormat("0.00").format(Double.parseDouble(runMoney) - (Double.parseDouble(goodsValue) * Double.parseDouble(goodsNumber))));
                }

                break;
            case "1":
                holder.tvType.setText(context.getResources().getString(R.string.tv_take_send));
                holder.tvBuyTime.setText(bean.getStartTime());
                holder.tvBuy.setText(context.getResources().getString(R.string.tv_trans_goods_time));
                holder.llBegin.setVisibility(View.GONE);
                holder.llEnd.setVisibility(View.GONE);
                holder.tvFrom.setText(context.getResources().getString(R.string.tv_trans_goods_address1));
                holder.tvTo.setText(context.getResources().getString(R.string.tv_send_goods_address1));
                break;
            // This case shows separate begin and end times and only a from address. It hides llTo
            // and leaves tvBuy and tvBuyTime untouched.
            case "2":
                holder.tvType.setText(context.getResources().getString(R.string.tv_take_do));
                holder.llBegin.setVisibility(View.VISIBLE);
                holder.llEnd.setVisibility(View.VISIBLE);
                holder.tvBeginTime.setText(bean.getStartTime());
                holder.tvEndTime.setText(bean.getEndTime());
                holder.llTo.setVisibility(View.GONE);
                holder.tvFrom.setText(context.getResources().getString(R.string.tv_take_do_address1));
                break;
            case "3":
                holder.tvType.setText(context.getResources().getString(R.string.tv_take_get));
                holder.tvBuyTime.setText(bean.getStartTime());
                holder.llBegin.setVisibility(View.GONE);
                holder.llEnd.setVisibility(View.GONE);
                holder.tvBuy.setText(context.getResources().getString(R.string.tv_get_goods_time));
                holder.tvFrom.setText(context.getResources().getString(R.string.tv_get_goods_address1));
                holder.tvTo.setText(context.getResources().getString(R.string.tv_send_goods_address1));
                break;
        }
        // initVisiable's tab-0 case never touches ll5, so this is where ll5 is hidden for tab 0;
        // tvRemind is hidden a second time here.
        if (tabPosition == 0) {
            holder.ll5.setVisibility(View.GONE);
            holder.tvRemind.setVisibility(View.GONE);
        }

    }

    /**
     * Sets up each row for its tab: section visibility, state text, remind text and icon, and
     * click listeners. It also tags every shared-listener view with the row position.
     */
    private void initVisiable(ViewHolder holder, int position) {
        BaseBean.DataList bean = list.get(position);
        // isqj equal to "0" picks the first literal label, and any other value, null included,
        // picks the second. The tvFinish listener later tells the two actions apart by comparing
        // the shown text with the second label.
        if ("0".equals(bean.isqj))
            holder.tvFinish.setText("确认取件");
        else
            holder.tvFinish.setText("确认送达");
        switch (tabPosition) {
            case 0:
                holder.ll1.setVisibility(View.VISIBLE);
                holder.tvState.setVisibility(View.GONE);
                holder.tvRemind.setVisibility(View.GONE);
                break;
            // For tab 1, ll2 always shows. Whether ll3 (with tvPingzheng) or ll5 (with tvFinish)
            // shows depends on idUp, and then on orderState, type and isCanConfirm.
            case 1:
                holder.tvState.setVisibility(View.GONE);
                holder.ll2.setVisibility(View.VISIBLE);
                holder.ll5.setVisibility(View.GONE);
                holder.ll3.setVisibility(View.VISIBLE);
                // An empty idUp or "0" wires tvPingzheng and keeps ll3. Any other value hides ll3
                // and shows ll5 with a finish handler.
                if (TextUtils.isEmpty(bean.getIdUp()) || bean.getIdUp().equals("0")) {
                    holder.tvPingzheng.setOnClickListener(listener);
                } else {
                    holder.ll3.setVisibility(View.GONE);
                    holder.ll5.setVisibility(View.VISIBLE);
                    // A new listener is created on each bind and captures this holder and bean.
                    // The label is read when the click happens, so it follows whatever
                    // initVisiable last set.
                    holder.tvFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (holder.tvFinish.getText().toString().equals("确认送达")) {
                                onTextViewClick.onFinishOrder(bean.getOrderNumber(), bean.uid);
                            } else {
                                onTextViewClick.onConfirmCode(bean.getOrderNumber());
                            }
                        }
                    });

                    // orderState "14" hides ll5 again, even though the finish listener is already
                    // attached.
                    if (bean.getOrderState().equals("14"))
                        holder.ll5.setVisibility(View.GONE);
                }

                // For type "0", ll5 is hidden when isCanConfirm is "0" and remind shows. Types "1"
                // and "3" hide remind. Any other type hides remind and shows state text chosen by
                // orderState.
                if (bean.getType().equals("0")) {
                    if (bean.getIsCanConfirm().equals("0"))
                        holder.ll5.setVisibility(View.GONE);
                    holder.tvRemind.setVisibility(View.VISIBLE);
                } else if (bean.getType().equals("3")) {

                    holder.tvRemind.setVisibility(View.GONE);
                } else if (bean.getType().equals("1")) {
                    holder.tvRemind.setVisibility(View.GONE);

                } else {
                    holder.tvRemind.setVisibility(View.GONE);
                    holder.tvState.setVisibility(View.VISIBLE);

                    // Under orderState "7", ll3, ll5 and the tv_biding text are all affected. "8"
                    // shows tv_biding_success, and any other state hides tvState.
                    if (bean.getOrderState().equals("7")) {
                        holder.ll3.setVisibility(View.GONE);
                        holder.ll5.setVisibility(View.GONE);
                        holder.tvState.setText(context.getResources().getString(R.string.tv_biding));
                    } else if (bean.getOrderState().equals("8"))
                        holder.tvState.setText(context.getResources().getString(R.string.tv_biding_success));
                    else
                        holder.tvState.setVisibility(View.GONE);
                }
                // The drawable and click listener are reset in both branches because holders are
                // recycled. Without the reset, an icon or tip dialog from an earlier row could
                // remain.
                if ("1".equals(bean.idUp)){
                    holder.tvRemind.setText(context.getString(R.string.buy_confirm1));
                    holder.tvRemind.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    holder.tvRemind.setOnClickListener(null);
                    if (bean.getIsCanConfirm().equals("0")) {
                        holder.tvRemind.setText(context.getString(R.string.buy_confirm));
                        // The icon goes in the right-hand slot of
                        // setCompoundDrawablesWithIntrinsicBounds and gets 10 px of padding.
                        // Tapping the text then opens the buy_contact tip.
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_tishi);
                        holder.tvRemind.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable
                                , null);
                        holder.tvRemind.setCompoundDrawablePadding(10);
                        holder.tvRemind.setOnClickListener(view -> TipDialog.INSTANCE.show(context, R.string.buy_contact));
                    }
                }else {
                    holder.tvRemind.setText(context.getString(R.string.tv_remind));
                    holder.tvRemind.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    holder.tvRemind.setOnClickListener(null);
                }
                // orderState must be a decimal integer string here. For example "7" gives 7 > 6,
                // so toast82 replaces the remind text set above, while "6" keeps it.
                if (Integer.valueOf(bean.orderState) > 6)
                    holder.tvRemind.setText(context.getString(R.string.toast82));
                break;
            // Nothing in this adapter makes tvFinish visible again. That holds here because every
            // row of a tab-2 adapter takes this same case.
            case 2:
                holder.tvState.setVisibility(View.GONE);
                holder.tvFinish.setVisibility(View.GONE);
                holder.tvRemind.setVisibility(View.GONE);
                break;
            // State text is set only for orderState "4", "5" and "6"; for other states this case
            // does not change tvState's text.
            case 3:
                if (!bean.getType().equals("0")) {

                }
                holder.tvRemind.setVisibility(View.GONE);
                holder.tvState.setVisibility(View.VISIBLE);
                holder.ll4.setVisibility(View.GONE);
                holder.ll5.setVisibility(View.GONE);
                if (bean.getOrderState().equals("4")) {
                    holder.tvState.setText(context.getResources().getString(R.string.wait_do));
                } else if (bean.getOrderState().equals("5")) {
                    holder.tvState.setText(context.getResources().getString(R.string.has_refund));
                } else if (bean.getOrderState().equals("6")) {
                    holder.tvState.setText(context.getResources().getString(R.string.has_refuse));
                }
                break;
        }
        // These listeners and tags are set on every bind for all tabs. The shared listener relies
        // on each tag holding the position from the latest bind.
        holder.tvRefuse.setOnClickListener(listener);
        holder.tvReceive.setOnClickListener(listener);
        holder.tvRelationCustomer.setOnClickListener(listener);
        holder.tvRefound.setOnClickListener(listener);
        holder.tvAgreeRefound.setOnClickListener(listener);
        holder.tvRefuseRefound.setOnClickListener(listener);
        holder.iv_navi_from.setOnClickListener(listener);
        holder.iv_navi_to.setOnClickListener(listener);
        holder.tvRefuse.setTag(position);
        holder.tvReceive.setTag(position);
        holder.tvRelationCustomer.setTag(position);
        holder.tvRefound.setTag(position);
        // tvPingzheng is tagged in every tab, although its listener is attached only in tab 1 when
        // idUp is empty or "0".
        holder.tvPingzheng.setTag(position);
        holder.tvAgreeRefound.setTag(position);
        holder.tvRefuseRefound.setTag(position);
        holder.iv_navi_from.setTag(position);
        holder.iv_navi_to.setTag(position);
        // Rows in tab 0 are not wired for detail clicks here, but their tag is still set.
        if (tabPosition != 0)
            holder.llDetail.setOnClickListener(listener);
        holder.llDetail.setTag(position);
    }

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the Integer stored by initVisiable and unboxes to the row index, which is
            // then used to read the order from the current list.
            int position = (int) v.getTag();
            String orderNumber = list.get(position).getOrderNumber();
            // Dispatch depends on which view was clicked. A view id with no case does nothing.
            switch (v.getId()) {
                case R.id.tv_refuse:
                    onTextViewClick.onTvRefuseClick(orderNumber);
                    break;
                case R.id.tv_receive:
                    onTextViewClick.onTvReceiveClick(orderNumber);
                    break;
                case R.id.tv_relation_customer:
                    // Passes the order's from and to phone numbers and its type, leaving it to the
                    // callback to decide which one to use.
                    onTextViewClick.onTvRelationCustomerClick(list.get(position).getFormPhone(), list.get(position).getTophone(), list.get(position).getType());
                    break;
                case R.id.tv_refound:
                    onTextViewClick.onTvRefoundClick(orderNumber);
                    break;
                case R.id.tv_pingzheng:
                    onTextViewClick.onTvPingzhengClick(orderNumber);
                    break;
                case R.id.tv_agree_refound:
                    onTextViewClick.onTvAgreeRefoundClick(orderNumber);
                    break;
                case R.id.tv_refuse_refound:
                    onTextViewClick.onTvRefuseRefoundClick(orderNumber);
                    break;
                case R.id.iv_navi_from:
                    // Both navigation cases pass latitude, longitude and the address text as
                    // strings, for the from side or the to side of the order.
                    onTextViewClick.onTvNaviClick(list.get(position).getFromLat(), list.get(position).getFromLon(), list.get(position).getFromPosition());
                    break;
                case R.id.iv_navi_to:
                    onTextViewClick.onTvNaviToClick(list.get(position).getToLat(), list.get(position).getToLon(), list.get(position).getToPosition());
                    break;
                case R.id.ll_detail:
                    onTextViewClick.onItemClick(orderNumber, list.get(position).getType());
                    break;
            }
        }
    };

    /**
     * The caller's list is stored without copying. Later changes to it appear at the next refresh,
     * and ClearList empties that same list.
     */
    public void setList(List<BaseBean.DataList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * setList must have been called first, since this clears the stored list in place and then
     * redraws all rows.
     */
    public void ClearList() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns 0 when ListUtils.isImpty reports the list as empty, so nothing is bound before data
     * arrives.
     */
    @Override
    public int getItemCount() {
        if (ListUtils.isImpty(list))
            return 0;
        else
            return list.size();
    }

    /**
     * The fields are filled by ButterKnife.bind through
     * OrderManagerAdapter$ViewHolder_ViewBinding, which throws if order_manager_item_layout lacks
     * any of these ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_from_address)
        TextView tvFromAddress;
        @BindView(R.id.tv_to_distance)
        TextView tvToDistance;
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
        @BindView(R.id.tv_refuse)
        TextView tvRefuse;
        @BindView(R.id.tv_receive)
        TextView tvReceive;
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.tv_remind)
        TextView tvRemind;
        @BindView(R.id.tv_relation_customer)
        TextView tvRelationCustomer;
        @BindView(R.id.tv_refound)
        TextView tvRefound;
        @BindView(R.id.ll_2)
        LinearLayout ll2;
        @BindView(R.id.tv_pingzheng)
        TextView tvPingzheng;
        @BindView(R.id.ll_3)
        LinearLayout ll3;
        @BindView(R.id.tv_finish)
        TextView tvFinish;
        @BindView(R.id.ll_5)
        LinearLayout ll5;
        @BindView(R.id.tv_agree_refound)
        TextView tvAgreeRefound;
        @BindView(R.id.tv_refuse_refound)
        TextView tvRefuseRefound;
        @BindView(R.id.ll_4)
        LinearLayout ll4;
        @BindView(R.id.ll_detail)
        LinearLayout llDetail;
        @BindView(R.id.ll_buy)
        LinearLayout llBuy;
        @BindView(R.id.ll_from)
        LinearLayout llFrom;
        @BindView(R.id.ll_to)
        LinearLayout llTo;
        @BindView(R.id.tv_from)
        TextView tvFrom;
        @BindView(R.id.tv_to)
        TextView tvTo;
        @BindView(R.id.iv_navi_from)
        ImageView iv_navi_from;
        @BindView(R.id.iv_navi_to)
        ImageView iv_navi_to;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives row actions from the adapter. Most methods get the order number, while navigation
     * gets coordinates and an address, and the contact action gets both phones and the type.
     */
    public interface OnTextViewClick {
        void onTvRefuseClick(String orderNumber);

        void onTvReceiveClick(String orderId);

        void onTvNaviClick(String lat, String lon, String describe);

        void onTvNaviToClick(String lat, String lon, String describe);

        void onTvRelationCustomerClick(String fromPhone, String toPhone, String type);

        void onTvRefoundClick(String orderId);

        void onItemClick(String orderNumber, String type);

        void onTvPingzhengClick(String orderId);

        /**
         * Called from tvFinish when its label is the second literal, with the order number and
         * bean.uid. With any other label, onConfirmCode is called instead.
         */
        void onFinishOrder(String orderId, String uid);

        void onTvAgreeRefoundClick(String orderId);

        void onTvRefuseRefoundClick(String orderId);

        void onConfirmCode(String orderId);
    }
}
