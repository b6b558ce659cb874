/*
 * Item decoration adding a fixed gap after every item, the last one included: to the right in
 * horizontal mode, below for any other orientation value.
 */
package com.talreren.base.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项间距：水平方向留在每项右侧，竖直方向留在每项下方
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;

    private int orientation;
    private final int space;

    public DividerItemDecoration(Context context, int orientation, int space) {
        this.orientation = orientation;
        this.space = space;
    }

    /**
     * itemSize：列表项的宽（高），间距与之无关
     */
    public DividerItemDecoration(Context context, int orientation, int space, int itemSize) {
        this(context, orientation, space);
    }

    /**
     * A new orientation applies from the next layout pass that asks for offsets.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Any value other than HORIZONTAL is treated as vertical; for example space 16 in vertical
        // mode gives offsets left 0, top 0, right 0, bottom 16.
        if (orientation == HORIZONTAL) {
            outRect.set(0, 0, space, 0);
        } else {
            outRect.set(0, 0, 0, space);
        }
    }
}
