/*
 * Finds which attached child of a RecyclerView straddles its center line by comparing the
 * on-screen coordinates of the list and each child.
 */
package com.talreren.ulian.mycenter.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表中位于中心位置的子项
 */
public class ViewUtils {

    /**
     * 横向列表中跨过列表水平中线的子项位置，没有时返回子项个数
     */
    public static int getCenterXChildPosition(RecyclerView recyclerView) {
        return getCenterChildPosition(recyclerView, true);
    }

    /**
     * 纵向列表中跨过列表垂直中线的子项位置，没有时返回子项个数
     */
    public static int getCenterYChildPosition(RecyclerView recyclerView) {
        return getCenterChildPosition(recyclerView, false);
    }

    private static int getCenterChildPosition(RecyclerView recyclerView, boolean horizontal) {
        int childCount = recyclerView.getChildCount();
        int[] parentLocation = new int[2];
        recyclerView.getLocationOnScreen(parentLocation);
        // Screen coordinates put the list and its children in the same frame. A list at x 0 that
        // is 1080 px wide has its middle at 540.
        int middle = horizontal ? parentLocation[0] + recyclerView.getWidth() / 2
                : parentLocation[1] + recyclerView.getHeight() / 2;
        int[] childLocation = new int[2];
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            child.getLocationOnScreen(childLocation);
            int start = horizontal ? childLocation[0] : childLocation[1];
            int size = horizontal ? child.getWidth() : child.getHeight();
            // Both edges are inclusive, so a child that only touches the center line at its edge
            // still matches, and the first in child order wins. A child spanning 400 to 700
            // matches 540.
            if (start <= middle && start + size >= middle) {
                return recyclerView.getChildAdapterPosition(child);
            }
        }
        // The fallback is the number of attached children, not an adapter position or item count.
        return childCount;
    }
}
