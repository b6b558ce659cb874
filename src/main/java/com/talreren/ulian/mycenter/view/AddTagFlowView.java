/*
 * Shows tags in a TagFlowLayout with an extra add entry appended at the end, hides that entry once
 * a limit is reached, and forwards taps on real tags to a registered callback. The caller's list
 * is changed in place, and the adapter reads that same list, so positions reported by the layout
 * index into it directly.
 */
package com.talreren.ulian.mycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talreren.base.callback.ClickCallBack;
import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.bean.TagBean;
import com.talreren.widget.flowlayout.FlowLayout;
import com.talreren.widget.flowlayout.TagAdapter;
import com.talreren.widget.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 可添加的标签流：显示标签，列表最后一项是“添加”（到上限时隐藏）
 */
public class AddTagFlowView extends LinearLayout {

    private final TagFlowLayout tagFlowLayout;
    /**
     * Compared by identity, not by name, to tell the add entry apart from real tags.
     */
    private final TagBean addBean = new TagBean();
    private ClickCallBack<TagBean> clickCallBack;

    public AddTagFlowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_add_tag_flow, this);
        tagFlowLayout = findViewById(R.id.add_tag_flow_layout);
        addBean.setTagName("+ 添加");
    }

    /**
     * 显示标签；把“添加”项放到列表最后，到上限时隐藏（调用方以列表最后一项判断点的是添加）
     *
     * @param list     标签
     * @param limitNum 标签上限，0 为不限
     * @param select   调用方传的显示选项(-1,1,1 / -1,2,2)，这里所有标签样式相同
     */
    public void setListDatas(final List<TagBean> list, int limitNum, int select, int textType, int bgType) {
        // Appends the add entry only when it is not already last, so calling again with the same
        // list does not add a second one.
        if (list.isEmpty() || list.get(list.size() - 1) != addBean) {
            list.add(addBean);
        }
        // The size includes the add entry. With a limit of 3, three tags give size 4, so full is
        // true and the entry is hidden; two tags give size 3 and it stays visible.
        final boolean full = limitNum != 0 && list.size() > limitNum;
        tagFlowLayout.setAdapter(new TagAdapter<TagBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, TagBean bean) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_tag_flow_layout, null);
                tv.setText(bean.getTagName());
                tv.setVisibility(full && bean == addBean ? View.GONE : View.VISIBLE);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                // Selection and deselection both route to tap, so every click on a real tag
                // reaches the callback whatever toggle state TagFlowLayout holds.
                tap(list.get(position));
            }

            @Override
            public void unSelected(int position, View view) {
                tap(list.get(position));
            }
        });
    }

    private void tap(TagBean bean) {
        if (bean != addBean && clickCallBack != null) {
            clickCallBack.callBack(bean);
        }
    }

    public TagFlowLayout getTagFlowLayout() {
        return tagFlowLayout;
    }

    public void setClickCallBack(ClickCallBack<TagBean> clickCallBack) {
        this.clickCallBack = clickCallBack;
    }
}
