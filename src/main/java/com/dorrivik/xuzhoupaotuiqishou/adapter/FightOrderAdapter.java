/*
 * Binds order rows: service type, running fee, pickup and drop-off addresses with distances, note,
 * order time, a grab or bid button and, for orders whose start time is still ahead, a live
 * countdown. Each bind cancels the holder's previous timer before starting a new one. All started
 * timers are tracked in timerList so that clearTimerList can cancel them together; a
 * CountDownTimer keeps ticking until cancelled or done. Taps on the grab button and both
 * navigation icons go through one shared listener to the OnTextViewClick set by the owner.
 */
package com.dorrivik.xuzhoupaotuiqishou.adapter;

import android.app.Activity;
import android.os.CountDownTimer;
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

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

//接单大厅
public class FightOrderAdapter extends RecyclerView.Adapter<FightOrderAdapter.ViewHolder> {
    private Activity context;
    private List<BaseBean.DataList> list;
    private OnTextViewClick onTextViewClick;
    private final List<CountDownTimer> timerList = new ArrayList<>();

    public FightOrderAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fight_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final BaseBean.DataList bean = list.get(position);
        // Only type values "0" to "3" set a label; any other value leaves the text from this
        // holder's previous bind. getType must not be null, since switching on a null String
        // throws.
        switch (bean.getType()) {
            case "0":
                holder.tvType.setText(context.getResources().getString(R.string.tv_take_buy));
                break;
            case "1":
                holder.tvType.setText(context.getResources().getString(R.string.tv_take_send));
                break;
            case "2":
                holder.tvType.setText(context.getResources().getString(R.string.tv_take_do));
                break;
            case "3":
                holder.tvType.setText(context.getResources().getString(R.string.tv_take_get));
                break;
        }
        String runMoney = bean.getRunMoney(), goodsValue = bean.getGoodsValue(), goodsNumber = bean.getGoodsNumber();
        // 买单的跑腿费不含商品费用
        double goods = "0".equals(bean.getType()) && !TextUtils.isEmpty(goodsValue) && !TextUtils.isEmpty(goodsNumber)
                ? Double.parseDouble(goodsValue) * Double.parseDouble(goodsNumber) : 0;
        // For type "0" the goods total (value × number) is subtracted from runMoney: runMoney
        // "30", goodsValue "8.5", goodsNumber "2" gives 30 − 17 = 13, shown as CN + "13.00". Other
        // types, or a missing value or number, subtract 0. An empty runMoney or the text "null"
        // leaves the fee blank.
        holder.tvRunningFee.setText(TextUtils.isEmpty(runMoney) || "null".equals(runMoney) ? ""
                : Contants.CN + new DecimalFormat("0.00").format(Double.parseDouble(runMoney) - goods));
        holder.tvFromAddress.setText(bean.getFromPosition());
        // Distances are shown as received with "km" appended, without any rounding.
        holder.tvDistance.setText(bean.getFromDistance() + "km");
        // 代办单没有送达地址
        holder.llTo.setVisibility(TextUtils.isEmpty(bean.getToPosition()) ? View.GONE : View.VISIBLE);
        // tvToAddress and tvToDistance are set even when their block is hidden, which overwrites
        // text left from this holder's previous order.
        holder.tvToAddress.setText(bean.getToPosition());
        holder.tvToDistance.setText(bean.getToDistence() + "km");
        holder.tvMessage.setText(bean.getRemark());
        holder.tvOrderTime.setText(bean.getOrderTime());
        // An orderState of "10" labels the button with the bid text and any other state with the
        // grab text; the same state is passed back to the listener on tap.
        holder.tvGrab.setText(context.getResources().getString("10".equals(bean.getOrderState()) ? R.string.tv_bid : R.string.tv_grab));
        // Runs on every bind, including rebinds of recycled holders, so the countdown follows this
        // row's order rather than the previous one.
        startTimer(holder, bean.getStartTime());

