/*
 * Shows the details of one order. The intent's "type" and "orderNumber" extras drive the screen:
 * initView reads both, asks the presenter for the order, and hides or relabels rows by type. The
 * presenter answers through setResult, which stores the BaseBean, fills the text views, works out
 * fee values, and reveals time rows and the buttons that depend on order state. The stored bean is
 * the state that the toolbar phone action and the comment and evidence clicks read, so they act on
 * order data only after setResult has run. Errors come back through showErrorTip.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.orderbuydetail;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.comment.CommentInfoActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.evidence.EvidenceInfoActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.ListUtils;
import com.dorrivik.xuzhoupaotuiqishou.widget.CustomDialog1;

import java.text.DecimalFormat;

/**
 * Implements the contract's View, so the presenter can push the loaded order into setResult and
 * errors into showErrorTip. It is also the click listener for tvComment and tvEvidence.
 */
public class OrderBuyDetailActivity extends BaseActivity<OrderBuyDetailPresenter, OrderBuyDetailModel> implements OrderBuyDetailContract.View, View.OnClickListener {

    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_evidence)
    TextView tvEvidence;
    /**
     * Order category from the intent, 0 when the extra is absent. It selects the row layout in
     * initView, the fee handling in setResult and the dial behaviour. A value outside 0 to 3
     * matches no case, which leaves the layout defaults and sets no fee text.
     */
    private int type;
    /**
     * Key sent to the presenter. It is also shown as is in tvOrderNumber before the detail
     * arrives.
     */
    private String orderNumber;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_info)
    TextView tvOrderInfo;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_where_send)
    TextView tvWhereSend;
    @BindView(R.id.tv_send_phone)
    TextView tvSendPhone;
    @BindView(R.id.tv_send_phone_num)
    TextView tvSendPhoneNum;
    @BindView(R.id.tv_receiver_phone)
    TextView tvReceiverPhone;
    @BindView(R.id.tv_receiver_phone_number)
    TextView tvReceiverPhoneNumber;
    @BindView(R.id.tv_where_buy)
    TextView tvWhereBuy;
    @BindView(R.id.tv_where_receive)
    TextView tvWhereReceive;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_running_fee)
    TextView tvRunningFee;
    @BindView(R.id.tv_goods_heavy)
    TextView tvGoodsHeavy;
    @BindView(R.id.tv_take_things)
    TextView tvTakeThings;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.tv_give_invoice)
    TextView tvGiveInvoice;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_leave_message)
    TextView tvLeaveMessage;
    @BindView(R.id.tv_down_time)
    TextView tvDownTime;
    @BindView(R.id.tv_receiver_time)
    TextView tvReceiverTime;
    @BindView(R.id.tv_advantage_introduce)
    TextView tvAdvantageIntroduce;
    @BindView(R.id.ll_down_time)
    LinearLayout llDownTime;
    @BindView(R.id.ll_receiver_time)
    LinearLayout llReceiverTime;
    @BindView(R.id.ll_take_things)
    LinearLayout llTakeThings;
    @BindView(R.id.ll_bid_time)
    LinearLayout llBidTime;
    @BindView(R.id.ll_advantage_introduce)
    LinearLayout llAdvantageIntroduce;
    @BindView(R.id.ll_check_time)
    LinearLayout llCheckTime;
    @BindView(R.id.ll_refund_reason)
    LinearLayout llRefundReason;
    @BindView(R.id.ll_submit_refund_time)
    LinearLayout llSubmitRefundTime;
    @BindView(R.id.ll_upload_time)
    LinearLayout llUploadTime;
    @BindView(R.id.ll_pay_time)
    LinearLayout llPayTime;
    @BindView(R.id.ll_evaluate_time)
    LinearLayout llEvaluateTime;
    @BindView(R.id.ll_has_finish_time)
    LinearLayout llHasFinishTime;
    @BindView(R.id.ll_biding_success)
    LinearLayout llBidingSuccess;
    @BindView(R.id.ll_finish_time)
    LinearLayout llFinishTime;
    @BindView(R.id.ll_send_phone)
    LinearLayout llSendPhone;
    @BindView(R.id.ll_receiver_phone)
    LinearLayout llReceiverPhone;
    @BindView(R.id.tv_address_send)
    TextView tvAddressSend;
    @BindView(R.id.iv_img_send)
    ImageView ivImgSend;
    @BindView(R.id.rl_mai)
    RelativeLayout rlMai;
    @BindView(R.id.rl_song)
    RelativeLayout rlSong;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.tv_check_time)
    TextView tvCheckTime;
    @BindView(R.id.tv_pay_fee)
    TextView tvPayFee;
    @BindView(R.id.ll_pay_fee)
    LinearLayout llPayFee;
    @BindView(R.id.tv_refuse_refund_reason)
    TextView tvRefuseRefundReason;
    @BindView(R.id.ll_refuse_refund_reason)
    LinearLayout llRefuseRefundReason;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_evaluate_time)
    TextView tvEvaluateTime;
    @BindView(R.id.tv_upload_time)
    TextView tvUploadTime;
    @BindView(R.id.tv_submit_refund_time)
    TextView tvSubmitRefundTime;
    @BindView(R.id.tv_has_finish_time)
    TextView tvHasFinishTime;
    @BindView(R.id.tv_bid_time)
    TextView tvBidTime;
    @BindView(R.id.tv_biding_success)
    TextView tvBidingSuccess;
    @BindView(R.id.tv_begin_time_title)
    TextView tvBeginTimeTitle;
    @BindView(R.id.tv_finish_time_title)
    TextView tvFinishTimeTitle;
    @BindView(R.id.rl_where_fa)
    RelativeLayout rlWhereFa;
    @BindView(R.id.tv_where_fa)
    TextView tvWhereFa;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.rl_where_do)
    RelativeLayout rlWhereDo;
    @BindView(R.id.tv_where_do)
    TextView tvWhereDo;
    @BindView(R.id.tv_address_do)
    TextView tvAddressDo;
    @BindView(R.id.rl_where_get)
    RelativeLayout rlWhereGet;
    @BindView(R.id.tv_where_get)
    TextView tvWhereGet;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_where_receiver)
    RelativeLayout rlWhereReceiver;
    @BindView(R.id.ll_goods_types)
    LinearLayout llGoodsTypes;
    @BindView(R.id.ll_running_fee)
    LinearLayout llRunningFee;
    @BindView(R.id.ll_goods_price)
    LinearLayout llGoodsPrice;
    @BindView(R.id.ll_goods_num)
    LinearLayout llGoodsNum;
    @BindView(R.id.ll_goods_heavy)
    LinearLayout llGoodsHeavy;
    @BindView(R.id.ll_give_invoice)
    LinearLayout llGiveInvoice;
    @BindView(R.id.ll_begin_time)
    LinearLayout llBeginTime;

    /**
     * Holds the last order passed to setResult and is null until then. The toolbar listener and
     * onClick read it.
     */
    private BaseBean baseBean;
    @BindView(R.id.ll_rider_finish_time)
    LinearLayout ll_rider_finish_time;
    @BindView(R.id.tv_rider_finish_time)
    TextView tv_rider_finish_time;


    @Override
    public int getLayoutId() {
        return R.layout.take_buy_order_detail_layout;
    }

    @Override
    public void initPresenter() {
        // Wires this view and the model into the presenter. The detail request made in initView
        // goes through it.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Read before the request below, so type already holds its final value when setResult
        // switches on it.
        type = getIntent().getIntExtra("type", 0);
        orderNumber = getIntent().getStringExtra("orderNumber");
        // The answer arrives through setResult or showErrorTip. The order number itself is shown
        // at once, without waiting.
        mPresenter.getOrderDetail(orderNumber);
        tvOrderNumber.setText(orderNumber);
        // setResult fills every location view for all types. This switch decides which of them
        // stay visible, along with the code, type and time rows, and it relabels the phone and
        // time titles. Rows not named in a case keep their layout visibility.
        switch (type) {
            // Type 0 hides the code row and all four rlWhere rows. With the receiver phone row
            // hidden, its single phone row is retitled for the receiver.
            case 0:
                setHeadTitle(getResources().getString(R.string.tv_take_buy));
                llCode.setVisibility(View.GONE);
                rlWhereDo.setVisibility(View.GONE);
                rlWhereGet.setVisibility(View.GONE);
                rlWhereReceiver.setVisibility(View.GONE);
                rlWhereFa.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                llReceiverPhone.setVisibility(View.GONE);
                tvSendPhone.setText(getResources().getString(R.string.tv_receive_phone));
                llAdvantageIntroduce.setVisibility(View.GONE);
                // These rows are hidden only for now: setResult shows the bid, check and advantage
                // rows again when the bean carries those values.
                llBidTime.setVisibility(View.GONE);
                llCheckTime.setVisibility(View.GONE);
                llTakeThings.setVisibility(View.GONE);
                tvBeginTimeTitle.setText(getResources().getString(R.string.buy_time));
                tvFinishTimeTitle.setText(getResources().getString(R.string.tv_send_goods_time));


                break;

            // Type 1 shows the code row and drops rlMai, rlSong, rlWhereDo and rlWhereGet, while
            // both phone rows stay.
            case 1:
                setHeadTitle(getResources().getString(R.string.tv_take_send));
                llCode.setVisibility(View.VISIBLE);
                rlMai.setVisibility(View.GONE);
                rlSong.setVisibility(View.GONE);
                rlWhereDo.setVisibility(View.GONE);
                rlWhereGet.setVisibility(View.GONE);
                llTakeThings.setVisibility(View.GONE);
                llAdvantageIntroduce.setVisibility(View.GONE);
                llBidTime.setVisibility(View.GONE);
                tvSendPhone.setText(getResources().getString(R.string.tv_trans_goods_phone));
                tvBeginTimeTitle.setText(getResources().getString(R.string.tv_trans_goods_time));
                tvFinishTimeTitle.setText(getResources().getString(R.string.tv_send_goods_time));
                break;
            // Type 2 keeps rlWhereDo as its only rlWhere row and one relabelled phone row, and
            // hides llType. Its time titles keep their layout text.
            case 2:
                setHeadTitle(getResources().getString(R.string.tv_take_do));
                llCode.setVisibility(View.GONE);
                rlMai.setVisibility(View.GONE);
                rlSong.setVisibility(View.GONE);
                rlWhereFa.setVisibility(View.GONE);
                rlWhereGet.setVisibility(View.GONE);
                rlWhereReceiver.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                llReceiverPhone.setVisibility(View.GONE);
                tvSendPhone.setText(getResources().getString(R.string.tv_relation_phone));
                llType.setVisibility(View.GONE);
                break;
            // Type 3 shows the code row and leaves rlWhereGet, rlWhereReceiver and both phone rows
            // as laid out.
            case 3:
                setHeadTitle(getResources().getString(R.string.tv_take_get));
                llCode.setVisibility(View.VISIBLE);
                rlMai.setVisibility(View.GONE);
                rlSong.setVisibility(View.GONE);
                rlWhereDo.setVisibility(View.GONE);
                rlWhereFa.setVisibility(View.GONE);
                llTakeThings.setVisibility(View.GONE);
                llAdvantageIntroduce.setVisibility(View.GONE);
                llBidTime.setVisibility(View.GONE);
                tvBeginTimeTitle.setText(getResources().getString(R.string.tv_get_goods_time));
                tvFinishTimeTitle.setText(getResources().getString(R.string.tv_send_goods_time));
                break;
        }
        // The listener goes on the view returned by setToolBarViewStubText.
        setToolBarViewStubText(getResources().getString(R.string.tv_relation_customer)).setOnClickListener(new View.OnClickListener() {//点击电话
            @Override
            public void onClick(View view) {
                // Types 0 and 2 dial the from-phone directly. The other types offer both numbers
                // in a dialog. The listener reads baseBean, which setResult assigns; until the
                // detail has arrived, a tap does nothing.
                if (baseBean == null) {
                    return;
                }
                if (type == 2 || type == 0) {
                    // ACTION_DIAL opens the dialer with the number filled in. The user still has
                    // to place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + baseBean.getFormPhone()));
                    startActivity(intent);
                } else {
                    // The dialog's confirm and cancel buttons serve as two dial targets: confirm
                    // dials the from-phone and cancel dials the to-phone. The two text lines label
                    // these numbers for taking and for receiving goods.
                    CustomDialog1 dialog = new CustomDialog1(OrderBuyDetailActivity.this, R.layout.layout_change_language_dialog, new int[]{R.id.tv_confirm, R.id.tv_cancel}, true);
                    dialog.setText(getResources().getString(R.string.tv_take_goods_phone) + baseBean.getFormPhone(), getResources().getString(R.string.tv_receive_goods_phone) + baseBean.getTophone());
                    dialog.show();
                    dialog.setOnCustomItemClickListener(new CustomDialog1.OnCustomItemClickListener() {
                        @Override
                        public void OnCustomItemClick(CustomDialog1 dialog, View view) {
                            switch (view.getId()) {
                                case R.id.tv_confirm:
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + baseBean.getFormPhone()));
                                    startActivity(intent);
                                    break;
                                case R.id.tv_cancel:
                                    intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + baseBean.getTophone()));
                                    startActivity(intent);
                                    break;
                            }
                        }
                    });
                }
            }
        });
        // Both buttons go to onClick below, and setResult sets their visibility from the order
        // state.
        tvComment.setOnClickListener(this);
        tvEvidence.setOnClickListener(this);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Presenter errors appear only as a short toast, and the screen keeps whatever it already
        // shows.
        showShortToast(msg);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_comment://评价
                Intent intent = new Intent(this, CommentInfoActivity.class);
                // Passes the bean's evaluation object whole. setResult makes tvComment visible
                // only when the order state is "2".
                intent.putExtra("bean", baseBean.getCheckEvalution());
                startActivity(intent);
                break;
            case R.id.tv_evidence://凭证
                // Opens the evidence screen only when ListUtils.isImpty reports the proof's image
                // list as non-empty. Otherwise the tap does nothing.
                if (!ListUtils.isImpty(baseBean.getCheckProof().getImageList())) {
                    intent = new Intent(this, EvidenceInfoActivity.class);
                    intent.putExtra("bean", baseBean.getCheckProof());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void setResult(BaseBean baseBean) {
        // Kept so that the toolbar dial action and onClick can read this order after this method
        // returns.
        this.baseBean = baseBean;
        tvCode.setText(baseBean.getCode());
        tvRefundReason.setText(baseBean.getRefundReason());
        // Every location view is filled from the same two positions, whatever the type. The
        // from-position feeds tvWhereBuy, tvWhereFa, tvWhereDo and tvWhereGet, and the to-position
        // feeds tvWhereSend and tvWhereReceive. initView's visibility choices decide which of them
        // are seen.
        tvWhereBuy.setText(baseBean.getFromPosition());
        tvWhereSend.setText(baseBean.getToPosition());
        tvWhereFa.setText(baseBean.getFromPosition());
        tvWhereReceive.setText(baseBean.getToPosition());
        tvWhereDo.setText(baseBean.getFromPosition());
        tvWhereGet.setText(baseBean.getFromPosition());
        tvSendPhoneNum.setText(baseBean.getFormPhone());
        tvReceiverPhoneNumber.setText(baseBean.getTophone());
        tvGoodsType.setText(baseBean.getGoodsType());
        tvGoodsNum.setText(baseBean.getGoodsNumber());
        // Type 0 derives money values from strings, and each value used must parse under
        // Double.parseDouble. Types 1 to 3 show goodsValue unchanged and format only the running
        // fee.
        switch (type) {
            case 0:
                String money = baseBean.getGoodsValue();
                if (!TextUtils.isEmpty(money)) {
                    // The "0.00" pattern turns "12.5" into "12.50". An empty goodsValue leaves the
                    // price view unset.
                    tvGoodsPrice.setText(new DecimalFormat("0.00").format(Double.parseDouble(money)));
                }
                // runMoney is skipped when it is empty or the literal text "null".
                String price = baseBean.getRunMoney();
                if (!TextUtils.isEmpty(price) && !"null".equals(price)) {
                    tvRunningFee.setText(Contants.CN + new DecimalFormat("0.00").format(Double.parseDouble(price)));
                }
                String num = baseBean.getGoodsNumber();
                // When runMoney, goodsValue and goodsNumber are all present, the running fee
                // becomes runMoney minus goodsValue times goodsNumber, replacing the value just
                // set. For example, "30", "12.5" and "2" give 30 - 25 = 5, shown as "5.00" after
                // Contants.CN.
                if (!TextUtils.isEmpty(price) && !"null".equals(price) && !TextUtils.isEmpty(money) && !TextUtils.isEmpty(num)) {
                    tvRunningFee.setText(Contants.CN + new DecimalFormat("0.00").format(Double.parseDouble(price) - Double.parseDouble(money) * Double.parseDouble(num)));
                }
                // The pay fee is goodsValue times goodsNumber, formatted to two decimals. For
                // example, "12.5" and "2" give "25.00" after the Contants.CN prefix. This row is
                // made visible only for type 0, and stays empty without goodsValue or goodsNumber.
                if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(num)) {
                    tvPayFee.setText(Contants.CN + new DecimalFormat("0.00").format(Double.parseDouble(money) * Double.parseDouble(num)));
                }
                llPayFee.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 2:
            case 3:
                // goodsValue is shown as sent, without the "0.00" formatting that type 0 applies.
                String goodMoney = baseBean.getGoodsValue();
                if (!TextUtils.isEmpty(goodMoney)) {
                    tvGoodsPrice.setText(goodMoney);
                }
                String runningFee = baseBean.getRunMoney();
                if (!TextUtils.isEmpty(runningFee) && !"null".equals(runningFee)) {
                    tvRunningFee.setText(Contants.CN + new DecimalFormat("0.00").format(Double.parseDouble(runningFee)));
                }
                break;
        }

        tvGoodsHeavy.setText(baseBean.getGoodsWeight() + "Kg");
        tvTakeThings.setText(baseBean.getGoodsType());
        tvBeginTime.setText(baseBean.getStartTime());
        tvFinishTime.setText(baseBean.getEndTime());
        // An invoice code of "0" shows the yes string, and any other value shows the no string.
        if (baseBean.getInvoice().equals("0")) {
            tvGiveInvoice.setText(getResources().getString(R.string.tv_yes));
        } else {
            tvGiveInvoice.setText(getResources().getString(R.string.tv_no));
        }
        tvLeaveMessage.setText(baseBean.getRemark());

        // From here on, each optional row is only ever made visible, never hidden. A non-empty
        // value overrides a row that initView hid, and an empty value leaves the row as it was.
        if (!TextUtils.isEmpty(baseBean.getDriverconfirmtime())) {
            ll_rider_finish_time.setVisibility(View.VISIBLE);
            tv_rider_finish_time.setText(baseBean.getDriverconfirmtime());
        }

        // The order time is set without touching llDownTime, so that row keeps its layout
        // visibility.
        if (!TextUtils.isEmpty(baseBean.getOrderTime())) {
            tvDownTime.setText(baseBean.getOrderTime());
        }
        if (!TextUtils.isEmpty(baseBean.getReceTime())) {
            tvReceiverTime.setText(baseBean.getReceTime());
            llReceiverTime.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(baseBean.getBidTime())) {
            llBidTime.setVisibility(View.VISIBLE);
            tvBidTime.setText(baseBean.getBidTime());
        }
        if (!TextUtils.isEmpty(baseBean.getAdvantage())) {
            llAdvantageIntroduce.setVisibility(View.VISIBLE);
            tvAdvantageIntroduce.setText(baseBean.getAdvantage());
        }
        if (!TextUtils.isEmpty(baseBean.getBidSuccessTime())) {
            llBidingSuccess.setVisibility(View.VISIBLE);
            tvBidingSuccess.setText(baseBean.getBidSuccessTime());
        }
        if (!TextUtils.isEmpty(baseBean.getCheckTime())) {
            llCheckTime.setVisibility(View.VISIBLE);
            tvCheckTime.setText(baseBean.getCheckTime());
        }
        if (!TextUtils.isEmpty(baseBean.getApplyRefundTime())) {
            llSubmitRefundTime.setVisibility(View.VISIBLE);
            tvSubmitRefundTime.setText(baseBean.getApplyRefundTime());
        }
        if (!TextUtils.isEmpty(baseBean.getUptime())) {
            llUploadTime.setVisibility(View.VISIBLE);
            tvUploadTime.setText(baseBean.getUptime());
        }
        // Pay time also needs the bean's own type string to be "0", which is separate from this
        // activity's type field.
        if (!TextUtils.isEmpty(baseBean.getPayTime()) && baseBean.getType().equals("0")) {
            llPayTime.setVisibility(View.VISIBLE);
            tvPayTime.setText(baseBean.getPayTime());
        }

        if (!TextUtils.isEmpty(baseBean.getEvaluateTime())) {
            llEvaluateTime.setVisibility(View.VISIBLE);
            tvEvaluateTime.setText(baseBean.getEvaluateTime());
        }
        if (!TextUtils.isEmpty(baseBean.getFinishTime())) {
            llHasFinishTime.setVisibility(View.VISIBLE);
            tvHasFinishTime.setText(baseBean.getFinishTime());
        }

        // An apply-refund time also reveals the refund reason row, whatever the order state below.
        if (!TextUtils.isEmpty(baseBean.getApplyRefundTime())) {
            llSubmitRefundTime.setVisibility(View.VISIBLE);
            tvSubmitRefundTime.setText(baseBean.getApplyRefundTime());
            llRefundReason.setVisibility(View.VISIBLE);
            tvRefundReason.setText(baseBean.getRefundReason());
        }
        // Maps the order state code to the status text and decides which action buttons appear.
        // Evidence is offered for states "1", "4", "2", "5" and "6", except for type 2, and
        // comment only for "2". States "7", "8" and "14" set only the text. Any other code leaves
        // tvState and both buttons unchanged.
        switch (baseBean.getOrderState()) {
            case "1":
                tvState.setText(getResources().getString(R.string.tv_state_coming));
                if (type != 2) {
                    tvEvidence.setVisibility(View.VISIBLE);
                }
                break;

            // State "4" shows the refund reason row even when no apply-refund time was sent.
            case "4":
                tvState.setText(getResources().getString(R.string.wait_do));
                llRefundReason.setVisibility(View.VISIBLE);
                tvRefundReason.setText(baseBean.getRefundReason());
                if (type != 2) {
                    tvEvidence.setVisibility(View.VISIBLE);
                }
                break;
            case "7":
                tvState.setText(getResources().getString(R.string.tv_biding));
                break;
            case "2":
                tvState.setText(getResources().getString(R.string.tv_order_finish));
                tvComment.setVisibility(View.VISIBLE);
                if (type != 2) {
                    tvEvidence.setVisibility(View.VISIBLE);
                }
                break;
            case "8":
                tvState.setText(getResources().getString(R.string.tv_biding_success));
                break;
            case "14":
                tvState.setText(getResources().getString(R.string.toast53));
                break;
            case "5":
                tvState.setText(getResources().getString(R.string.has_refund));
                if (type != 2) {
                    tvEvidence.setVisibility(View.VISIBLE);
                }
                break;
            // State "6" shows both the refund reason and the refusal reason.
            case "6":
                tvState.setText(getResources().getString(R.string.has_refuse));
                llRefundReason.setVisibility(View.VISIBLE);
                tvRefundReason.setText(baseBean.getRefundReason());
                llRefuseRefundReason.setVisibility(View.VISIBLE);
                tvRefuseRefundReason.setText(baseBean.getRefuseRefundReason());
                if (type != 2) {
                    tvEvidence.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
