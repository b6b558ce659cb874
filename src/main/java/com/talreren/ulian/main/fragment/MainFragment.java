/*
 * Top-level fragment that decides which child screen to show from the member's data level.
 * initData starts the chain by asking the presenter for the level. showMemberLevel refills the
 * shared RecommendMemberManage singleton with the level and its missing-data entries, then either
 * shows the level screen for level C or requests the recommendation list. showRecommendList stores
 * the list and total in the same singleton and picks the recommend screen when members exist,
 * otherwise the level screen. Child screens call back into switchFragment, which clears the
 * singleton and restarts the whole chain.
 */
package com.talreren.ulian.main.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.base.fragment.BasicFragment;
import com.talreren.ulian.main.R;
import com.talreren.ulian.main.bean.LevelMissBean;
import com.talreren.ulian.main.bean.MemberLevelBean;
import com.talreren.ulian.main.bean.RecommendListData;
import com.talreren.ulian.main.interfacer.IRecommendView;
import com.talreren.ulian.main.interfacer.PositionCallback;
import com.talreren.ulian.main.interfacer.SwitchFragmentCallBack;
import com.talreren.ulian.main.manage.MemberLevelEnum;
import com.talreren.ulian.main.manage.RecommendMemberManage;
import com.talreren.ulian.main.presenter.RecommendPresenter;
import com.talreren.widget.widget.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BasicFragment<RecommendPresenter> implements IRecommendView, SwitchFragmentCallBack {
    /**
     * Filled by MainFragment_ViewBinding, which assigns the field directly, so it cannot be
     * private.
     */
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;

    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private MainLevelFragment mainLevelFragment;
    private MainRecommendFragment mainRecommendFragment;
    private int memberId;

    @Override
    protected void initView(View rootView) {
        fragmentManager = getChildFragmentManager();
        // The loading state stays until showContentFragment switches to content.
        mMultipleStatusView.showLoading();
    }

    @Override
    protected void initData() {
        memberId = UserLoginHelp.getInstance().getUserMemberId();
        presenter.loadMemberLevel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void showMemberLevel(MemberLevelBean data) {
        int memberDataLevel = data.getMemberDataLevel();
        // Clearing first keeps repeated loads, such as those started by switchFragment, from
        // adding duplicate entries.
        RecommendMemberManage.getInstance().getMissInfoList().clear();
        RecommendMemberManage.getInstance().setMemberDataLevel(memberDataLevel);
        // Only levels B and C carry missing-data details; for any other level the list stays
        // empty. A level B response with two details adds two LevelMissBean entries.
        if (memberDataLevel == MemberLevelEnum.LEVEL_B.getValue()) {
            List<MemberLevelBean.MissingDetailForBListBean> missingDetailForBList = data.getMissingDetailForBList();
            if (null != missingDetailForBList && missingDetailForBList.size() > 0) {
                for (int i = 0; i < missingDetailForBList.size(); i++) {
                    LevelMissBean bean = new LevelMissBean();
                    bean.setTypeName(missingDetailForBList.get(i).getTypeName());
                    bean.setTypeDetail(missingDetailForBList.get(i).getTypeDetail());
                    RecommendMemberManage.getInstance().getMissInfoList().add(bean);
                }
            }
        } else if (memberDataLevel == MemberLevelEnum.LEVEL_C.getValue()) {
            List<MemberLevelBean.MissingDetailForCListBean> missingDetailForCList = data.getMissingDetailForCList();
            if (null != missingDetailForCList && missingDetailForCList.size() > 0) {
                for (int i = 0; i < missingDetailForCList.size(); i++) {
                    LevelMissBean bean = new LevelMissBean();
                    bean.setTypeName(missingDetailForCList.get(i).getTypeName());
                    bean.setTypeDetail(missingDetailForCList.get(i).getTypeDetail());
                    RecommendMemberManage.getInstance().getMissInfoList().add(bean);
                }
            }
        }
        // Level C skips the recommendation request and goes straight to the level screen.
        if (memberDataLevel == MemberLevelEnum.LEVEL_C.getValue()) {
            showContentFragment(2);
        } else {
            presenter.loadRecommendList();
        }
    }

    @Override
    public void showRecommendList(RecommendListData data) {
        int recommendCount = data.getRecommendCount();

        RecommendMemberManage.getInstance().setRecommendTotalNum(recommendCount);
        ArrayList<RecommendListData.RecommendListBean> recommendList = data.getRecommendList();
        RecommendMemberManage.getInstance().setRecommendMemberList(recommendList);
        // The screen is chosen by the list size, not by recommendCount, so a positive count with
        // an empty list still shows the level screen.
        if (recommendList.size() > 0) {
            showContentFragment(1);
        } else {
            showContentFragment(2);
        }
    }

    @Override
    protected RecommendPresenter createPresenter() {
        return new RecommendPresenter();
    }

    /**
     * replace removes whatever child fragment is in the container first, so only one content
     * screen exists at a time; the tag allows later lookup by tag.
     */
    private void showFragment(Fragment fragment, int layoutId, String tag) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(layoutId, fragment, tag);
        transaction.commit();
    }

    /**
     * Type 1 shows recommendations and type 2 the level screen; any other value only switches to
     * content and adds no fragment. Each call builds a new fragment instance.
     */
    private void showContentFragment(int type) {
        mMultipleStatusView.showContent();
        switch (type) {
            case 1:
                MainRecommendFragment fragment = new MainRecommendFragment();
                fragment.setSwitchFragmentListener(this);
                showFragment(fragment, R.id.content_fragment, "recommend");
                break;
            case 2:
                MainLevelFragment levelFragment = new MainLevelFragment();
                // The position is forwarded, but switchFragment does not read its argument, so
                // every callback triggers the same full reload.
                levelFragment.setCallback(new PositionCallback() {
                    @Override
                    public void onPosition(int pos) {
                        switchFragment(pos);
                    }
                });
                showFragment(levelFragment, R.id.content_fragment, "level");
                break;
        }
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (mainRecommendFragment != null) {
            transaction.hide(mainRecommendFragment);
        }
        if (null != mainLevelFragment) {
            transaction.hide(mainLevelFragment);
        }
    }

    @Override
    public void switchFragment(int type) {
        // The singleton is cleared before reloading so the child screens built next do not see the
        // old list, total or level.
        RecommendMemberManage.getInstance().clearData();
        presenter.loadMemberLevel();
    }
}
