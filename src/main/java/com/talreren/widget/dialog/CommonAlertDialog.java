/*
 * A prompt dialog with a title, a message and two buttons split by a divider line. Every
 * constructor inflates layout_alert_dialog and wires both buttons to dismiss. Setters then change
 * texts, replace button listeners or collapse to a single button, and show refuses to display over
 * a finishing activity.
 */
package com.talreren.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talreren.widget.R;

/**
 * 类描述：一般提示确定与取消,提示语
 */
public class CommonAlertDialog extends Dialog{
    private Button leftBtn;
    private Button rightBtn;
    private TextView msgText;
    /**
     * Used to inflate the layout, resolve string resources and run the finishing check in show.
     */
    private Context context = null;
    private TextView msgTitle;
    private View middleLine;

    /**
     * Uses the customDialog theme; createBuilder goes through this constructor.
     */
    public CommonAlertDialog(Context context) {
        this(context, R.style.customDialog);
        this.context = context;
    }

    public CommonAlertDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        setDialogContentView();

    }

    public CommonAlertDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        setDialogContentView();

    }

    public static CommonAlertDialog createBuilder(Context context){
        return  new CommonAlertDialog(context);
    }




    /**
     * 设置Dialog内容
     */
    private void setDialogContentView() {
        // Runs inside every constructor, so the views exist as soon as construction returns and
        // the setters below can use them.
        View alertDialog = LayoutInflater.from(context).inflate(R.layout.layout_alert_dialog, null);
        msgText = alertDialog.findViewById(R.id.msg_content);
        leftBtn = alertDialog.findViewById(R.id.left_btn);
        middleLine = alertDialog.findViewById(R.id.middle_line);
        rightBtn = alertDialog.findViewById(R.id.right_btn);
        msgTitle = alertDialog.findViewById(R.id.msg_title);
        // The default handlers only close the dialog.
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(alertDialog);
    }

    /**
     * 设置 右边按钮点击事件
     *
     * @param listener
     */
    public void setRightBtnClickListener(View.OnClickListener listener) {
        // Replaces the default dismiss handler, so a listener that should also close the dialog
        // has to call dismiss itself.
        rightBtn.setOnClickListener(listener);
    }

    public void setLeftBtnClickListener(View.OnClickListener listener) {
        leftBtn.setOnClickListener(listener);
    }

    /**
     * Set the dialog msg.
     *
     * @param msg the given msg
     */
    public void setMsg(String msg) {
        if (null != msgText) {
            msgText.setText(msg);
        }
    }

    /**
     * Set the dialog msg.
     *
     * @param msg the given msg
     */
    public void setMsg(int msg) {
        if (null != msgText) {
            // The int is a string resource id resolved through the stored context, not a number to
            // print.
            msgText.setText(context.getString(msg));
        }
    }

    /**
     * Set the right button text.
     *
     * @param text the given text
     */
    public void setRightBtnTxt(String text) {
        if (null != rightBtn) {
            rightBtn.setText(text);
        }
    }
    /**
     * Set the left button text.
     *
     * @param text the given text
     */
    public void setLeftBtnTxt(String text) {
        if (null != leftBtn) {
            leftBtn.setText(text);
        }
    }

    /**
     * 设置只有一个按钮
     * @param isSingleBtn
     */
    public void setSingleBtn(boolean isSingleBtn){
        if (isSingleBtn){
            // In single-button mode the right button takes the bottom-rounded background because
            // it fills the row alone, with the left button and divider gone.
            rightBtn.setBackgroundResource(R.drawable.background_select_bottom_radius);
            middleLine.setVisibility(View.GONE);
            leftBtn.setVisibility(View.GONE);
        }else {
            rightBtn.setVisibility(View.VISIBLE);
            middleLine.setVisibility(View.VISIBLE);
            leftBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置标题
     * @param msg
     */
    public void setTitleMsg(String msg) {
        // A null title leaves the title view as it is, so its visibility comes from the layout
        // until a non-null title is set.
        if (null != msg) {
            msgTitle.setText(msg);
            msgTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        // Showing a dialog for an activity that is finishing would attach a window to a token
        // about to go away, so the call is skipped.
        if (context != null && context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        super.show();
    }

}
