/*
 * Popup that shows an avatar and a question and lets the user write a message, passing the text on
 * to an OnMessageSendListener. The constructor stores avatarUrl and question and then calls
 * loadData, which fills the avatar and question views. Those views must therefore already be found
 * by the time super(context) returns. initViews looks up the views and picks the cancel label from
 * the user's sex, and initData wires the submit, cancel and text-watcher handlers.
 */
package com.talreren.ulian.main.sendmessage;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.base.utils.ImageLoader;
import com.talreren.ulian.main.R;
import com.talreren.widget.CircleImgView;
import com.talreren.widget.popup.BasePopupWindow;
import com.talreren.widget.dialog.ToastUtil;
import com.talreren.widget.utils.StringHelper;

/*************************************************
 * *发送认识想法对话框*
 *
 **********************************************/
public class SendMessageDialog extends BasePopupWindow {

    private String question;
    public String avatarUrl;
    private EditText contentEditText;
    private TextView questionText, lengthText;
    private String content;
    private Button okButton;
    private TextView cancelText;
    /**
     * Read from the logged-in user in initViews; a value of 1 turns cancel into a
     * send-without-text action.
     */
    public int sex;
    private CircleImgView headImage;

    public void setOnSendListener(OnMessageSendListener onSendListener) {
        // The listener may stay unset; the submit handler checks for null.
        mListener = onSendListener;
    }

    private OnMessageSendListener mListener;

    public SendMessageDialog(Activity context, String avatarUrl, String question) {
        super(context);
        this.avatarUrl = avatarUrl;
        this.question = question;

        loadData();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.send_message_dialog_layout;
    }

    @Override
    protected void initViews(View view) {

        // sex is read here, so both the cancel label and the cancel action follow the user as of
        // when the popup is built.
        sex = UserLoginHelp.getInstance().getSex();
        headImage = view.findViewById(R.id.head_img);
        questionText = view.findViewById(R.id.question_tv);
        contentEditText = view.findViewById(R.id.content_et);
        lengthText = view.findViewById(R.id.content_length_tv);
        okButton = view.findViewById(R.id.btn_ok);
        cancelText = view.findViewById(R.id.tv_cancel);
        if (sex == 1) {
            cancelText.setText("跳过此步发送想认识");
        } else {
            cancelText.setText("取消");
        }
    }

    @Override
    protected void initData() {
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                content = contentEditText.getText().toString();
                // Fewer than five characters shows a toast and submits nothing. This length counts
                // untrimmed text, unlike the counter below.
                if (content.length() < 5) {
                    ToastUtil.show(activity, "至少输入五个字符");
                } else {
                    if (StringHelper.isNotEmpty(content)) {
                        if (mListener != null) {
                            // The popup is not dismissed here, so closing it after submission is
                            // left to the listener.
                            mListener.onContentSubmitted(content);
                        }
                    }
                }
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With sex 1, cancel submits an empty string through the listener instead of
                // closing the popup.
                if (sex == 1) {
                    mListener.onContentSubmitted("");
                } else {
                    dismiss();
                }

            }
        });

        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter uses the trimmed length, so "  abc " shows 3/60.
                String text = contentEditText.getText().toString().trim();
                lengthText.setText(text.length() + "/60");
            }
        });

    }

    protected void loadData() {
        // Uses BasePopupWindow's activity field as the context for image loading.
        ImageLoader.load(activity, headImage, avatarUrl);
        if (StringHelper.isNotEmpty(question))
            questionText.setText(question);

    }

    /**
     * Callback that receives the submitted text, or an empty string from the cancel path when sex
     * is 1.
     */
    public interface OnMessageSendListener {

        void onContentSubmitted(String content);

    }

}
