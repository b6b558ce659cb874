/*
 * Lays out tag views from a TagAdapter and keeps a selection toggle for each position. setAdapter
 * and the adapter's notifyDataChanged both rebuild through changeAdapter, which recreates every
 * view and restarts selection from the adapter's pre-checked set. Each click toggles its position,
 * calls the adapter's onSelected or unSelected, and then notifies the click listener.
 */
package com.talreren.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * 标签流式布局：由TagAdapter提供标签，点击切换选中(回调onSelected/unSelected)并通知OnTagClickListener
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter tagAdapter;
    private final Set<Integer> selectedView = new HashSet<>();
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        tagAdapter.setFlowLayout(this);
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        // The old selection is dropped on each rebuild, so toggles made by clicks do not survive
        // notifyDataChanged unless they are also passed to setSelectedList.
        selectedView.clear();
        Set<Integer> preChecked = tagAdapter.getPreCheckedList();
        // Default margin of 5 dp on each side, which is 15 px at a density of 3. Views that
        // already have layout params keep theirs.
        int margin = (int) (5 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tagView = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            if (tagView.getLayoutParams() == null) {
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.setMargins(margin, margin, margin, margin);
                tagView.setLayoutParams(lp);
            }
            addView(tagView);
            if (preChecked.contains(i)) {
                selectedView.add(i);
                tagAdapter.onSelected(i, tagView);
            }
            final int position = i;
            tagView.setOnClickListener(v -> {
                // Toggling runs before the click listener, so the listener sees the updated
                // selection.
                doSelect(v, position);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
        }
    }

    private void doSelect(View view, int position) {
        // Set.remove returns true when the position was selected, so one call both tests and
        // clears it.
        if (selectedView.remove(position)) {
            tagAdapter.unSelected(position, view);
        } else {
            selectedView.add(position);
            tagAdapter.onSelected(position, view);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
