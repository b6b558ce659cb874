/*
 * Supplies a fragment that only inflates fragment_matcher_info and does no view setup, data
 * loading or presenter work.
 */
package com.talreren.ulian.mycenter.fragment;

import android.view.View;

import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.base.fragment.BasicFragment;
import com.talreren.ulian.mycenter.R;

public class MatcherInfoFragment extends BasicFragment {

    @Override
    protected void initView(View contentView) {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        // All content comes from this layout, since initView and initData do nothing.
        return R.layout.fragment_matcher_info;
    }

    @Override
    protected BasicIPresenter createPresenter() {
        // Returns no presenter for this fragment.
        return null;
    }
}
