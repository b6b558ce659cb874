/*
 * Wraps one bottom sheet dialog whose content is fixed at construction; show and dismiss act on
 * that same instance, so it can be shown again after being dismissed.
 */
package com.talreren.base.utils;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 底部弹出框：显示给定的内容
 */
public class BottomSheetDialogUtils {
    private final BottomSheetDialog dialog;

    public BottomSheetDialogUtils(Context context, View contentView) {
        dialog = new BottomSheetDialog(context);
        dialog.setContentView(contentView);
    }

    public void showDialog() {
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }
}
