/*
 * A loading dialog with one message line that is centred, full width and closable by back or an
 * outside tap.
 */
package com.talreren.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talreren.widget.R;

/**
 * 功能描述：自定义进度条提示框
 **/
public class CustomProgressDialog extends Dialog {
    private TextView titleText;
    private Context mContext;

    public CustomProgressDialog(Context context) {
        this(context, R.style.customDialog);
        this.mContext = context;
    }

    public CustomProgressDialog(Context context, int themeResId) {
        // Both constructors build the view here, so setMessage can be called right after
        // construction.
        super(context, themeResId);
        this.mContext = context;
        // 设置Dialog相关内容，如布局文件等
        setDialogContentView();
    }

    /**
     * 设置Dialog内容
     */
    private void setDialogContentView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.base_progress_dialog, null);
        titleText = view.findViewById(R.id.tv_loading_msg);
        setContentView(view);
        // 设置window属性 
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // 设置Dialog可取消，点击外部可关闭
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        // The width is widened to MATCH_PARENT and written back with setAttributes, so the dialog
        // spans the screen width instead of wrapping its content.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        dialogWindow.setAttributes(lp);
    }

    /**
     * Set the dialog msg.
     *
     * @param msg the given msg
     */
    public void setMessage(String msg) {
        // Returns quietly if the message view is missing.
        if (null == titleText) {
            return;
        }
        // Null or empty text falls back to a fixed loading text, so the dialog never shows a blank
        // line.
        if (!TextUtils.isEmpty(msg)) {
            titleText.setText(msg);
            titleText.setVisibility(View.VISIBLE);
        } else {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText("加载中...");
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
