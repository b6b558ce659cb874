/*
 * Base activity that locks the screen to portrait, injects router parameters, binds views and
 * attaches an optional presenter. It then hands setup to subclasses through four abstract hooks,
 * called in a fixed order: createPresenter, initLayout, initViews, initData. It also owns two
 * dialogs that subclasses share: a loading dialog rebuilt on each show, and one reusable custom
 * Dialog for any view. onDestroy detaches the presenter, tears down both dialogs and releases the
 * view bindings. onResume and onPause report page start and end to the analytics agent, keyed by
 * the concrete class name.
 */
package com.talreren.base.activites;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.talreren.base.R;
import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.base.basic.mvp.BasicView;
import com.talreren.widget.popup.LoadingDialog;

/**
 * Activity基类
 */
public abstract class BasicActivity<P extends BasicIPresenter> extends AppCompatActivity implements BasicView {

    /**
     * Set only when a layout was inflated. It stays null when initLayout returns 0, which is why
     * onDestroy checks it before unbinding.
     */
    private Unbinder mUnBinder;

    protected P mPresenter;
    protected LoadingDialog mProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //强制为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ARouter.getInstance().inject(this);
        // A layout id of 0 means the subclass sets its own content, so binding is skipped.
        // initLayout is called twice here and should return the same id both times.
        if (initLayout() != 0) {
            setContentView(initLayout());
            mUnBinder = ButterKnife.bind(this);
        }
        // The presenter is created after binding, so initViews and initData (run next) see both
        // bound views and an attached presenter. A null presenter is allowed.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initViews();
        initData();
    }

    protected abstract P createPresenter();

    protected abstract int initLayout();

    protected abstract void initViews();

    protected abstract void initData();

    /**
     * 跳转页面
     */
    public void jumpActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * 带参数跳转页面，参数放在 "bundle" 中
     */
    public void jumpActivityForParams(Bundle bundle, Class<?> clazz) {
        startActivity(new Intent(this, clazz).putExtra("bundle", bundle));
    }

    public void jumpActivityForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
    }

    public void jumpActivityForParamsForResult(Bundle bundle, Class<?> clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz).putExtra("bundle", bundle), requestCode);
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("", true);
    }

    @Override
    public void showLoadingDialog(String message) {
        showLoadingDialog(message, true);
    }

    /**
     * Returns early if the activity is finishing or a dialog is already visible, so repeated calls
     * do not stack dialogs. A previous instance that is no longer showing is replaced by a new
     * one.
     */
    protected void showLoadingDialog(String message, boolean cancelable) {
        if (isFinishing()) {
            return;
        }

        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                return;
            }
        }

        mProgressDialog = new LoadingDialog(this);
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.setCanceledOnTouchOutside(cancelable);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void dismissLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            // Clearing the field lets the next showLoadingDialog build a fresh dialog.
            mProgressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter drop its view reference before the activity goes away.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog.cancel();
            mProgressDialog = null;
        }
        dismissDialog();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    /**
     * Package-private and created lazily. The same Dialog is reused across showDialog calls; only
     * its content view and window layout change.
     */
    Dialog dialog;

    /**
     * Centered mode stretches the window to full width. Bottom mode also stretches it and sets a
     * window y offset of 20 from the bottom edge.
     */
    public void showDialog(View view, boolean isCenter) {
        if (dialog == null) {
            dialog = new Dialog(this, R.style.customDialog);
        }
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (isCenter) {
            window.setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(wl);
        } else {
            window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.y = 20;
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(wl);
        }

        // With back and outside touches disabled, the dialog has to be closed through
        // dismissDialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false); // 点击Dialog外部区域不关闭Dialog
        dialog.show();

    }

    /**
     * Dismisses but keeps the instance for reuse. Does nothing when no dialog was ever created.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start is recorded before the session resume; onPause mirrors this order, ending the
        // page first.
        MobclickAgent.onPageStart(getClass().getName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
        MobclickAgent.onPause(this);
    }
}
