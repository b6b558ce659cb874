/*
 * Adds no behavior to RecyclerView; it only exposes the attribute constructor so layouts can
 * inflate it.
 */
package com.talreren.ulian.mycenter.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 资料页中的列表
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
