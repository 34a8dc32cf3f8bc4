/*
 * Lets the user pick the help types they take orders for, grouped into four sections. initView
 * asks the presenter for the list. setResult(BaseBean) turns each entry into a tappable tag in its
 * section's flexbox and seeds the matching id list with the entries the server marks as chosen.
 * Each tap flips a tag's look and adds or removes its id, so the four lists match the selected
 * tags. Tapping tv_finish sends the lists through the presenter, and on success setResult()
 * records the user type and opens MainActivity.
 */
package com.dorrivik.xuzhoupaotuiqishou.ui.activity.orderreceiving;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;
import com.dorrivik.xuzhoupaotuiqishou.ui.MainActivity;
import com.dorrivik.xuzhoupaotuiqishou.utils.AppUtil;
import com.dorrivik.xuzhoupaotuiqishou.utils.Contants;
import com.dorrivik.xuzhoupaotuiqishou.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 接单类型
 */
public class ReceOrderTypeActivity extends BaseActivity<ReceOrderTypePresenter, ReceOrderTypeModel>
        implements ReceOrderTypeContract.View, View.OnClickListener {

    /**
     * One flexbox per section: buy, get, send and do. addTypeTag picks the box from its
     * typeFather code.
     */
    @BindView(R.id.fl_take_buy)
    FlexboxLayout flTakeBuy;
    @BindView(R.id.fl_take_get)
    FlexboxLayout flTakeGet;
    @BindView(R.id.fl_take_send)
    FlexboxLayout flTakeSend;
    @BindView(R.id.fl_take_do)
    FlexboxLayout flTakeDo;
    @BindView(R.id.tv_finish)
    TextView tvFinish;

    /**
     * Ids of the selected tags for each section (do, get, send, buy). setResult(BaseBean) and tag
     * taps fill them, and they are passed as they stand to chooseType when tv_finish is tapped.
     */
    private List<String> idDoList = new ArrayList<>();
    private List<String> idGetList = new ArrayList<>();
    private List<String> idSendList = new ArrayList<>();
    private List<String> idBuyList = new ArrayList<>();

    @Override
    public void initPresenter() {

        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {

        return R.layout.rece_order_layout;
    }

    @Override
    public void initView() {
        setHeadTitle(getResources().getString(R.string.tv_take));
        // Starts the load. No tags appear until setResult(BaseBean) is called back with the
        // response.
        mPresenter.getList();

        tvFinish.setOnClickListener(this);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Builds all tags from the response with one loop per section, in the order buy, get, send,
     * do, passing the section codes "1" to "4" to addTypeTag. A chosen entry is drawn selected and
     * also added to its id list, so list and tag state agree before any tap. The lists are only
     * appended to here, so after the single load in initView they hold exactly the server's
     * choices.
     */
    @Override
    public void setResult(BaseBean bean) {

        // Example: buy entries with ids "3" (chosen) and "7" (not chosen) give two tags, the first
        // white on the selected background, and idBuyList = ["3"].
        for (int i = 0; i < bean.getDataListBuy().size(); i++) {

            addTypeTag(bean.getDataListBuy().get(i).getThings(), "1"
                    , bean.getDataListBuy().get(i).isChoose(), bean.getDataListBuy().get(i).getId());
            if (bean.getDataListBuy().get(i).isChoose()) {
                idBuyList.add(bean.getDataListBuy().get(i).getId());
            }

        }

        for (int i = 0; i < bean.getDataListGet().size(); i++) {

            addTypeTag(bean.getDataListGet().get(i).getThings(), "2"
                    , bean.getDataListGet().get(i).isChoose(), bean.getDataListGet().get(i).getId());

            if (bean.getDataListGet().get(i).isChoose()) {
                idGetList.add(bean.getDataListGet().get(i).getId());
            }
        }
        for (int i = 0; i < bean.getDataListSend().size(); i++) {

            addTypeTag(bean.getDataListSend().get(i).getThings(), "3"
                    , bean.getDataListSend().get(i).isChoose(), bean.getDataListSend().get(i).getId());

            if (bean.getDataListSend().get(i).isChoose()) {
                idSendList.add(bean.getDataListSend().get(i).getId());
            }
        }
        List<BaseBean.DataList> dataListDo = bean.getDataListDo();
        for (int i = 0; i < dataListDo.size(); i++) {

            addTypeTag(dataListDo.get(i).getThings(), "4"
                    , dataListDo.get(i).isChoose(), dataListDo.get(i).getId());

            if (dataListDo.get(i).isChoose()) {
                idDoList.add(dataListDo.get(i).getId());
            }
        }


    }

    /**
     * Called once chooseType succeeds. It stores "6" under Contants.USERTYPE through SpUtil, then
     * starts MainActivity.
     */
    @Override
    public void setResult() {

        SpUtil.put(Contants.USERTYPE, "6");
        startActivity(MainActivity.class);
    }

    @Override
    public void showErrorTip(String msg) {
        // Replaces this one exact server message with the R.string.toast56 text and shows any
        // other message unchanged. The match is exact and case-sensitive, so a message with extra
        // text passes through as it is.
        if (msg.equals("系统繁忙")) {

            showShortToast(getResources().getString(R.string.toast56));
        } else {
            showShortToast(msg);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_finish:
                // Sends the four lists as they are at tap time. A section with no selected tag
                // sends an empty list, and the request still goes out.
                mPresenter.chooseType(idDoList, idGetList, idSendList, idBuyList);
                break;
            default:
                break;
        }
    }

    /**
     * Creates one tag TextView showing type and styles it by choose. It gives the tag a click
     * handler that toggles it and its id in the list for typeFather, then adds it to the flexbox
     * for typeFather. The codes are "1" buy, "2" get, "3" send and "4" do. Any other code gives a
     * tag that is never added to a layout and whose taps do nothing.
     */
    public void addTypeTag(String type, String typeFather, boolean choose, final String id) {

        final TextView tv = new TextView(this);
        // A deselected tag goes back to this default text colour.
        final ColorStateList normal = tv.getTextColors();
        // Padding is 8dp at start and end and 5dp at top and bottom, converted to pixels by
        // AppUtil.dpToPixel. Relative padding makes start and end follow the layout direction.
        int vertical = AppUtil.dpToPixel(this, 5);
        int horizontal = AppUtil.dpToPixel(this, 8);
        ViewCompat.setPaddingRelative(tv, horizontal, vertical, horizontal, vertical);

        // Each tag wraps its text and gets 6dp side margins, an 8dp top margin and no bottom
        // margin, which leaves gaps between tags and between wrapped rows.
        FlexboxLayout.LayoutParams param = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        int margin = AppUtil.dpToPixel(this, 6);
        param.setMargins(margin, AppUtil.dpToPixel(this, 8), margin, 0);
        tv.setLayoutParams(param);
        // Sets the initial state from the server: a chosen tag gets the selected background, the
        // selected flag and white text; an unchosen one keeps the default text colour stored in
        // normal.
        if (choose) {

            tv.setBackgroundResource(R.drawable.shape_search_lable);
            tv.setSelected(true);
            tv.setTextColor(Color.parseColor("#ffffff"));
        } else {

            tv.setBackgroundResource(R.drawable.shape_search_lable_false);
            tv.setSelected(false);
        }
        tv.setGravity(Gravity.CENTER);
        tv.setText(type);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The TextView's selected flag is the only toggle state. Each branch reads it,
                // flips the background, the flag and the text colour, and removes or adds id in
                // its section's list. Example: a buy tag with id "3" loaded as chosen has
                // idBuyList = ["3"]; one tap gives [], and a second tap gives ["3"] again.
                switch (typeFather) {

                    case "1":
                        if (tv.isSelected()) {
                            tv.setBackgroundResource(R.drawable.shape_search_lable_false);
                            tv.setSelected(false);
                            tv.setTextColor(normal);
                            // With a String argument this is List.remove(Object), which removes
                            // the first equal entry rather than an index. Because the tag is
                            // selected, its id was added earlier and is present.
                            idBuyList.remove(id);
                        } else {
                            tv.setBackgroundResource(R.drawable.shape_search_lable);
                            tv.setSelected(true);
                            tv.setTextColor(Color.parseColor("#ffffff"));
                            idBuyList.add(id);
                        }
                        break;
                    case "2":
                        if (tv.isSelected()) {
                            tv.setBackgroundResource(R.drawable.shape_search_lable_false);
                            tv.setSelected(false);
                            tv.setTextColor(normal);
                            idGetList.remove(id);
                        } else {
                            tv.setBackgroundResource(R.drawable.shape_search_lable);
                            tv.setSelected(true);
                            tv.setTextColor(Color.parseColor("#ffffff"));
                            idGetList.add(id);
                            tv.setTextColor(Color.parseColor("#ffffff"));
                        }
                        break;
                    case "3":
                        if (tv.isSelected()) {
                            tv.setBackgroundResource(R.drawable.shape_search_lable_false);
                            tv.setSelected(false);
                            tv.setTextColor(normal);
                            idSendList.remove(id);
                        } else {
                            tv.setBackgroundResource(R.drawable.shape_search_lable);
                            tv.setSelected(true);
                            idSendList.add(id);
                            tv.setTextColor(Color.parseColor("#ffffff"));
                        }
                        break;
                    case "4":
                        if (tv.isSelected()) {
                            tv.setBackgroundResource(R.drawable.shape_search_lable_false);
                            tv.setSelected(false);
                            tv.setTextColor(normal);
                            idDoList.remove(id);
                        } else {
                            tv.setBackgroundResource(R.drawable.shape_search_lable);
                            tv.setSelected(true);
                            idDoList.add(id);
                            tv.setTextColor(Color.parseColor("#ffffff"));
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // Appends the tag to the end of its section's flexbox, so tags appear in the order the
        // response lists them.
        switch (typeFather) {

            case "1":
                //购买跑腿
                flTakeBuy.addView(tv);
                break;
            case "2":
                //代取
                flTakeGet.addView(tv);
                break;
            case "3":
                //送餐
                flTakeSend.addView(tv);
                break;
            case "4":
                //打杂
                flTakeDo.addView(tv);
                break;
            default:
                break;
        }
    }
}
