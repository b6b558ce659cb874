/*
 * Lets the user pick between 2 and 5 tags for the person they like, with tags grouped by category.
 * The presenter loads all tags and calls back into getAllTags, which builds one
 * AddLabelPersonalFragment page per category and passes it the previously chosen tags. Taps on
 * tags come back through a SelectCallBack, which restyles the tag and updates mCurrentTitles. The
 * select button returns that list as the "label" extra.
 */
package com.talreren.ulian.mycenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talreren.base.activites.BasicActivity;
import com.talreren.base.callback.SelectCallBack;
import com.talreren.base.fragment.BasicFragment;
import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.bean.TagBean;
import com.talreren.ulian.mycenter.fragment.AddLabelPersonalFragment;
import com.talreren.ulian.mycenter.mycenterInterface.IMyCenterView;
import com.talreren.ulian.mycenter.presenter.MyCenterPresenter;
import com.talreren.ulian.mycenter.view.TabPagerIndicator;
import com.talreren.ulian.mycenter.view.WrapContentHeightViewPager;
import com.talreren.widget.dialog.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddHeartHimLabelActivity extends BasicActivity<MyCenterPresenter> implements IMyCenterView {


    @BindView(R.id.tag_page_indicator)
    TabPagerIndicator tagPageIndicator;
    @BindView(R.id.viewPager)
    WrapContentHeightViewPager viewPager;

    @BindView(R.id.btn_select)
    Button btnSelect;

    private List<String> mTitles = new ArrayList<>();
    private List<BasicFragment> baseFragments = new ArrayList<>();
    private AddLabelPersonalFragment addLabelPersonalFragment;
    /**
     * Filled from the starting intent and passed to every page as "labelSelect". It is null if the
     * intent has no "label" extra.
     */
    private List<TagBean> mSelectedTitles = new ArrayList<>();
    /**
     * Grows and shrinks only through the tag callbacks. It always starts empty, whatever
     * mSelectedTitles holds.
     */
    private List<TagBean> mCurrentTitles = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_addheart_label;
    }

    protected void initTopBar() {
    }

    @Override
    protected MyCenterPresenter createPresenter() {
        return new MyCenterPresenter();
    }

    @Override
    protected void initViews() {
        mSelectedTitles = getIntent().getParcelableArrayListExtra("label");
    }

    @Override
    protected void initData() {
        // Results arrive asynchronously in getAllTags(map) below.
        mPresenter.getAllTags();
    }


    @OnClick(R.id.btn_select)
    public void onViewClicked() {
        // Enforces the minimum. With 0 or 1 tags chosen, a toast is shown and the screen stays
        // open.
        if (mCurrentTitles.size() < 2) {
            ToastUtil.toast(AddHeartHimLabelActivity.this, "最少要选择2个标签");
            return;
        }
        Intent intent = new Intent();
        // The cast holds because the field is created as an ArrayList and never reassigned.
        intent.putParcelableArrayListExtra("label", (ArrayList<? extends Parcelable>) mCurrentTitles);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getAllTags(HashMap<String, List<TagBean>> map) {
        if (map != null && map.size() > 0) {
            // Tab order follows the HashMap key order, which is not specified.
            mTitles.addAll(map.keySet());
            for (int i = 0; i < mTitles.size(); i++) {
                final AddLabelPersonalFragment fragment = new AddLabelPersonalFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("labelSelect", (ArrayList<? extends Parcelable>) mSelectedTitles);
                // The cast assumes the presenter stores ArrayList values. The captured mLists lets
                // the callback map the tapped index back to a TagBean.
                final ArrayList<TagBean> mLists = (ArrayList<TagBean>) map.get(mTitles.get(i));
                bundle.putParcelableArrayList("labelList", mLists);
                fragment.setArguments(bundle);
                baseFragments.add(fragment);
                fragment.setSelectCallBack(new SelectCallBack<Integer>() {
                    @Override
                    public void callBack(View view, Integer integer, boolean isSelected) {
                        if (isSelected) {
                            // With 5 already chosen, a sixth tap only shows a toast, leaving the
                            // style and the list unchanged.
                            if (mCurrentTitles.size() >= 5) {
                                ToastUtil.toast(AddHeartHimLabelActivity.this, "最多只能选择5个标签");
                                return;
                            }
                            TextView textView = (TextView) view;
                            textView.setTextColor(getResources().getColor(R.color.color_7F57DB));
                            textView.setBackground(getResources().getDrawable(R.drawable.blue_corners));
                            mCurrentTitles.add(mLists.get(integer));
                        } else {
                            TextView textView = (TextView) view;
                            textView.setTextColor(getResources().getColor(R.color.color_8A8D99));
                            textView.setBackground(getResources().getDrawable(R.drawable.gray_corber));
                            // Removal relies on TagBean equality. The same object from mLists is
                            // removed that was added.
                            mCurrentTitles.remove(mLists.get(integer));
                        }
                        // For example, after three selections the button reads 选好了(3).
                        btnSelect.setText("选好了(" + mCurrentTitles.size() + ")");
                    }
                });
            }
            // A limit equal to the page count keeps every category page alive, so tag styling
            // survives swiping between tabs.
            viewPager.setOffscreenPageLimit(mTitles.size());
            tagPageIndicator.setTitils(mTitles, getResources().getDimensionPixelOffset(R.dimen.dp16), getSupportFragmentManager(), viewPager, baseFragments, 0);
        }

    }
}
