/*
 * Drives swipe-to-dismiss for the stacked cards laid out by SlideLayoutManager. A swipe removes
 * the top item from the shared data list and refreshes the adapter. During the drag it tilts the
 * top card and moves each card below one step toward the front. Swipes start only from
 * SlideLayoutManager's touch listener, because automatic swiping is turned off here.
 */
package com.talreren.ulian.mycenter.view;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 卡片堆叠的滑动：左右滑走最上面的卡片，从数据中移除；滑动时卡片旋转，下面的卡片逐渐放大上移
 */
public class ItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {
    private final RecyclerView.Adapter adapter;
    private final List<T> dataList;

    public ItemTouchHelperCallback(RecyclerView.Adapter adapter, List<T> dataList) {
        this.adapter = adapter;
        this.dataList = dataList;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Swiping is allowed only when the list uses SlideLayoutManager; any other layout manager
        // gets no movement flags.
        int swipeFlags = recyclerView.getLayoutManager() instanceof SlideLayoutManager
                ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
        return makeMovementFlags(0, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Drops the top-card touch listener from the removed view; the next layout pass gives it
        // to the new top card.
        viewHolder.itemView.setOnTouchListener(null);
        // Removes by layout position from the same list the adapter reads, then rebinds
        // everything, which leads to a fresh onLayoutChildren.
        dataList.remove(viewHolder.getLayoutPosition());
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        View itemView = viewHolder.itemView;
        // Drag progress runs from 0 to 1. With the default threshold of 0.5 and a list 1000 px
        // wide, a dX of 250 gives 0.5, and anything past 500 stays at 1.
        float ratio = Math.min(Math.abs(dX) / (recyclerView.getWidth() * getSwipeThreshold(viewHolder)), 1f);
        itemView.setRotation(Math.signum(dX) * ratio * ItemConfig.DEFAULT_ROTATE_DEGREE);
        int childCount = recyclerView.getChildCount();
        // 最上面的卡片是最后一个子项，其余按层级放大上移
        for (int i = 0; i < childCount - 1; i++) {
            View view = recyclerView.getChildAt(i);
            // Child order matches SlideLayoutManager's add order, so child 0 is the deepest card.
            // When there are more children than shown items, the extra back card shares its level
            // with the card in front, as in the layout.
            int level = childCount - i - 1;
            if (childCount > ItemConfig.DEFAULT_SHOW_ITEM && i == 0) {
                level--;
            }
            // Each card moves from its own level toward the one above it; at ratio 1 it reaches
            // the scale and offset of level minus one.
            float scale = 1 - level * ItemConfig.DEFAULT_SCALE + ratio * ItemConfig.DEFAULT_SCALE;
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationY((level - ratio) * view.getMeasuredHeight() / ItemConfig.DEFAULT_TRANSLATE_Y);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Rotation is set in onChildDraw, so it is reset here to keep a reused view from staying
        // tilted.
        viewHolder.itemView.setRotation(0f);
    }
}
