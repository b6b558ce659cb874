/*
 * A centered, full-width progress dialog with an optional message line that back or an outside
 * touch can cancel. The one-argument constructor delegates to the themed one, which builds the
 * views, so setMessage works right after construction.
 */
package com.talreren.widget.popup;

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

public class LoadingDialog extends Dialog {
    private TextView messageView;
    private Context context;

    public LoadingDialog(Context context) {
        this(context, R.style.customDialog);
        this.context = context;
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Must be assigned before initViews, which inflates through this context.
        this.context = context;

        initViews();
    }

    private void initViews(){
        // Inflated without a parent; the width is fixed afterwards through the window attributes.
        View view = LayoutInflater.from(context).inflate(R.layout.base_progress_dialog, null);
        this.messageView = view.findViewById(R.id.tv_loading_msg);
        setContentView(view);
        // Centers the window on screen; the width is widened to the screen edges just below.
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
    }

    public void setMessage(String titleText){
        if (messageView == null) return;
        // Null and empty text both fall back to a fixed default message instead of hiding the
        // line.
        if (!TextUtils.isEmpty(titleText)) {
            messageView.setText(titleText);
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText("加载中...");
        }
    }

    public void setLoadingText(String text) {
        setMessage(text);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
