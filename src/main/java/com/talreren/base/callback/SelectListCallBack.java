/*
 * Hands back a whole list of selected values in one call.
 */
package com.talreren.base.callback;

import java.util.List;

/**
 * 选中列表回调
 */
public interface SelectListCallBack<T> {
    void callBack(List<T> list);
}