        // One listener serves all three views and dispatches by view id. It captures bean, so each
        // bind replaces it with one that points at the current order.
        View.OnClickListener listener = v -> {
            if (onTextViewClick == null) return;
            switch (v.getId()) {
                case R.id.tv_grab:
                    onTextViewClick.onTextViewClick(bean.getOrderState(), bean.getOrderNumber());
                    break;
                case R.id.iv_navi_from:
                    onTextViewClick.onTvNaviClick(bean.getFromLat(), bean.getFromLon(), bean.getFromPosition());
                    break;
                case R.id.iv_navi_to:
                    onTextViewClick.onTvNaviToClick(bean.getToLat(), bean.getToLon(), bean.getToPosition());
                    break;
            }
        };
        holder.tvGrab.setOnClickListener(listener);
        holder.ivNaviFrom.setOnClickListener(listener);
        holder.ivNaviTo.setOnClickListener(listener);
    }

    /**
     * 预约时间未到的订单显示倒计时
     */
    private void startTimer(final ViewHolder holder, String startTime) {
        // A recycled holder may still carry a timer from its previous order. Cancelling it stops
        // it writing into this row, and removing it keeps timerList from growing with each rebind.
        if (holder.timer != null) {
            holder.timer.cancel();
            timerList.remove(holder.timer);
            holder.timer = null;
        }
        // left stays 0 when startTime is empty or fails to parse, which hides the countdown.
        long left = 0;
        if (!TextUtils.isEmpty(startTime)) try {
            // startTime must match yyyy-MM-dd HH:mm:ss and is read in the device's default time
            // zone; a start 1 h 5 min 30 s from now gives left ≈ 3,930,000 ms.
            left = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(startTime).getTime() - System.currentTimeMillis();
        } catch (ParseException ignored) {
        }
        holder.llCountDown.setVisibility(left > 0 ? View.VISIBLE : View.GONE);
        if (left <= 0) return;
        // Ticks once a second from left down to zero.
        holder.timer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long ms) {
                long s = ms / 1000;
                // Example: 3,930,000 ms gives s = 3930, then 3930/3600 = 1, 3930/60%60 = 5 and
                // 3930%60 = 30, shown as "01:05:30". Hours are not capped, so 100 or more hours
                // print three digits.
                holder.tvCountDown.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
            }

            @Override
            public void onFinish() {
                holder.llCountDown.setVisibility(View.GONE);
            }
        }.start();
        // Tracked here as well as on the holder, so clearTimerList can stop it even after the
        // holder is rebound elsewhere.
        timerList.add(holder.timer);
    }

    /**
     * Cancels every tracked timer and empties the list. Holders keep their references, and
     * cancelling an already-cancelled timer on the next bind has no effect.
     */
    public void clearTimerList() {
        for (CountDownTimer timer : timerList) {
            timer.cancel();
        }
        timerList.clear();
    }

    /**
     * Rebinds every visible row, which restarts their countdowns from the current time.
     */
    public void setList(List<BaseBean.DataList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ListUtils.isImpty(list) ? 0 : list.size();
    }

    public void setOnTextViewClickListener(OnTextViewClick onTextViewClick) {
        this.onTextViewClick = onTextViewClick;
    }

    public interface OnTextViewClick {
        void onTextViewClick(String orderState, String orderNumber);

        void onTvNaviClick(String lat, String lng, String address);

        void onTvNaviToClick(String lat, String lng, String address);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_running_fee)
        TextView tvRunningFee;
        @BindView(R.id.tv_from_address)
        TextView tvFromAddress;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.iv_navi_from)
        ImageView ivNaviFrom;
        @BindView(R.id.ll_to)
        LinearLayout llTo;
        @BindView(R.id.tv_to_address)
        TextView tvToAddress;
        @BindView(R.id.tv_to_distance)
        TextView tvToDistance;
        @BindView(R.id.iv_navi_to)
        ImageView ivNaviTo;
        @BindView(R.id.tv_message)
        TextView tvMessage;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.ll_count_down)
        LinearLayout llCountDown;
        @BindView(R.id.tv_count_down)
        TextView tvCountDown;
        @BindView(R.id.tv_grab)
        TextView tvGrab;
        /**
         * The countdown driving this holder's view, or null when its order has no future start
         * time.
         */
        CountDownTimer timer;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
