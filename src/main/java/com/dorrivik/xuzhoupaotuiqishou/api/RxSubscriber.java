/*
 * Wraps an RxJava subscriber so each request can show a loading dialog, hides it when the call
 * ends, and turns each result into either a callback or a toast. Subclasses implement _onNext for
 * successful data and _onError for a message string. BaseBean responses whose result is not "0"
 * never reach _onNext and end in a toast instead. Errors are reduced to a message: the server's
 * own for ServerException, otherwise a generic network error text.
 */
package com.dorrivik.xuzhoupaotuiqishou.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrivik.base_libs.baserx.ServerException;
import com.dorrivik.base_libs.utils.NetWorkUtils;
import com.dorrivik.base_libs.view.LoadingDialog;
import com.dorrivik.xuzhoupaotuiqishou.App;
import com.dorrivik.xuzhoupaotuiqishou.R;
import com.dorrivik.xuzhoupaotuiqishou.bean.BaseBean;

import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;

import rx.Subscriber;

public abstract class RxSubscriber<T> extends Subscriber<T> {
    private Context mContext;
    private String msg;
    private boolean showDialog = true;
    private WeakReference<Dialog> reference;

    public RxSubscriber(Context mContext, String msg, boolean showDialog) {
        this.mContext = mContext;
        this.msg = msg;
        this.showDialog = showDialog;
        // With showDialog set, the context is cast to Activity, so it must be one. The dialog is
        // held only weakly, so this subscriber does not keep it alive.
        if (showDialog) {
            reference = new WeakReference<>(LoadingDialog.showDialogForLoading((Activity) mContext));
        }
    }

    /**
     * These toggles only decide whether onStart calls show; they neither create nor drop the
     * dialog made in the constructor.
     */
    public void showDialog() {
        this.showDialog = true;
    }

    public void hideDialog() {
        this.showDialog = false;
    }

    /**
     * Defaults to the jiazai string as the message, with the dialog on.
     */
    public RxSubscriber(Context context) {
        this(context, App.getInstance().getString(R.string.jiazai), true);
    }

    public RxSubscriber(Context context, boolean showDialog) {
        this(context, App.getInstance().getString(R.string.jiazai), showDialog);
    }


    @Override
    public void onCompleted() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (showDialog) {
            show();
        }
    }

    @Override
    public void onNext(T o) {
        // The dialog is dismissed before any handling, so it closes for success and failure alike.
        dismiss();
        if (o instanceof BaseBean) {
            BaseBean b = (BaseBean) o;
            // A result of "0" marks success and is the only case passed to _onNext.
            if (b.getResult().equals("0")) {
                _onNext(o);
            } else {
                // Known server notes are swapped for localized string resources, and any other
                // note is shown as it is. _onError is not called here either, so the subclass gets
                // no callback for these failures.
                switch (b.getResultNote()) {
                    case "密码输入有误！":
                    case "手机号或密码错误":
                        ToastUtils.showShort(mContext.getResources().getString(R.string.toast58));
                        break;
                    case "系统繁忙":
                        ToastUtils.showShort(mContext.getResources().getString(R.string.toast56));
                        break;
                    case "接单超过5分钟，不能退单":
                        ToastUtils.showShort(mContext.getResources().getString(R.string.toast57));
                        break;
                    case "已提交申请":
                        ToastUtils.showShort(mContext.getResources().getString(R.string.toast62));
                        break;
                    case "没有可退换的押金":
                        ToastUtils.showShort(mContext.getResources().getString(R.string.toast64));
                        break;
                    case "该手机号已注册":
                        ToastUtils.showShort(mContext.getResources().getString(R.string.toast63));
                        break;
                    case "订单已经被抢走了":
                        ToastUtils.showShort(mContext.getResources().getString(R.string.toast74));
                        break;
                    case "推广人手机号不能为自己":
                        ToastUtils.showShort(mContext.getResources().getString(R.string.toast75));
                        break;
                    case "验证码错误":
                        ToastUtils.showShort(mContext.getResources().getString(R.string.toast49));
                        break;
                    case "该手机号不存在":
                        ToastUtils.showShort(mContext.getResources().getString(R.string.toast76));
                        break;
                    case "验证码已过期，请重新获取":
                        ToastUtils.showShort(mContext.getResources().getString(R.string.guoqi));
                        break;
                    case "骑手接单超过5分钟，不能退款":
                        ToastUtils.showShort(mContext.getResources().getString(R.string.toast78));
                        break;
                    case "接单超过1分钟，不能退单":
                        ToastUtils.showShort(mContext.getResources().getString(R.string.toast79));
                        break;
                    case "您的可转账金额不足":
                        ToastUtils.showShort(mContext.getResources().getString(R.string.toast80));
                        break;
                    case "查看失败，用户不存在":
                        ToastUtils.showShort(mContext.getResources().getString(R.string.toast81));
                        break;
                    default:
                        ToastUtils.showShort(b.getResultNote());
                }
            }
        } else {
            // Responses that are not BaseBean skip the result check entirely.
            _onNext(o);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        e.printStackTrace();
        // Only when the network is up does a ServerException's own message reach _onError. Every
        // other case, including any error while offline, gets the generic net_error text.
        if (NetWorkUtils.isNetConnected(App.getInstance())) {
            if (e instanceof ServerException) {
                _onError(e.getMessage());
            } else {
                if (e instanceof SocketTimeoutException) {
                }
                _onError(App.getInstance().getString(R.string.net_error));
            }
        } else {
            _onError(App.getInstance().getString(R.string.net_error));
        }
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String msg);

    private void show() {
        // Does nothing when no dialog was made or when dismiss has already run.
        if (reference == null)
            return;
        if (!reference.get().isShowing()) {
            reference.get().show();
        }
    }

    private void dismiss() {
        if (reference == null)
            return;
        if (reference.get().isShowing()) {
            reference.get().dismiss();
        }
        // Clearing the reference makes later dismiss calls, such as onCompleted after onNext,
        // return early, and stops show from reopening the dialog.
        reference = null;
    }
}
