/*
 * A prompt dialog with a message and two buttons that both dismiss it by default. Installing a
 * listener replaces that default, so a custom listener must call dismiss itself if the dialog
 * should close. Single-button mode hides the left button and the divider. show does nothing when
 * the context is an activity that is finishing.
 */
package com.talreren.widget.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talreren.widget.R;

public class PromptDialog extends Dialog {
    private TextView messageView;
    private Button rightButton, leftButton;
    private TextView titleView;
    private View middleLine;
    private Context context = null;

    public PromptDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Runs after context is assigned, because inflation needs it.
        initViews();
    }

    public PromptDialog(Context context) {
        this(context, R.style.customDialog);
        this.context = context;
    }

    private void initViews(){
        View view = LayoutInflater.from(context).inflate(R.layout.layout_alert_dialog, null);

        messageView = view.findViewById(R.id.msg_content);
        leftButton = view.findViewById(R.id.left_btn);
        middleLine = view.findViewById(R.id.middle_line);
        rightButton = view.findViewById(R.id.right_btn);
        titleView = view.findViewById(R.id.msg_title);

        // Default behavior for both buttons: just close the dialog.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PromptDialog.this.dismiss();
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PromptDialog.this.dismiss();
            }
        });

        setContentView(view);
    }

    public void setRightButtonListener(View.OnClickListener onClickListener){
        // Replaces the default dismiss listener rather than adding to it.
        rightButton.setOnClickListener(onClickListener);
    }

    public void setLeftButtonListener(View.OnClickListener onClickListener){
        // Replaces the default dismiss listener rather than adding to it.
        leftButton.setOnClickListener(onClickListener);
    }

    public void setMessage(String message){
        if(messageView != null){
            messageView.setText(message);
        }
    }

    public void setRightButtonText(String rightText) {
        if (rightButton != null) {
            rightButton.setText(rightText);
        }
    }

    public void setLeftButtonText(String leftText) {
        if (leftButton != null) {
            leftButton.setText(leftText);
        }
    }

    public void setSingleButtonMode(boolean singleButtonMode) {
        if (singleButtonMode) {
            // Gives the remaining button a background shaped for bottom corners; passing false
            // later restores visibility but keeps this background.
            rightButton.setBackgroundResource(R.drawable.background_select_bottom_radius);
            middleLine.setVisibility(View.GONE);
            leftButton.setVisibility(View.GONE);
        } else {
            rightButton.setVisibility(View.VISIBLE);
            middleLine.setVisibility(View.VISIBLE);
            leftButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        // Skips showing so that no window is added to an activity that is already going away.
        if (context != null && context instanceof Activity) {
            if (((Activity)context).isFinishing()) {
                return;
            }
        }
        super.show();
    }
}
