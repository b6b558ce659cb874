/*
 * Dialog built on a fixed layout with a title, a content container and two buttons; content set
 * through setContentView replaces whatever the container held. Button listeners are set as given,
 * so closing the dialog is left to them.
 */
package com.talreren.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talreren.base.R;

/**
 * 自定义内容的对话框：标题、内容（放入竖直 LinearLayout）、左右两个按钮
 */
public class CustomDialog extends Dialog {
    private final TextView titleView;
    private final LinearLayout contentLayout;
    private final View leftButton;
    private final View rightButton;

    public CustomDialog(Context context) {
        super(context, R.style.customDialog);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
        titleView = root.findViewById(R.id.custom_dialog_title);
        contentLayout = root.findViewById(R.id.custom_dialog_content);
        leftButton = root.findViewById(R.id.custom_dialog_left);
        rightButton = root.findViewById(R.id.custom_dialog_right);
        // Goes straight to the superclass because the override below would place root inside its
        // own content container.
        super.setContentView(root);
    }

    /**
     * This String overload is separate from Dialog.setTitle(CharSequence), which sets the window
     * title instead; only String arguments reach the title text view.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void setContentView(View view) {
        // Only one content view is kept at a time.
        contentLayout.removeAllViews();
        contentLayout.addView(view);
    }

    public void setLayoutWidth(int width) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        getWindow().setAttributes(params);
    }

    public void setLeftButtonClick(View.OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }

    public void setRightButtonClick(View.OnClickListener listener) {
        rightButton.setOnClickListener(listener);
    }
}
