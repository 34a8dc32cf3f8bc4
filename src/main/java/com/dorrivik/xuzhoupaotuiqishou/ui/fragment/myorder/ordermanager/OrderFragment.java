/*
 * Shows one tab of the order list and turns row button taps into presenter calls or into screens
 * opened for a result. The tab index given to newInstance, plus one, becomes the order state the
 * presenter requests. Loaded rows come back through setListData and are kept so that a give-back
 * tap can look up the customer id. Giving back or finishing an order stores orderId and userId
 * first, because the presenter's success path calls refundResult, which sends those two fields to
 * confirmOrder. Screens opened with request codes 200, 300 and 600 trigger a reload when they
 * return the same code.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.fragment.myorder.ordermanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivik.base_libs.base.BaseFragment;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.adapter.OrderManagerAdapter;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.orderbuydetail.OrderBuyDetailActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.refuseRefound.RefuseRefoundActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.refuseresaon.RefuseReasonActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.uploadcertificate.UpLoadCerActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.dialog.InputPswDialogFra;
import com.dorrivik.xuzhoupaotuiqishou.ui.fragment.myorder.OrderManagerFragment;
import com.dorrivik.xuzhoupaotuiqishou.utils.MapUtils;
import com.dorrivik.xuzhoupaotuiqishou.widget.CustomDialog1;

import java.util.List;

public class OrderFragment extends BaseFragment<OrderPresenter, OrderModel> implements OrderContract.View {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private OrderManagerAdapter adapter;
    /**
     * Order state for this tab: the tab index passed to newInstance plus one, so tab 0 gives state
     * 1.
     */
    private int position;

    /**
     * The order and customer that refundResult sends to confirmOrder, set when a code is entered
     * or an order is given back.
     */
    private String orderId;
    private String userId;
    /**
     * The same list object the presenter fills; onTvRefoundClick searches it to find the customer
     * id for an order.
     */
    private List<BaseBean.DataList> list;
    @Override
    protected void lazyLoad() {
        // The first load of the tab starts again from page 1; the presenter skips the request when
        // no longitude is stored.
        mPresenter.getList(true);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_order_main;
    }

    @Override
    protected boolean hasHeadTitle() {
        return false;
    }

    @Override
    protected void initView(View view) {
        // Needs the arguments set by newInstance; the stored index is shifted by one, so index 0
        // maps to state 1.
        position = getArguments().getInt("position") + 1;

        mPresenter.setPosition("" + position);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Load more starts off; the presenter turns it on only after a reply shows that more pages
        // remain.
        recyclerView.setLoadingMoreEnabled(false);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.getList(true);
            }

            @Override
            public void onLoadMore() {
                mPresenter.getList(false);
            }
        });
        adapter = new OrderManagerAdapter(getActivity(), position);
        recyclerView.setAdapter(adapter);

        adapter.setOnTextViewClickListener(new OrderManagerAdapter.OnTextViewClick() {
            @Override
            public void onTvRefuseClick(final String orderNumber) {
                Intent intent = new Intent(getActivity(), RefuseReasonActivity.class);
                intent.putExtra("orderNumber", orderNumber);
                // Request code 200 is matched in onActivityResult, where a result code of 200
                // reloads the list.
                startActivityForResult(intent, 200);

            }

            @Override
            public void onTvReceiveClick(String orderNumber) {
                mPresenter.receiverOrder(orderNumber);
            }

            @Override
            public void onTvRelationCustomerClick(String userPhone, String phone, String type) {
                showTelDialog(userPhone, phone, type);
            }

            @Override
            public void onTvRefoundClick(String orderNumber) {
                // orderId and userId must be set before refundOrder, because its success path
                // reaches refundResult, which sends them to confirmOrder.
                orderId = orderNumber;
                // Scans the last loaded rows. If several rows match, the last one wins; with no
                // match, userId keeps its earlier value. Needs setListData to have run.
                for (BaseBean.DataList bean : list)
                    if (orderNumber.equals(bean.getOrderNumber())) userId = bean.uid;
                mPresenter.refundOrder(orderNumber);
            }

            @Override
            public void onTvPingzhengClick(String orderNumber) {
                Intent intent = new Intent(getActivity(), UpLoadCerActivity.class);
                intent.putExtra("orderNumber", orderNumber);
                startActivityForResult(intent, 300);
            }

            @Override
            public void onTvNaviClick(String lat, String lon, String routeAddress) {
                // MapUtils takes longitude before latitude, so the callback's lat and lon are
                // swapped here; the route address is used for both text arguments.
                MapUtils.makeUpMap(
                        getContext(),
                        lon, lat,
                        routeAddress, routeAddress,
                        MapUtils.TYPE_MAP_ALL,
                        MapUtils.TYPE_SELECT_NEARBY);
            }

            @Override
            public void onTvNaviToClick(String lat, String lon, String routeAddress) {
                // Same map call as onTvNaviClick, with the same argument order.
                MapUtils.makeUpMap(
                        getContext(),
                        lon, lat,
                        routeAddress, routeAddress,
                        MapUtils.TYPE_MAP_ALL,
                        MapUtils.TYPE_SELECT_NEARBY);
            }

            @Override
            public void onTvAgreeRefoundClick(String orderNumber) {
                mPresenter.agreeRefundOrder(orderNumber);
            }

            @Override
            public void onTvRefuseRefoundClick(String orderNumber) {
                Intent intent = new Intent(getActivity(), RefuseRefoundActivity.class);
                intent.putExtra("orderNumber", orderNumber);
                // Request code 600 reloads the list only when the screen returns result code 600.
                startActivityForResult(intent, 600);
            }

            @Override
            public void onItemClick(String orderNumber, String type) {
                Intent intent = new Intent(getActivity(), OrderBuyDetailActivity.class);
                // type must be a decimal integer string, or parseInt throws NumberFormatException.
                intent.putExtra("type", Integer.parseInt(type));
                intent.putExtra("orderNumber", orderNumber);
                startActivity(intent);
            }

            @Override
            public void onFinishOrder(final String orderNumber, final String uid) {
                new InputPswDialogFra().setOnSuccessListener(new InputPswDialogFra.OnSuccessListener() {

                    @Override
                    public void onSuccess(String code) {
                        // Both ids are stored only once a code is entered, since finishOrder's
                        // success reaches refundResult and then confirmOrder with them.
                        orderId = orderNumber;
                        userId = uid;
                        mPresenter.finishOrder(orderNumber, code);
                    }
                }).show(getActivity().getSupportFragmentManager(), "Menu");
            }

            @Override
            public void onConfirmCode(final String orderNumber) {
                new InputPswDialogFra().setOnSuccessListener(new InputPswDialogFra.OnSuccessListener() {

                    @Override
                    public void onSuccess(String code) {
                        // Only orderId is set; confirmCode's success reloads the list instead of
                        // calling refundResult, so userId is not needed here.
                        orderId = orderNumber;
                        mPresenter.confirmCode(orderNumber, code);
                    }
                }).show(getActivity().getSupportFragmentManager(), "Menu");
            }
        });
    }
    /**
     * 拨打电话 显示dialog选择
     *
     * @param userPhone 商家电话
     * @param phone     用户电话
     * @param type      类型
     */
    public void showTelDialog(final String userPhone, final String phone, String type) {
        //类型为2或0时直接拨打第一个号码
        if (type.equals("2") || type.equals("0")) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + userPhone));
            startActivity(intent);
            return;
        }
        // For any other type, both numbers are offered: tv_confirm dials userPhone and tv_cancel
        // dials phone.
        final CustomDialog1 dialog = new CustomDialog1(getActivity(), R.layout.layout_change_language_dialog, new int[]{R.id.tv_confirm, R.id.tv_cancel}, true);
        dialog.setText(userPhone, phone);
        dialog.show();
        dialog.setOnCustomItemClickListener(new CustomDialog1.OnCustomItemClickListener() {
            @Override
            public void OnCustomItemClick(CustomDialog1 customDialog, View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        startActivity(intent);
                        break;
                    case R.id.tv_confirm:
                        Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + userPhone));
                        startActivity(intent1);
                        break;
                }

            }
        });
    }
    /**
     * Runs after an order is received. The parent must be an OrderManagerFragment, since it is
     * cast to one and switched to its first tab.
     */
    @Override
    public void receResult() {
        ((OrderManagerFragment) getParentFragment()).setTab(0);
    }

    @Override
    public void refundResult() {
        // Runs after a successful give-back or finish, using the ids stored by the tap handler
        // that started that request.
        mPresenter.confirmOrder(orderId,userId);
    }

    @Override
    public void setListData(List<BaseBean.DataList> list) {
        // Keeps the presenter's list reference so later taps can look up rows by order number.
        this.list = list;
        adapter.setList(list);
    }

    @Override
    public void setLoadMoreEnable(boolean isEnable) {
        recyclerView.setLoadingMoreEnabled(isEnable);
    }

    @Override
    public void refreshorLoadMoreComplete(boolean isRefresh) {
        // A refresh stops the pull header and a page load stops the footer; the presenter calls
        // this on both success and error.
        if (isRefresh)
            recyclerView.refreshComplete();
        else
            recyclerView.loadMoreComplete();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // One exact server text is replaced by the localized string toast57; any other message is
        // shown as received.
        if (msg.equals("接单超过5分钟，不能退单")) {
            showShortToast(getResources().getString(R.string.toast57));
        } else {
            showShortToast(msg);
        }
    }

    /**
     * The index stored here is read in initView and shifted by one to form the order state.
     */
    public static Fragment newInstance(int position) {
        OrderFragment orderFragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    public void refresh() {
        // Drives the list's own refresh, which the loading listener above answers with
        // getList(true).
        recyclerView.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code reloads only when the opened screen returned the same number as its
        // result code. For example, request 300 with result 300 refreshes, but request 300 with
        // result -1 does not.
        if (requestCode == 200 && resultCode == 200) {
            refresh();
        }
        if (requestCode == 600 && resultCode == 600) {
            refresh();
        }
        if (requestCode == 300 && resultCode == 300) {
            refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
