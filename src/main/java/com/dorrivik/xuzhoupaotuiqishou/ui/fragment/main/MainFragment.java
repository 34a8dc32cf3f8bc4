/*
 * Shows a paged list of orders and a work-state switch, and turns taps into presenter calls.
 * lazyLoad starts the flow: it sets the order-state filter, stores the last known location and
 * asks the server for the work state, whose answer either empties the list or loads its first
 * page. Pull-to-refresh and load-more go through the presenter's paging, and the results come back
 * through setListData and refreshorLoadMoreComplete. Item taps send a bid, and errors from every
 * request end in showErrorTip.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.fragment.main;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivik.base_libs.base.AppManager;
import com.dorrivik.base_libs.base.BaseFragment;
import com.dorrivik.xuzhoupaotuiqishou.App;
import com.dorrivik.xuzhoupaotuiqishou.AppConfig;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.adapter.FightOrderAdapter;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.ui.MainActivity;
import com.dorrivik.xuzhoupaotuiqishou.ui.activity.bidnow.BidNowActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.MapUtils;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;
import com.dorrivik.xuzhoupaotuiqishou.utils.Utils;
import com.dorrivik.xuzhoupaotuiqishou.widget.CustomDialog1;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainFragment extends BaseFragment<MainPresenter, MainModel> implements MainContract.View, View.OnClickListener {
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_is_working)
    ImageView ivIsWorking;
    @BindView(R.id.iv_change_language)
    ImageView ivChangeLanguage;
    @BindView(R.id.tv_is_working)
    TextView tvIsWorking;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.tv_noData)
    TextView tvNoData;

    /**
     * Created in initView. Its item timers are cleared before the list requests made from
     * lazyLoad, from the loading listener and from checkState.
     */
    FightOrderAdapter adapter;

    /**
     * Order state and number of the last tapped item, kept so that onActivityResult can repeat the
     * same bid. Both stay null until an item is tapped.
     */
    private String currentOrderState;
    private String currentOrderNumber;
    /**
     * Static, so every instance shares it; updateLocation fetches it again on each call.
     */
    private static LocationManager mLocationManager;
    String bestProvider;
    private int isScorll = RecyclerView.SCROLL_STATE_IDLE;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_main;
    }

    /**
     * Sets "11" as the orderState sent with every list request, then clears item timers and reads
     * the location, which loads page 1 when a location is found. Last it queries the work state,
     * and an answer of "8" loads page 1 as well.
     */
    @Override
    protected void lazyLoad() {
        mPresenter.setPosition("11");
        adapter.clearTimerList();
        updateLocation();
        mPresenter.checkState();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Needs either fine or coarse location permission; with neither, it returns before reading any
     * location. The GPS fix is preferred and the network fix is the fallback; when both are null,
     * nothing is stored or requested.
     */
    public void updateLocation() {
        mLocationManager = (LocationManager) App.getInstance().getSystemService(Context.LOCATION_SERVICE);
        bestProvider = mLocationManager.getBestProvider(mPresenter.getCriteria(), true);
        if (ActivityCompat.checkSelfPermission(App.getInstance(),
                android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(App.getInstance(),
                android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location location = null;
        if (mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) != null) {
            location = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);//通过GPS获取位置
        } else {
            location = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);//通过Network获取位置
        }
        if (location != null) {
            // Stored as strings, so latitude 34.2 becomes "34.2". MainModel sends these as lat and
            // lon, and MainPresenter.getList makes no request while the stored latitude is still
            // empty.
            SpUtil.put(Contants.LATITUDE, location.getLatitude() + "");
            SpUtil.put(Contants.LONGITUDE, location.getLongitude() + "");
            mPresenter.getList(true);

        }
    }

    @Override
    protected void initView(View mRootView) {
        initEvent();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        // Both gestures clear item timers first. Refresh restarts from page 1, and load-more
        // fetches the presenter's next page.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                adapter.clearTimerList();
                mPresenter.getList(true);
            }

            @Override
            public void onLoadMore() {
                adapter.clearTimerList();
                mPresenter.getList(false);
            }
        });
        adapter = new FightOrderAdapter(getActivity());

        recyclerView.setAdapter(adapter);
        adapter.setOnTextViewClickListener(new FightOrderAdapter.OnTextViewClick() {

            @Override
            public void onTextViewClick(String orderState, String orderNumber) {
                // Remembered for onActivityResult. State "10" sends bid type "1" and any other
                // state sends type "0"; setResult opens BidNowActivity only for type "1".
                currentOrderState = orderState;
                currentOrderNumber = orderNumber;
                if (currentOrderState.equals("10")) {//马上抢单
                    mPresenter.bidOrder(currentOrderNumber, "1");
                } else {
                    mPresenter.bidOrder(currentOrderNumber, "0");
                }
            }

            @Override
            public void onTvNaviClick(String lat, String lng, String address) {
                // Longitude is passed before latitude, and the same address fills both text
                // arguments; both navigation taps make this same call.
                MapUtils.makeUpMap(getContext(), lng, lat, address, address, MapUtils.TYPE_MAP_ALL, MapUtils.TYPE_SELECT_NEARBY);
            }

            @Override
            public void onTvNaviToClick(String lat, String lng, String address) {
                MapUtils.makeUpMap(getContext(), lng, lat, address, address, MapUtils.TYPE_MAP_ALL, MapUtils.TYPE_SELECT_NEARBY);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                isScorll = newState;
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * 申请单个权限
     */
    public void requestPermissions(int requestCode, String permission) {
        // On API 23 and above, a non-empty permission that is not yet granted is requested with
        // the given code, and the answer arrives in onRequestPermissionsResult. Below API 23, for
        // an empty name or for a permission already granted, nothing happens, and any exception is
        // printed and swallowed.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!TextUtils.isEmpty(permission)) {
                    if (PermissionChecker.checkCallingOrSelfPermission(getContext(), permission) != PermissionChecker.PERMISSION_GRANTED) {
                        shouldShowRequestPermissionRationale(permission);
                        requestPermissions(new String[]{permission}, requestCode);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Becomes true if any permission in the result was granted. Only when none was granted is
        // the camera permission requested with code 99, and not again after the camera's own
        // request (code 99) is denied.
        boolean isNotTipAgain = false;
        // An empty result leaves the flag false, so for any request code other than 99 the camera
        // permission is then requested.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                isNotTipAgain = true;
            }
        }
        if (!isNotTipAgain && requestCode != 99) {
            requestPermissions(99, Manifest.permission.CAMERA);
        }
    }

    public void initEvent() {
        tvAddress.setOnClickListener(this);
        ivIsWorking.setOnClickListener(this);
        ivChangeLanguage.setOnClickListener(this);
    }

    public static Fragment newInstance() {
        MainFragment fragment = new MainFragment();
        return fragment;
    }

    public void refresh() {
        recyclerView.refresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_is_working:
                // The icon's selected state mirrors the last state shown by checkState. Selected
                // sends "1" and unselected sends "8", and the view changes only after the server
                // accepts the change.
                if (ivIsWorking.isSelected()) {//改成不接单
                    mPresenter.changeState("1");
                } else {
                    mPresenter.changeState("8");
                }
                break;
            case R.id.iv_change_language://切换语言入口
                showChangeLanguageDialog();

                break;
        }
    }

    // 设置adapter数据
    @Override
    public void setListData(List<BaseBean.DataList> list) {
        // A null or empty list shows the no-data label and gives the adapter an empty list, so no
        // earlier rows remain.
        if (list != null && !list.isEmpty()) {
            tvNoData.setVisibility(View.GONE);
            adapter.setList(list);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            adapter.setList(new ArrayList<>());
        }
    }

    //根据分页设置是否允许加载更多
    @Override
    public void setLoadMoreEnable(boolean isEnable) {
        recyclerView.setLoadingMoreEnabled(isEnable);

    }

    //根据网络请求，刷新一次停掉刷新或加载
    @Override
    public void refreshorLoadMoreComplete(boolean isRefresh) {
        if (isRefresh) {
            recyclerView.refreshComplete();
        } else {
            recyclerView.loadMoreComplete();
        }
    }


    @Override
    public void setResult(String orderNumber, String type) {
        // Type "1" opens BidNowActivity with the order number in the extra "orderNumber". Any
        // other type casts the host to MainActivity, so this fragment must be hosted there.
        if (type.equals("1")) {
            Intent intent = new Intent(getActivity(), BidNowActivity.class);
            intent.putExtra("orderNumber", orderNumber);
            startActivity(intent);
        } else {//取消抢单
            ((MainActivity) getActivity()).setTabs(1, 0);
        }
    }

    @Override
    public void setAddress(String address) {
        // A new address reloads the list from page 1; item timers are not cleared here.
        tvAddress.setText(address);
        mPresenter.getList(true);
    }

    @Override
    public void checkState(String type) {
        // Called both with the state the server reports and with the state just set through
        // changeState. AppConfig.isWorking is a global flag that holds the result. "1" empties the
        // list without a request, "8" clears timers and loads page 1, and any other code leaves
        // everything unchanged.
        switch (type) {
            case "1"://停止接单
                tvIsWorking.setText(getResources().getString(R.string.is_working_false));
                ivIsWorking.setSelected(false);
                AppConfig.isWorking = false;
                adapter.setList(new ArrayList<>());
                break;
            case "8"://开始接单
                tvIsWorking.setText(getResources().getString(R.string.is_working));
                ivIsWorking.setSelected(true);
                AppConfig.isWorking = true;
                adapter.clearTimerList();
                mPresenter.getList(true);
                break;
        }
    }

    private void showChangeLanguageDialog() {

        CustomDialog1 dialog = new CustomDialog1(getActivity(), R.layout.layout_change_language_dialog, new int[]{R.id.tv_confirm, R.id.tv_cancel}, true);
        dialog.show();
        dialog.setOnCustomItemClickListener(new CustomDialog1.OnCustomItemClickListener() {
            @Override
            public void OnCustomItemClick(CustomDialog1 customDialog, View view) {
                // The stored language falls back to the device language. With nothing saved, a
                // device already set to Chinese counts as current, and confirm then does nothing.
                String language = (String) SpUtil.get(Contants.LANGUAGE, Locale.getDefault().getLanguage());
                Intent intent;
                switch (view.getId()) {
                    case R.id.tv_confirm://简体中文操作
                        if (!language.equals(Locale.SIMPLIFIED_CHINESE.getLanguage())) {
                            Utils.changeAppLanguage(getActivity(), Locale.SIMPLIFIED_CHINESE, true);
                            // Every activity is finished and MainActivity is started anew, so the
                            // whole interface is built again under the new locale.
                            AppManager.finishAllActivity();
                            intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case R.id.tv_cancel:
                        // The dialog dismisses itself; the language stays as it is.
                        break;
                }
            }
        });

    }


    @Override
    public void showErrorTip(String msg) {
        // The views may already be unbound, hence the null check. Both indicators are stopped
        // because the failed request could be either a refresh or a load-more.
        if (recyclerView != null) {
            recyclerView.refreshComplete();
            recyclerView.loadMoreComplete();
        }
        // Two fixed server messages are replaced by the localized strings toast55 and toast69; any
        // other message is shown as received.
        if ("\u60a8\u6b63\u5728\u4f11\u606f\u4e2d\uff0c\u8bf7\u5207\u6362\u5de5\u4f5c\u72b6\u6001".equals(msg)) {
            showShortToast(getResources().getString(R.string.toast55));
        } else if ("\u62bc\u91d1\u4e0d\u8db3\uff0c\u7981\u6b62\u63a5\u5355".equals(msg)) {//提示抢单的时候押金不够
            showShortToast(getResources().getString(R.string.toast69));
        } else {
            showShortToast(msg);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10086 returning RESULT_OK repeats the last tapped bid, using the same rule as
        // the item click: state "10" sends type "1". Other request codes and results are ignored.
        if (requestCode == 10086) {
            if (resultCode == Activity.RESULT_OK) {
                if (currentOrderState.equals("10")) {//马上抢单
                    mPresenter.bidOrder(currentOrderNumber, "1");
                } else {
                    mPresenter.bidOrder(currentOrderNumber, "0");
                }
            }
        }
    }
}
