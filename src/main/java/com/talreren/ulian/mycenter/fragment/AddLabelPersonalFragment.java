/*
 * Shows a set of tags in a flow layout and reports each selection change to a callback as the
 * tapped view, its position and whether it is now selected, keeping no selection list of its own.
 * initView reads the full tag list and any earlier selection from the arguments, and initData sets
 * the adapter and then marks the earlier selections as selected. setSelectCallBack must be called
 * before the user can toggle a tag.
 */
package com.talreren.ulian.mycenter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.base.callback.SelectCallBack;
import com.talreren.base.fragment.BasicFragment;
import com.talreren.base.utils.log.LogUtils;
import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.R2;
import com.talreren.ulian.mycenter.bean.TagBean;
import com.talreren.widget.flowlayout.FlowLayout;
import com.talreren.widget.flowlayout.TagAdapter;
import com.talreren.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class AddLabelPersonalFragment extends BasicFragment {
    @BindView(R2.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;
    private ArrayList<TagBean> mLabelList = new ArrayList<>();
    private ArrayList<TagBean> mSelectedTitles = new ArrayList<>();
    private ArrayList<TagBean> mCurrentTitles = new ArrayList<>();
    SelectCallBack selectCallBack;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_label;
    }

    @Override
    protected BasicIPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View rootView) {
        Bundle bundle = getArguments();
        if(bundle!=null){
            // When the argument is missing the default empty selection stays, so the matching loop
            // in initData runs zero times and nothing is pre-selected.
            if(bundle.getParcelableArrayList("labelSelect")!=null){
                mSelectedTitles = bundle.getParcelableArrayList("labelSelect");
            }
            mLabelList = bundle.getParcelableArrayList("labelList");
        }
    }

    @Override
    protected void initData() {
        tagFlowLayout.setAdapter(new TagAdapter<TagBean>(mLabelList) {

            @Override
            public View getView(FlowLayout parent, int position, TagBean bean) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_tag_flow_layout,
                        null);
                tv.setText(bean.getTagName());
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // The position indexes mLabelList, the list the adapter was built from.
                selectCallBack.callBack(view,position,true);
            }

            @Override
            public void unSelected(int position, View view) {
                super.onSelected(position, view);
                selectCallBack.callBack(view,position,false);
            }
        });
        // Matching is by tag name, not by object equality: for each earlier selection the inner
        // loop stops at the first label with an equal name, so list [A,B,A] with selection [A]
        // gives {0}, and a selected name absent from the list adds nothing.
        Set<Integer> set = new HashSet<>();
        for (int i = 0; i < mSelectedTitles.size(); i++) {
            for (int j = 0; j < mLabelList.size(); j++) {
                if(mLabelList.get(j).getTagName().equals(mSelectedTitles.get(i).getTagName())){
                    set.add(j);
                    break;
                }
            }
        }
        tagFlowLayout.getAdapter().setSelectedList(set);
        LogUtils.debug("TAG","-----set-isSelected--"+set.size());
    }
    public void setSelectCallBack(SelectCallBack selectCallBack) {
        this.selectCallBack = selectCallBack;
    }
}
