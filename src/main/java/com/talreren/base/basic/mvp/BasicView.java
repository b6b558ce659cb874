/*
 * Lifecycle-owning view that can show a loading dialog, optionally with a message, and dismiss it.
 */
package com.talreren.base.basic.mvp;

import androidx.lifecycle.LifecycleOwner;

/**
 * View接口：加载框的显示与关闭
 */
public interface BasicView extends LifecycleOwner {

    void showLoadingDialog();

    void showLoadingDialog(String message);

    void dismissLoadingDialog();
}
