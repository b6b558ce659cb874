/*
 * Screen for certification details. It hands BasicActivity only its layout resource and returns no
 * presenter, and it leaves the top bar, view and data hooks empty, so nothing is loaded or bound
 * here.
 */
package com.talreren.ulian.main.activites;

import com.talreren.base.activites.BasicActivity;
import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.ulian.main.R;

public class CertificationsDetailActivity extends BasicActivity {
    
    @Override
    protected BasicIPresenter createPresenter() {
        return null;
    }

    @Override
    protected int initLayout() {
        return R.layout.certifications_detail_layout;
    }

    protected void initTopBar() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }
}
