/*
 * A GridLayoutManager that always lays its grid out as right-to-left, whatever the device or view
 * direction; each constructor only forwards to the matching superclass constructor.
 */
package com.talreren.ulian.mycenter.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class RtlGridLayoutManage extends GridLayoutManager {

    public RtlGridLayoutManage(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    public RtlGridLayoutManage(Context context, int spanCount) {
        super(context, spanCount);
    }

    public RtlGridLayoutManage(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);

    }

    @Override
    protected boolean isLayoutRTL() {
        // Returning true unconditionally makes the layout fill spans starting from the right edge.
        return true;
    }
}
