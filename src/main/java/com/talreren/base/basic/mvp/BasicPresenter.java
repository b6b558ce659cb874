/*
 * Presenter base holding its view and mode: attachView stores the view, creates the mode and
 * registers as a lifecycle observer, while detachView unregisters and drops the view.
 */
package com.talreren.base.basic.mvp;

/**
 * Presenter基类：持有View和Mode
 */
public abstract class BasicPresenter<V extends BasicView, M extends BasicMode> implements BasicIPresenter<V> {

    protected V mView;
    protected M mMode;

    public abstract M getModeInstance();

    @Override
    public void attachView(V view) {
        mView = view;
        mMode = getModeInstance();
        view.getLifecycle().addObserver(this);
    }

    @Override
    public void detachView() {
        if (mView != null) {
            mView.getLifecycle().removeObserver(this);
        }
        mView = null;
    }
}
