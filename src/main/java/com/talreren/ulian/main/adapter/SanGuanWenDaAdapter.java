/*
 * Shows question-and-answer rows from ThreeAnswerQuesBean items, each with a title and a content
 * line. onCreate inflates the row into a ViewHolder that caches both TextViews. The bind hook
 * casts the holder, sets the title, and then chooses the content text for each item.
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
import com.talreren.ulian.mycenter.bean.ThreeAnswerQuesBean;
import com.talreren.widget.utils.StringHelper;

/**
 * 三观问答
 */
public class SanGuanWenDaAdapter extends BaseRecyclerAdapter<ThreeAnswerQuesBean> {
    protected Context context;
    protected LayoutInflater inflater;

    public SanGuanWenDaAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View viewItem = inflater.inflate(R.layout.item_sanguan_wenda_layout, parent, false);
        return new ViewHolder(viewItem);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        public TextView titleView;
        public TextView contentView;

        public ViewHolder(View view) {
            super(view);
            this.rootView = view;
            titleView = rootView.findViewById(R.id.tv_title);
            contentView = rootView.findViewById(R.id.tv_content);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, ThreeAnswerQuesBean item) {
        bindQuestion((ViewHolder) holder, item);
    }

    private void bindQuestion(ViewHolder holder, ThreeAnswerQuesBean bean) {
        holder.titleView.setText(bean.getValuesTitle());
        // The bean's answer is shown when StringHelper.isNotEmpty accepts it, and otherwise its
        // default content is shown. Both branches set the text, so a recycled row never keeps an
        // earlier item's answer.
        if(StringHelper.isNotEmpty(bean.getValuesAnswer())){
            holder.contentView.setText(bean.getValuesAnswer());
        } else {
            holder.contentView.setText(bean.getDefaultContent());
        }
    }
}
