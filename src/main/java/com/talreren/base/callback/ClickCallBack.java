/*
 * Single-method callback handing back one value, usable as a lambda.
 */
package com.talreren.base.callback;

/**
 * 点击回调
 */
public interface ClickCallBack<T> {
    void callBack(T t);
}
