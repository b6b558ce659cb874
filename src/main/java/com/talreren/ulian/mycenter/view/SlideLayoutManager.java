/*
 * Lays out a stack of cards from the adapter and hands swipes of the top card to an
 * ItemTouchHelper. Every layout pass scraps and re-adds the cards, so scale, offset and touch
 * listener are recomputed from positions each time. ItemTouchHelperCallback relies on the same
 * child order and levels while dragging.
 */
package com.talreren.ulian.mycenter.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 卡片堆叠布局：第一张卡片在最上面，后面的卡片依次缩小下移；按下最上面的卡片开始滑动
 */
public class SlideLayoutManager extends RecyclerView.LayoutManager {
    private RecyclerView mRecyclerView;
    private ItemTouchHelper mItemTouchHelper;

    public SlideLayoutManager(RecyclerView recyclerView, ItemTouchHelper itemTouchHelper) {
        this.mRecyclerView = recyclerView;
        this.mItemTouchHelper = itemTouchHelper;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        // With an empty adapter, last becomes -1 and nothing is added.
        int itemCount = getItemCount();
        // 多于可见张数时，多放一张在最后面，滑走上面的卡片时露出来
        int last = itemCount > ItemConfig.DEFAULT_SHOW_ITEM ? ItemConfig.DEFAULT_SHOW_ITEM : itemCount - 1;
        // Adding from the back down to position 0 makes position 0 the last child, so it is drawn
        // on top.
        for (int position = last; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
            int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
            // Centers the card horizontally and places its top at one fifth of the spare height. A
            // 1200 px card in a 1920 px list leaves 720 spare, so its top is at 144.
            layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 5,
                    widthSpace / 2 + getDecoratedMeasuredWidth(view),
                    heightSpace / 5 + getDecoratedMeasuredHeight(view));
            // The extra back card takes the same level as the card before it, so it stays hidden
            // exactly behind that card.
            int level = position == ItemConfig.DEFAULT_SHOW_ITEM ? position - 1 : position;
            view.setScaleX(1 - level * ItemConfig.DEFAULT_SCALE);
            view.setScaleY(1 - level * ItemConfig.DEFAULT_SCALE);
            view.setTranslationY(level * view.getMeasuredHeight() / ItemConfig.DEFAULT_TRANSLATE_Y);
            // Only the top card gets the listener; views reused from scrap have it cleared with
            // the explicit null.
            view.setOnTouchListener(position == 0 ? mOnTouchListener : null);
        }
    }

    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            RecyclerView.ViewHolder childViewHolder = mRecyclerView.getChildViewHolder(v);
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mItemTouchHelper.startSwipe(childViewHolder);
            }
            // Returning false lets the view's own touch handling still receive the event after the
            // swipe has started.
            return false;
        }
    };
}
