/*
 * Routed screen that shows a member's profile by embedding a fragment that ARouter looks up by
 * path, plus an edit button. initViews reads an optional memberId from the "bundle" extra, and
 * with none it falls back to the logged-in user's id. It passes that id to the fragment with fixed
 * flags. The edit button opens EditInfoActivity.
 */
package com.talreren.ulian.mycenter.activity;

import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talreren.base.activites.BasicActivity;
import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.ulian.mycenter.EditInfoActivity;
import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.R2;

@Route(path = "/mycenter/MyInfoActivity")
public class MyInfoActivity extends BasicActivity {

    @BindView(R2.id.btn_edit)
    Button btnEdit;
    Bundle bundle;
    /**
     * Zero means "no member given", which selects the logged-in user below.
     */
    private int memberId = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_info;
    }

    @Override
    protected void initViews() {
        // The id is read from a nested Bundle under the "bundle" key, not from top-level Intent
        // extras.
        bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            memberId = bundle.getInt("memberId", 0);
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // ARouter returns Object, so the result is cast to a support Fragment before arguments are
        // attached.
        Fragment detailFragment = (Fragment) ARouter.getInstance()
                .build("/main/mainRecommendFragment")
                .navigation();
        Bundle detailBundle = new Bundle();
        // For example, memberId 0 sends the logged-in user's id, while memberId 57 sends 57.
        detailBundle.putInt("memberId", memberId == 0 ? UserLoginHelp.getInstance().getUserMemberId() : memberId);
        detailBundle.putBoolean("isInfo", true);
        detailBundle.putInt("view_type", 1);
        detailFragment.setArguments(detailBundle);
        // Arguments must be set before the fragment is added, because setArguments is not allowed
        // once the fragment is attached.
        transaction.add(R.id.frame_layout, detailFragment);
        transaction.commit();
    }

    @Override
    protected BasicIPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    protected void initTopBar() {

    }

    @OnClick(R2.id.btn_edit)
    public void onViewClicked() {
        jumpActivity(EditInfoActivity.class);
    }
}
