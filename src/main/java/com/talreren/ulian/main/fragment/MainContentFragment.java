/*
 * Hosts up to three child fragments in one container and switches among them by position: 1 shows
 * the recommend list, 2 the member-level page, and 3 a Flutter container opened on the
 * "CpZoneMain" route. A child is created and added with a tag the first time its position is asked
 * for, and after that it is only shown. Each switch first hides every existing child in the same
 * transaction, so at most one child is visible. The starting position comes from the login
 * helper's go-to status in initData. Later switches arrive through the PositionCallback given to
 * children, or through a Counter event on the EventBus.
 */
package com.talreren.ulian.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.base.counter.Counter;
import com.talreren.base.fragment.BasicFragment;
import com.talreren.base.fragment.FlutterContainerFragment;
import com.talreren.ulian.main.R;
import com.talreren.ulian.main.interfacer.IRecommendView;
import com.talreren.ulian.main.interfacer.PositionCallback;
import com.talreren.ulian.main.presenter.RecommendPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description : 主页推荐页内容fragment
 */

public class MainContentFragment extends BasicFragment implements IRecommendView, PositionCallback {

    /**
     * Child fragment manager set in initView; onPosition depends on it, so initView must run
     * before any switch.
     */
    private FragmentManager fragmentManager;
    private FlutterContainerFragment flutterFragment;
    private RecommendMainFragment recommendFragment;
    private MainLevelFragment levelFragment;

    @Override
    protected BasicIPresenter createPresenter() {
        return createRecommendPresenter();
    }


    @Override
    protected void initView(View inflatedView) {
        // Registration is guarded because EventBus refuses to register the same subscriber twice,
        // and initView runs again whenever the view is recreated.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }


        fragmentManager = getChildFragmentManager();
        //重建时取回恢复的子fragment
        recommendFragment = (RecommendMainFragment) fragmentManager.findFragmentByTag("recommend");
        levelFragment = (MainLevelFragment) fragmentManager.findFragmentByTag("level");
        flutterFragment = (FlutterContainerFragment) fragmentManager.findFragmentByTag("flutter");
        // A restored child is a new instance whose callback field is empty, so the recommend child
        // gets this fragment attached again.
        if (recommendFragment != null) {
            recommendFragment.setCallback(this);
        }
    }

    /**
     * Runs on the main thread because onPosition commits fragment transactions there. Values of
     * zero or below are ignored; a Counter holding 2, for example, switches to the level page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMainContentEvent(Counter counter){
        int position = counter.getValue();
        if(position>0 ){
            onPosition(position);
        }
    }

    @Override
    protected void initData() {
        // Go-to statuses 3, 4, 5 and 6 open position 3; any other value, including 0, opens the
        // recommend list at position 1.
        int goToStatus = UserLoginHelp.getInstance().getGoToStatus();

        if (goToStatus == 3 || goToStatus == 4||goToStatus==5 || goToStatus == 6){
            onPosition(3);
        }else{
            onPosition(1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_content;
    }

    /**
     * Kept as a separate protected factory so a subclass can return a different
     * RecommendPresenter.
     */
    protected RecommendPresenter createRecommendPresenter() {
        return new RecommendPresenter();
    }


    // (主页)当用户再次切换到推荐tab时，刷新数据
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The position is not checked, so the recommend child refreshes even while another child
        // is the one showing.
        if (!hidden && recommendFragment != null) {
            recommendFragment.refreshData();
        }
    }

    @Override
    public void onPosition(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding everything before showing the target keeps earlier children from staying visible
        // underneath it.
        hideAllFragments(transaction);
        // A position outside 1 to 3 matches no case, so the commit leaves every child hidden.
        switch (position) {
            case 1:
                if (recommendFragment == null) {
                    recommendFragment = new RecommendMainFragment();
                    recommendFragment.setCallback(this);
                    // The tag matches the lookup in initView, which lets a recreated fragment find
                    // this child again instead of adding a duplicate.
                    transaction.add(R.id.content_fragment, recommendFragment, "recommend");
                } else {
                    transaction.show(recommendFragment);
                }
                break;
            case 2:
                if (levelFragment == null) {
                    levelFragment = new MainLevelFragment();
                    levelFragment.setCallback(this);
                    transaction.add(R.id.content_fragment, levelFragment, "level");
                } else {
                    transaction.show(levelFragment);
                }
                break;
            case 3:
                if (flutterFragment == null) {
                    flutterFragment = new FlutterContainerFragment();
                    Bundle bundle = new Bundle();
                    // The route is passed as an argument, so it survives when the child is
                    // recreated from saved state.
                    bundle.putString(FlutterContainerFragment.ROUTER_KEY, "CpZoneMain");
                    flutterFragment.setArguments(bundle);
                    transaction.add(R.id.content_fragment, flutterFragment, "flutter");
                } else {
                    transaction.show(flutterFragment);
                }
                break;
        }
        // commit schedules the transaction on the main thread rather than running it immediately.
        transaction.commit();
    }

    // 隐藏全部fragment
    private void hideAllFragments(FragmentTransaction transaction) {
        // Children that were never created stay null and are skipped.
        if (flutterFragment != null) {
            transaction.hide(flutterFragment);
        }
        if (recommendFragment != null) {
            transaction.hide(recommendFragment);
        }
        if(levelFragment != null){
            transaction.hide(levelFragment);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView, so no events are handled while this fragment
        // has no view.
        EventBus.getDefault().unregister(this);
    }
}
