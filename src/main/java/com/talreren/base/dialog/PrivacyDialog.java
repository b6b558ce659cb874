/*
 * Privacy dialog whose two buttons both close it and then report a code to an optional listener, 0
 * for refuse and 1 for agree. Buttons are wired in onCreate, so this happens when the dialog is
 * first created.
 */
package com.talreren.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.talreren.base.R;

/**
 * 隐私政策弹框：0 退出APP，1 同意
 */
public class PrivacyDialog extends Dialog {
    private PrivacyListener listener;

    public PrivacyDialog(Context context) {
        super(context, R.style.customDialog);
    }

    public void setListener(PrivacyListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        findViewById(R.id.privacy_refuse).setOnClickListener(v -> onButtonClick(0));
        findViewById(R.id.privacy_agree).setOnClickListener(v -> onButtonClick(1));
    }

    private void onButtonClick(int button) {
        // Dismissed before the callback, so the listener sees the dialog already closed; with no
        // listener a tap only closes it.
        dismiss();
        if (listener != null) {
            listener.onButtonClick(button);
        }
    }

    public interface PrivacyListener {
        void onButtonClick(int button);
    }
}
