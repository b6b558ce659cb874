/*
 * Base fragment that defers data loading until its view exists and it is visible, then calls
 * loadData once per created view. Three flags are shared: onCreateView marks the view created and
 * re-arms loading, setUserVisibleHint and onHiddenChanged track visibility, and lazyLoad checks
 * all three. Presenter attachment, ButterKnife binding and destroy-time cleanup otherwise match
 * the plain base fragment.
 */
package com.talreren.base.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.base.basic.mvp.BasicView;
import com.talreren.widget.popup.LoadingDialog;

/**
 * 懒加载的基础Fragment：视图已创建且对用户可见时才加载数据，且只加载一次
 */

public abstract class BasicLazyFragment<P extends BasicIPresenter> extends Fragment implements BasicView {
    /**
     * 是否需要加载数据，加载后置为false
     */
    private boolean isNeedLoad = true;
    /**
     * Set in onCreateView; until then visibility changes cannot trigger loading.
     */
    private boolean isViewCreated;
    /**
     * 当前是否对用户可见
     */
    private boolean isVisibleToUser;


    private View rootView = null;
    public Activity activity = null;
    protected LoadingDialog loadingDialog;
    /**
     * Presenter
     */
    public P presenter;
    /**
     * butterknife
     */
    protected Unbinder unbinder;

    /**
     * fragment与Activity产生关联是调用
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        //获取到所在的宿主activity
        this.activity = activity;
    }

    /**
     * 生成Fragment视图，绑定Presenter并尝试懒加载
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView(rootView);
        isViewCreated = true;
        // Re-armed on each view creation, so a fragment whose view is destroyed and recreated
        // loads again once it is visible.
        isNeedLoad = true;
        // Example: in a pager that called setUserVisibleHint(true) before the view existed, this
        // call is the one that loads; otherwise a later visibility callback does.
        lazyLoad();//视图创建之后，尝试加载数据
        return rootView;
    }

    protected abstract void initView(View rootView);

    /**
     * 创建presenter
     *
     * @return presenter，可为null
     */
    protected abstract P createPresenter();

    /**
     * 获取布局ID
     *
     * @return 布局ID
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 懒加载
     */
    protected void lazyLoad() {
        //视图已创建、可见且需要加载时才加载数据
        if (isViewCreated && isVisibleToUser && isNeedLoad) {
            // Cleared before loadData so a visibility change during loading cannot start a second
            // load.
            isNeedLoad = false;
            loadData();
        }
    }

    protected abstract void loadData();

    /**
     * 可见状态变化时更新状态，可见时尝试懒加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back from the base class rather than using the parameter; becoming
        // invisible only clears the flag and never triggers loading.
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
            lazyLoad();
        } else {
            this.isVisibleToUser = false;
        }
    }

    /**
     * 显示/隐藏变化时更新状态，显示时尝试懒加载
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden false means the fragment was shown again, which counts as visible; hiding marks
        // it invisible.
        if (!hidden) {
            isVisibleToUser = true;
            lazyLoad();
        } else {
            isVisibleToUser = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑Presenter
        if (presenter != null) {
            presenter.detachView();
        }
        // Closes the loading dialog whether or not it is showing and clears the field.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog = null;
        }
        if (activity != null) {
            activity = null;
        }
        // Releases the bindings from onCreateView; the field is null when no view was created.
        if (unbinder != null)
            unbinder.unbind();
    }

}
