/*
 * Popup for writing a message to a member whose head image it shows. The constructor stores the
 * image URL and loads it. OK passes the typed text to the registered callback, cancel dismisses,
 * and a watcher keeps a length counter current.
 */
package com.talreren.ulian.main.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.talreren.base.utils.ImageLoader;
import com.talreren.ulian.main.R;
import com.talreren.widget.CircleImgView;
import com.talreren.widget.dialog.BasePopupWindow;
import com.talreren.widget.dialog.ToastUtil;
import com.talreren.widget.utils.StringHelper;

public class SendMessageDialog extends BasePopupWindow {
    private CircleImgView head_img;
    private EditText content_et;
    private TextView content_length_tv, custom_tv, switch_tv, tv_cancel;
    private Button btn_ok;
    private String content;
    public String memberHeadImgUrl;
    /**
     * May stay null; OK then always shows the toast instead of sending.
     */
    private OnClickButtonCallBack mOnClickButtonCallBack;

    public void setOnClickButtonCallBack(OnClickButtonCallBack mOnClickButtonCallBack) {
        this.mOnClickButtonCallBack = mOnClickButtonCallBack;
    }

    public interface OnClickButtonCallBack {
        public void onOKButtonClick(String content);
    }

    public SendMessageDialog(Activity activity, String memberHeadImgUrl) {
        super(activity);
        this.memberHeadImgUrl = memberHeadImgUrl;
        // memberHeadImgUrl is assigned first so the loader receives it; head_img must already be
        // set by initView at this point or the image has no target.
        initData();
    }

    @Override
    protected int bindLayout() {
        return R.layout.send_message_dialog_layout;
    }

    @Override
    protected void initView(View v) {
        head_img = v.findViewById(R.id.head_img);
        content_et = v.findViewById(R.id.content_et);
        content_length_tv = v.findViewById(R.id.content_length_tv);
        custom_tv = v.findViewById(R.id.custom_tv);
        switch_tv = v.findViewById(R.id.switch_tv);
        btn_ok = v.findViewById(R.id.btn_ok);
        tv_cancel = v.findViewById(R.id.tv_cancel);
    }

    @Override
    protected void setListener() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                content = content_et.getText().toString();
                // Empty text and a missing callback both end in the same "please enter content"
                // toast. OK does not dismiss the popup itself, so closing after sending is left to
                // the callback. The text is passed untrimmed.
                if (StringHelper.isNotEmpty(content) && null != mOnClickButtonCallBack) {
                    mOnClickButtonCallBack.onOKButtonClick(content);
                } else {
                    ToastUtil.toast(mActivity, "请输入内容");
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        content_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter uses the trimmed length, so "hi " shows "2/50"; it only displays the
                // count and does not block or cut longer input.
                String content = content_et.getText().toString().trim();
                content_length_tv.setText(content.length()+"/50");
            }
        });
    }

    protected void initData() {
        ImageLoader.load(mActivity, head_img, memberHeadImgUrl);
    }
}
