/*
 * Static help screen that sets its title bar text and makes the back button close the activity;
 * there is no presenter.
 */
package com.talreren.ulian.mycenter.activity;

import butterknife.BindView;

import com.talreren.base.activites.BasicActivity;
import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.R2;
import com.talreren.widget.BaseTitleBar;

public class InfoLevelActivity extends BasicActivity {
    @BindView(R2.id.base_title_bar)
    BaseTitleBar baseTitleBar;

    @Override
    protected int initLayout() {
        return R.layout.activity_info_level;
    }

    @Override
    protected BasicIPresenter createPresenter() {
        return null;
    }

    protected void initTopBar() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // The title bar is set only if binding found it; otherwise the screen shows no title and
        // no back handler.
        if (baseTitleBar != null) {
            baseTitleBar.setTitleText("资料等级说明");
            baseTitleBar.setBackListener(new BaseTitleBar.BackListener() {
                @Override
                public void onBackClick() {
                    finish();
                }
            });
        }
    }
}
