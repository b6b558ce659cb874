/*
 * Base fragment that inflates a layout, binds its views with ButterKnife, creates and attaches an
 * optional presenter, and shows loading or custom dialogs for the view contract. onCreateView runs
 * the setup in a fixed order that ends with the subclass hooks initView and initData. onDestroy
 * undoes it: the presenter is detached, both dialogs are closed, the activity reference is dropped
 * and the view bindings are released. The host activity captured in onAttach is the context for
 * every dialog and intent.
 */
package com.talreren.base.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talreren.base.R;
import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.base.basic.mvp.BasicView;
import com.talreren.widget.popup.LoadingDialog;

/**
 * 基础Fragment：负责视图绑定、Presenter 绑定以及加载框的显示与关闭
 */
public abstract class BasicFragment<P extends BasicIPresenter> extends Fragment implements BasicView {

    /**
     * 承载Fragment 的 view
     */
    private View rootView = null;
    /**
     * Fragment所在的宿主activity
     */
    public Activity activity = null;
    /**
     * Holds at most one loading dialog at a time; showDialog(String, boolean) replaces it and
     * dismissLoadingDialog clears it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Presenter
     */
    protected P presenter;
    /**
     * butterknife
     */
    private Unbinder unbinder;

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
     * 生成Fragment视图，绑定Presenter并初始化
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before the hooks so initView and initData see populated view fields; the
        // Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this, rootView);
        // A null presenter is allowed; subclasses without one skip attachView here and detachView
        // in onDestroy.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // Injection fills route-annotated fields before initView and initData read them.
        ARouter.getInstance().inject(this);
        initView(rootView);
        initData();
        return rootView;
    }

    /**
     * 获取布局ID
     */
    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initView(View rootView);

    protected abstract void initData();

    /**
     * 创建presenter
     *
     * @return presenter，可为null
     */
    protected abstract P createPresenter();

    /**
     * 跳转页面
     */
    public void jumpActivity(Class<?> clazz) {
        // Uses the activity stored in onAttach as the Intent context, so it relies on the fragment
        // being attached.
        startActivity(new Intent(activity, clazz));
    }

    /**
     * 带参数跳转页面，参数放在 "bundle" 中
     */
    public void jumpActivityForParams(Bundle bundle, Class<?> clazz) {
        // The target screen reads every parameter from the single "bundle" extra, not from
        // separate extras.
        startActivity(new Intent(activity, clazz).putExtra("bundle", bundle));
    }

    @Override
    public void showLoadingDialog() {
        // Empty message, and the dialog can be closed by the back key or an outside touch.
        showDialog("", true);
    }

    @Override
    public void showLoadingDialog(String msg) {
        showDialog(msg, true);
    }

    /**
     * 显示加载框
     *
     * @param msg      提示语
     * @param isCancel true点击外部或返回键可取消
     */
    protected void showDialog(String msg, boolean isCancel) {
        if (activity != null && !activity.isFinishing()) {//activity未结束时才显示
            // Closes any dialog still showing, so a second call does not leave an earlier dialog
            // on screen.
            dismissLoadingDialog();
            loadingDialog = new LoadingDialog(activity);
            loadingDialog.setCancelable(isCancel);
            loadingDialog.setCanceledOnTouchOutside(isCancel);
            loadingDialog.setLoadingText(msg);
            loadingDialog.show();
        }
    }

    /**
     * 关闭加载框
     */
    @Override
    public void dismissLoadingDialog() {
        // The field is cleared only when the dialog was showing; a dialog the user already closed
        // stays referenced until the next show replaces it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Created lazily and then reused; each showDialog(View, boolean) call swaps its content view.
     */
    private Dialog dialog;

    /**
     * 显示自定义内容的对话框
     *
     * @param isCenter true居中显示，否则显示在底部
     */
    public void showDialog(View view, boolean isCenter) {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.customDialog);
        }
        dialog.setContentView(view);
        // Example: isCenter false places the dialog at Gravity.BOTTOM with full width, and true
        // centres it.
        dialog.getWindow().setGravity(isCenter ? Gravity.CENTER : Gravity.BOTTOM);
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(wl);
        // Neither the back key nor an outside touch closes it; only dismissDialog or onDestroy
        // does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑Presenter
        if (presenter != null) {
            presenter.detachView();
        }
        // Unlike dismissLoadingDialog, this closes the dialog whether or not it is showing and
        // always clears the field.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog = null;
        }
        dismissDialog();
        if (activity != null) {
            activity = null;
        }
        // Releases the bindings made in onCreateView; the field is null if no view was ever
        // created.
        if (unbinder != null)
            unbinder.unbind();
    }
}
