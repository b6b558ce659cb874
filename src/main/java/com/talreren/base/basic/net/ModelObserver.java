/*
 * LiveData observer that routes a response bean by code: 0 goes to onSuccess with the data, 405
 * and 114 show a toast and open login without calling either callback, and every other code goes
 * to onFailed with code and msg.
 */
package com.talreren.base.basic.net;

import androidx.lifecycle.Observer;

import com.talreren.base.BaseApplication;
import com.talreren.base.basic.manage.ARouteManager;
import com.talreren.widget.dialog.ToastUtil;

/**
 * LiveData结果回调，按返回码分发成功、失败和登录失效
 */
public abstract class ModelObserver<T> implements Observer<BaseResponseBean<T>> {

    public abstract void onSuccess(T data);

    public abstract void onFailed(int errorCode, String errorMsg);

    @Override
    public void onChanged(BaseResponseBean<T> bean) {
        // The bean must not be null, or reading its code throws.
        switch (bean.getCode()) {
            case 0:
                onSuccess(bean.getData());
                break;
            case 405:
            case 114://登录失效
                ToastUtil.showToast(BaseApplication.getContext(), "登录失效，请重新登录");
                ARouteManager.startLoginActivity();
                break;
            default:
                onFailed(bean.getCode(), bean.getMsg());
                break;
        }
    }
}
