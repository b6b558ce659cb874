/*
 * Supplies tag data and views to a TagFlowLayout and holds the positions that should start
 * selected. Changes reach the layout through the back reference TagFlowLayout sets when the
 * adapter is attached.
 */
package com.talreren.widget.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * TagFlowLayout的数据适配器
 */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    private final Set<Integer> checkedPosList = new HashSet<>();
    private TagFlowLayout flowLayout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        // A null list counts as empty, so the layout builds no tag views.
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    /**
     * 设置选中的位置，重新显示
     */
    public void setSelectedList(Set<Integer> set) {
        checkedPosList.clear();
        if (set != null) {
            checkedPosList.addAll(set);
        }
        // Before setFlowLayout has been called, this only stores the positions; they take effect
        // when the adapter is attached.
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (flowLayout != null) {
            flowLayout.changeAdapter();
        }
    }

    Set<Integer> getPreCheckedList() {
        return checkedPosList;
    }

    void setFlowLayout(TagFlowLayout flowLayout) {
        this.flowLayout = flowLayout;
    }
}
