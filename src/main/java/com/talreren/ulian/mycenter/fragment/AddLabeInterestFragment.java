/*
 * Shows the interest tag list passed in the arguments and lets the user pick at most five tags.
 * initView has to run before initData, since it loads the full list and the earlier selection that
 * the adapter and the marking loop use. Each tap restyles the tag, changes mSelectedTitles in
 * place and reports that same list through the callback.
 */
package com.talreren.ulian.mycenter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.base.callback.SelectListCallBack;
import com.talreren.base.fragment.BasicFragment;
import com.talreren.base.utils.log.LogUtils;
import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.bean.TagBean;
import com.talreren.widget.dialog.ToastUtil;
import com.talreren.widget.flowlayout.FlowLayout;
import com.talreren.widget.flowlayout.TagAdapter;
import com.talreren.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * description : 选择兴趣标签Fragemnt
 * 1、后台返回当前用户已选标签，及 标签列表，显示标签及处于选中状态
 * 2、所选标签若有与当前接口返回标签列表重对齐的话，不处理
 */

public class AddLabeInterestFragment extends BasicFragment {
    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;

    SelectListCallBack selectCallBack;

    /**
     * Set this before any tag is tapped; both handlers below call it without checking.
     */
    public void setSelectCallBack(SelectListCallBack selectCallBack) {
        this.selectCallBack = selectCallBack;
    }

    private List<TagBean> mLabelList = new ArrayList<>();
    /**
     * Shared by both handlers and handed as the same instance to every callback.
     */
    private List<TagBean> mSelectedTitles = new ArrayList<>();

    @Override
    protected void initView(View rootView) {
        Bundle bundle = getArguments();
        // No arguments leaves both lists empty; otherwise "labelSelect" and "labelList" replace
        // them.
        if (bundle != null) {
            mSelectedTitles = bundle.getParcelableArrayList("labelSelect");
            mLabelList = bundle.getParcelableArrayList("labelList");
        }

        LogUtils.debug("TAG", "---AddLabeInterestFragment--mSelectedTitles--" + mSelectedTitles.size());

    }

    @Override
    protected void initData() {
        tagFlowLayout.setAdapter(new TagAdapter<TagBean>(mLabelList) {
            @Override
            public View getView(FlowLayout parent, int position, TagBean bean) {
                TextView tv = (TextView) LayoutInflater.from(getActivity())
                        .inflate(R.layout.item_tag_flow_layout, null);
                tv.setText(bean.getTagName());
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // At five chosen tags a further pick only shows the toast, with no restyle, no add
                // and no callback.
                if (mSelectedTitles.size() >= 5) {
                    ToastUtil.toast(getActivity(), "最多只能选5个标签");
                    return;
                }
                TextView textView = (TextView) view;
                textView.setTextColor(getResources().getColor(R.color.color_7F57DB));
                textView.setBackground(getResources().getDrawable(R.drawable.blue_corners));
                // Skips the add when the tag is already chosen, which keeps the list free of
                // duplicates.
                if (!mSelectedTitles.contains(mLabelList.get(position)))
                    mSelectedTitles.add(mLabelList.get(position));

                selectCallBack.callBack(mSelectedTitles);

            }

            @Override
            public void unSelected(int position, View view) {
                super.onSelected(position, view);
                TextView textView = (TextView) view;
                textView.setTextColor(getResources().getColor(R.color.color_8A8D99));
                textView.setBackground(getResources().getDrawable(R.drawable.gray_corber));
                // Drops the first element equal to the tag; the callback is called even if nothing
                // was removed.
                mSelectedTitles.remove(mLabelList.get(position));
                selectCallBack.callBack(mSelectedTitles);

            }
        });

        //标记标签列表中已选中的标签
        Set<Integer> set = new HashSet<>();
        // Selected beans absent from mLabelList are skipped: list [A,B] and selection [B,Z] give
        // {1}.
        for (int i = 0; i < mSelectedTitles.size(); i++) {
            if (mLabelList.contains(mSelectedTitles.get(i))) {
                set.add(mLabelList.indexOf(mSelectedTitles.get(i)));
            }
        }
        // Relies on setAdapter above so that getAdapter is not the old adapter.
        tagFlowLayout.getAdapter().setSelectedList(set);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_label;
    }

    @Override
    protected BasicIPresenter createPresenter() {
        return null;
    }
}
