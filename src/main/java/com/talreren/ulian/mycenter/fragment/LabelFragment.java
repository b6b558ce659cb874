/*
 * Shows five fixed personality labels as selectable tags in a TagFlowLayout. initData refills the
 * label list and attaches an adapter that inflates one TextView per label and restyles it when it
 * is selected or deselected. Each selection passes the chosen label text to the callback set by
 * setClickCallBack, so the callback must be set before any tag can be selected.
 */
package com.talreren.ulian.mycenter.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.base.callback.ClickCallBack;
import com.talreren.base.fragment.BasicFragment;
import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.R2;
import com.talreren.widget.flowlayout.FlowLayout;
import com.talreren.widget.flowlayout.TagAdapter;
import com.talreren.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class LabelFragment extends BasicFragment {
    /**
     * Backing list for the adapter; positions reported by the flow layout index into it.
     */
    private List<String> mLabelList = new ArrayList<>();
    /**
     * Receives the selected label; it stays null until setClickCallBack runs, and onSelected calls
     * it without a check.
     */
    ClickCallBack clickCallBack;
    @BindView(R2.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;
    @Override
    protected void initData() {
        // Cleared first so that calling initData again does not append the five labels a second
        // time.
        mLabelList.clear();
        mLabelList.add("阳光暖男");
        mLabelList.add("为人谦和有礼");
        mLabelList.add("敢冲敢闯");
        mLabelList.add("自信有热情");
        mLabelList.add("重感情");
        tagFlowLayout.setAdapter(new TagAdapter<String>(mLabelList) {
            @Override
            public View getView(FlowLayout parent, int position, String labelItem) {
                // Each tag is a fresh TextView inflated without a parent, so the flow layout
                // decides its layout parameters.
                TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_tag_flow_layout, null);
                textView.setText(labelItem);
                return textView;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView textView = (TextView) view;
                // Selected tags switch to the purple text colour and the rounded blue background.
                textView.setTextColor(getResources().getColor(R.color.color_7F57DB));
                textView.setBackground(getResources().getDrawable(R.drawable.blue_corners));
                // Maps the reported position back to its label; for position 2 the third label in
                // the list is sent.
                clickCallBack.callBack(mLabelList.get(position));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView textView = (TextView) view;
                // Deselected tags return to the grey text colour and grey background.
                textView.setTextColor(getResources().getColor(R.color.color_8A8D99));
                textView.setBackground(getResources().getDrawable(R.drawable.gray_corber));
            }
        });
    }

    /**
     * Must be called before the user can tap a tag, because onSelected dereferences the stored
     * callback.
     */
    public void setClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    @Override
    protected void initView(View contentView) {

    }

    @Override
    protected int getLayoutId() {
        // Layout that must contain the tag_flow_layout view this fragment binds.
        return R.layout.fragment_label;
    }


    @Override
    protected BasicIPresenter createPresenter() {
        // Returns no presenter, so this fragment runs with no presenter layer.
        return null;
    }


}
