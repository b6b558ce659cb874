/*
 * Base for popups: the constructor wraps the subclass layout from bindLayout inside a shared
 * container and sets up a full-width, focusable window that closes on an outside tap. It then
 * calls initView and setListener. When isNeedBgHalfTrans returns true, showing dims the host
 * activity window to half opacity, and a dismiss listener restores it.
 */
package com.talreren.widget.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.talreren.widget.R;

public abstract class BasePopupWindow extends PopupWindow {


    protected Activity mActivity;
    private LinearLayout baseContentView;

    /**
     * 是否隐藏后， 背景处理半透明
     *
     * @return
     */
    public boolean isNeedBgHalfTrans() {
        return true;
    }

    /**
     * bindLayout, initView, setListener and isNeedBgHalfTrans all run from this constructor,
     * before any subclass constructor body, so overrides must not depend on subclass fields set
     * there.
     */
    public BasePopupWindow(Activity activity) {
        super(activity);
        mActivity = activity;
        View rootView = View.inflate(mActivity, R.layout.base_popup_window_content, null);
        baseContentView = rootView.findViewById(R.id.ll_base_content_view);
        View contentView = View.inflate(mActivity, bindLayout(), null);
        baseContentView.addView(contentView);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFF));
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation);
        initView(rootView);
        setListener();
        setBackgroundHalfTransition(isNeedBgHalfTrans());
    }

    /**
     * This dismiss listener is what restores full opacity; a later setOnDismissListener call
     * replaces it and leaves the activity dimmed.
     */
    private void setBackgroundHalfTransition(boolean isNeedBgHalfTrans) {
        if (isNeedBgHalfTrans) {
            setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1f);
                }
            });
        }
    }

    /**
     * 绑定布局
     */
    protected abstract int bindLayout();

    /**
     * 初始化View
     */
    protected abstract void initView(View contentView);

    protected abstract void setListener();

    /**
     * Focus and outside touch together decide whether back and taps outside close the popup.
     */
    public void setCancelEnable(boolean isCancel) {
        setFocusable(isCancel);
        setOutsideTouchable(isCancel);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (isNeedBgHalfTrans()) {
            backgroundAlpha(0.5f);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Shows at the bottom of the window holding localView; only this method and
     * showAsDropDown(View) apply the dimming, and other show overloads do not.
     */
    public void showPopWindow(View localView) {
        if (isNeedBgHalfTrans()) {
            backgroundAlpha(0.5f);
        }
        super.showAtLocation(localView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置背景半透明效果
     *
     * @param bgAlpha
     */
    private void backgroundAlpha(float bgAlpha) {
        // Dims by changing the alpha of the whole activity window, so everything behind the popup
        // fades together.
        WindowManager.LayoutParams mLayoutParams = mActivity.getWindow().getAttributes();
        mLayoutParams.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(mLayoutParams);
    }
}
