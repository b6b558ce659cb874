/*
 * Adapts RxJava's DisposableObserver to BaseResponseBean responses and sorts each response by its
 * code into one of three outcomes: onSuccess with the unwrapped data, a forced return to login, or
 * onFailure with the server's code and message. Errors raised by the stream go through onError,
 * where RxErrorHandler turns them into an ApiException whose code and message also go to
 * onFailure, so subclasses handle server failures and transport failures in one place.
 */
package com.talreren.base.basic;

import android.util.Log;

import com.talreren.base.BaseApplication;
import com.talreren.base.basic.manage.ARouteManager;
import com.talreren.base.basic.net.BaseResponseBean;
import com.talreren.base.basic.net.exception.ApiException;
import com.talreren.base.basic.net.exception.RxErrorHandler;
import com.talreren.widget.dialog.ToastUtil;

import io.reactivex.observers.DisposableObserver;

/**
 * 网络请求回调封装，按返回码分发成功、失败和登录失效
 */
public abstract class ObserverCallback<T> extends DisposableObserver<BaseResponseBean<T>> {

    public abstract void onSuccess(T data);

    public abstract void onFailure(int code, String msg);


    @Override
    public void onError(Throwable e) {
        //请求失败
        e.printStackTrace();
        ApiException apiException = new RxErrorHandler().handleError(e);
        onFailure(apiException.getCode(), apiException.getMsg());
        Log.w("TAG", "code-" + apiException.getCode() + "onFailure-" + apiException.getMsg());

    }

    @Override
    public void onComplete() {
        //请求完成
    }

    @Override
    public void onNext(BaseResponseBean<T> tBaseResponseBean) {
        switch (tBaseResponseBean.getCode()) {
            case 0:
                onSuccess(tBaseResponseBean.getData());
                break;
            case 405:
            // Codes 405 and 114 both mean the login has expired. A toast is shown and the login
            // screen is opened, but neither onSuccess nor onFailure is called, so callers get no
            // callback for such a response.
            case 114://登录失效
            ToastUtil.showToast(BaseApplication.getContext(), "登录失效，请重新登录");
            ARouteManager.startLoginActivity();
                break;
            default:
                Log.w("error--", "code=" + tBaseResponseBean.getCode() + "msg=" + tBaseResponseBean.getMsg());
                onFailure(tBaseResponseBean.getCode(), tBaseResponseBean.getMsg());
                break;
        }
    }
}
