/*
 * Base for full-width popups: the constructor wraps the subclass layout in a shared container,
 * sets up focus, outside-touch dismissal, keyboard resizing and animation, then calls the subclass
 * hooks initViews and then initData. When dimming is on, each show lowers the activity window's
 * alpha to 0.5 and dismissal restores it to 1.0. The hooks run inside this constructor, so
 * subclass field initializers have not yet run when they are called.
 */
package com.talreren.widget.popup;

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

    protected Activity activity;
    private LinearLayout contentLayout;

    public BasePopupWindow(Activity activity) {
        super(activity);

        this.activity = activity;
        View rootView = View.inflate(activity, R.layout.base_popup_window_content, null);

        contentLayout = rootView.findViewById(R.id.ll_base_content_view);
        // Called before any subclass field is set, so the layout id must not depend on instance
        // state.
        View contentView = View.inflate(activity, getContentLayoutId(), null);
        contentLayout.addView(contentView);

        setContentView(rootView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 0xffffff has a zero alpha byte, so the background is fully transparent; it is non-null
        // so that outside touches can dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(0xffffff));
        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.PopupAnimation);

        initViews(rootView);
        initData();

        // isDimEnabled is read once here to install the restore listener; a later
        // setOnDismissListener call replaces it, so the alpha would then stay at 0.5.
        setDimOnDismiss(isDimEnabled());
    }

    /**
     * 设置背暗退出效果
     */
    private void setDimOnDismiss(boolean enabled) {
        if (enabled) {
            setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1.0f);
                }
            });
        }
    }

    /**
     * 开启背暗效果
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (isDimEnabled()) {
            setWindowAlpha(0.5f);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * 开启背暗效果
     */
    public void showAtBottom(View parent) {
        if (isDimEnabled()) {
            setWindowAlpha(0.5f);
        }
        // Anchors the popup to the bottom edge of the parent's window with no offset.
        super.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置窗口透明度
     *
     * @param bgAlpha: 数值0.0~1.0
     */
    private void setWindowAlpha(float bgAlpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // This alpha applies to the whole activity window, which is what darkens the content
        // behind the popup.
        params.alpha = bgAlpha;
        activity.getWindow().setAttributes(params);
    }

    /**
     * 加载主体布局
     */
    protected abstract int getContentLayoutId();

    /**
     * 初始化视图
     */
    protected abstract void initViews(View rootView);

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 是否开启背暗效果
     */
    public boolean isDimEnabled() {
        // Subclasses override this to return false for popups without dimming.
        return true;
    }
}
