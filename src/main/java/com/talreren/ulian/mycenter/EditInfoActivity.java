/*
 * Screen for editing one's own profile: a title bar with a back action, plus two swipeable pages,
 * basic info and partner standards, shown in a ViewPager. ViewPagerIndicator ties the tab titles,
 * the fragments and the pager together. No presenter is used and no data is loaded here.
 */
package com.talreren.ulian.mycenter;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talreren.base.activites.BasicActivity;
import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.base.fragment.BasicFragment;
import com.talreren.ulian.mycenter.fragment.BasicInfoFragment;
import com.talreren.ulian.mycenter.fragment.MatcherInfoFragment;
import com.talreren.ulian.mycenter.view.ViewPagerIndicator;
import com.talreren.widget.BaseTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的-编辑主页
 */
@Route(path = "/pathUrl/EditInfoActivity")
public class EditInfoActivity extends BasicActivity {

    @BindView(R.id.viewPager_indicator)
    ViewPagerIndicator viewPagerIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.base_title_bar)
    BaseTitleBar baseTitleBar;
    /**
     * The order must match baseFragments: the first title labels BasicInfoFragment, the second
     * labels MatcherInfoFragment.
     */
    private String[] titles = new String[]{"基本资料", "择偶标准"};
    private List<BasicFragment> baseFragments = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_editinfo;
    }

    protected void initTopBar() {

    }

    @Override
    protected void initViews() {
        // The title bar is bound by ButterKnife. The check skips title setup if the view was not
        // found.
        if (baseTitleBar!=null){
            baseTitleBar.setTitleText("编辑个人资料");
            baseTitleBar.setBackListener(new BaseTitleBar.BackListener() {
                @Override
                public void onBackClick() {
                    // Back only closes this activity; edits are left to the fragments to handle.
                    EditInfoActivity.this.finish();
                }
            });
        }
        baseFragments.add(new BasicInfoFragment());
        baseFragments.add(new MatcherInfoFragment());
        // The fragments must be in the list before this call, because the indicator receives the
        // list and the pager together.
        viewPagerIndicator.setTitils(Arrays.asList(titles), 0, getSupportFragmentManager(), viewPager, baseFragments, 1);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasicIPresenter createPresenter() {
        // A null presenter means this screen makes no presenter calls.
        return null;
    }
}
