/*
 * Keeps an adapter-owned list of items, hands view creation and binding to subclass hooks, and
 * reports row taps through one optional listener. The row count is the list size, so add, addAll
 * and clear change what RecyclerView shows only once the caller notifies the adapter.
 */
package com.talreren.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView适配器基类：持有数据列表，子类创建和绑定条目
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled only through add and addAll and emptied by clear; getItemCount, getDataCount and
     * binding all read this one list.
     */
    private final List<T> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public abstract RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position, T item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreate(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The item is looked up at bind time, so position must be within the list or get throws.
        final T item = datas.get(position);
        onBindViewHolder(holder, position, item);
        // A fresh listener is set on every bind, and the listener field is read at click time, so
        // a listener set after binding still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public int getDataCount() {
        return datas.size();
    }

    public void add(T item) {
        datas.add(item);
    }

    public void addAll(List<T> items) {
        datas.addAll(items);
    }

    public void clear() {
        datas.clear();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Object item);
    }
}
