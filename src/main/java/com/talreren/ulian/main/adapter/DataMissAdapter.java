/*
 * Shows a list of LevelMissBean entries with one row per entry, and each row holds a detail text
 * and a name text. onCreate inflates the row layout into a ViewHolder that caches both TextViews,
 * and the bind hook casts the holder back to that type and fills it from the item.
 */
package com.talreren.ulian.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talreren.base.adapter.BaseRecyclerAdapter;
import com.talreren.ulian.main.R;
import com.talreren.ulian.main.bean.LevelMissBean;

/**
 * 资料缺失
 */
public class DataMissAdapter extends BaseRecyclerAdapter<LevelMissBean> {
    protected Context context;
    protected LayoutInflater inflater;

    public DataMissAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while the
        // parent still supplies the layout params.
        View viewItem = inflater.inflate(R.layout.data_miss_item, parent, false);
        return new ViewHolder(viewItem);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        public TextView statusView;
        public TextView nameView;

        public ViewHolder(View view) {
            super(view);
            this.rootView = view;
            statusView = rootView.findViewById(R.id.miss_status);
            nameView = rootView.findViewById(R.id.miss_name);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, LevelMissBean item) {
        // The cast holds because onCreate only ever returns this adapter's own ViewHolder.
        bindMissItem((ViewHolder) holder, item , position);
    }

    private void bindMissItem(ViewHolder holder, LevelMissBean bean ,int position){
        holder.statusView.setText(bean.getTypeDetail());
        holder.nameView.setText(bean.getTypeName());
    }
}
