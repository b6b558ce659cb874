/*
 * Presenter contract: attach and detach a view, and receive its lifecycle callbacks as an
 * observer.
 */
package com.talreren.base.basic.mvp;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Presenter接口：绑定、解绑View，并跟随View的生命周期
 */
public interface BasicIPresenter<V> extends DefaultLifecycleObserver {

    void attachView(V view);

    void detachView();
}
