package com.talreren.base.interactor;

public interface RequestCallback {
    /**
     * 开始网络请求回调
     */
    default void onStart() {

    }

    /**
     * 请求失败回调
     *
     * @param msg 错误信息
     */
    void onError(String msg);
}
