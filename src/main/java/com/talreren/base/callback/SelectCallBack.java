/*
 * Reports a view, its value and whether it is now selected.
 */
package com.talreren.base.callback;

import android.view.View;

/**
 * 选中/取消选中回调
 */
public interface SelectCallBack<T> {
    void callBack(View view, T t, boolean isSelected);
}
