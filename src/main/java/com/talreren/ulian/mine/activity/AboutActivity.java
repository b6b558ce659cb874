package com.talreren.ulian.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talreren.base.activites.BasicActivity;
import com.talreren.base.activites.WebInfoActivity;
import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.base.utils.AppUtils;
import com.talreren.base.utils.UrlConstants;
import com.talreren.ulian.mine.R;
import com.talreren.ulian.mine.R2;

import java.util.Calendar;

public class AboutActivity extends BasicActivity{

    @BindView(R2.id.service_tv)
    TextView service_tv;
    @BindView(R2.id.protect_tv)
    TextView protect_tv;
    @BindView(R2.id.version_tv)
    TextView version_tv;
    @BindView(R2.id.phone_tv)
    TextView phone_tv;
    @BindView(R2.id.version_update)
    TextView version_update;
    @BindView(R2.id.version_des)
    TextView version_des;

    /**
     * Read once in initViews from the isUpdate extra; it is false when the extra is absent.
     */
    private Boolean updateFlag;

    @Override
    protected int initLayout() {
        return R.layout.about_layout;
    }

    /**
     * The annotation uses R2 ids, which ButterKnife needs in library modules, while the body
     * compares against R ids; both must name the same views or a click falls through every branch.
     */
    @OnClick({R2.id.service_tv, R2.id.protect_tv, R2.id.phone_tv, R2.id.version_update})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.service_tv) {
            Intent intent = new Intent(this, WebInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", UrlConstants.userServicesUrl);
            bundle.putString("title", "用户服务协议");
            // WebInfoActivity receives url and title inside a nested Bundle stored under the key
            // bundle, not as top-level extras.
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        } else if (view.getId() == R.id.protect_tv) {
            Intent intent = new Intent(this, WebInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", UrlConstants.protectPolicyUrl);
            bundle.putString("title", "个人信息保护政策");
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        } else if (view.getId() == R.id.phone_tv) {
            callPhone("4000000000");
        } else if (view.getId() == R.id.version_update) {
            // Opens an app market listing for this app's own package name.
            AppUtils.openAppMarket(this, getPackageName());
        }
    }

    private void callPhone(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(dialIntent);
    }

    @Override
    protected void initViews() {
        updateFlag = getIntent().getBooleanExtra("isUpdate", false);
        // GONE rather than INVISIBLE, so the update row takes no space when no update is offered.
        version_update.setVisibility(updateFlag ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        String version = AppUtils.getVersionName(this);
        version_tv.setText("Version " + version);
        Log.w("TAG", "------" + AppUtils.getChannel(this));
        // The end year is read from the device clock each time the screen loads its data.
        version_des.setText("Copyright © 2005-" + Calendar.getInstance().get(Calendar.YEAR));
    }

    @Override
    protected BasicIPresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }
}
