/*
 * Welcome step after a phone has been bound. It keeps the phone, token and code extras from its
 * intent. When the register button is tapped, it opens the Flutter registration page through
 * ARouteManager with those values and a user-agent string built from the token, then closes
 * itself.
 */
package com.talreren.base.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.talreren.base.R;
import com.talreren.base.basic.manage.ARouteManager;
import com.talreren.base.basic.manage.FlutterRouterManage;
import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.base.utils.WebUtils;

import java.util.HashMap;

//完善信息、欢迎注册界面

public class WelcomeRegisterActivity extends BasicActivity {
    @BindView(R.id.btn_register)
    Button btn_register;
    private String phone;
    private String token;
    private String code;

    @Override
    protected BasicIPresenter createPresenter() {
        // The screen makes no requests of its own, so it has no presenter.
        return null;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_welcome_register_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read after super.onCreate; the button handler only uses them at tap time,
        // after this has run.
        token = getIntent().getStringExtra("token");
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
    }

    @Override
    protected void initViews() {
        btn_register.setOnClickListener(view -> openRegisterPage(view));
    }

    @Override
    protected void initData() {

    }

    private void openRegisterPage(View view) {
        Intent intent = new Intent(this, FlutterContainerActivity.class);
        HashMap<String, Object> value = new HashMap<>();
        value.put("phone", phone);
        value.put("token", token);
        value.put("code", code);
        // urlParam carries the user-agent string that WebUtils builds from this context and the
        // token.
        value.put("urlParam", WebUtils.buildUserAgent(this, token));
        ARouteManager.startFlutterContainerActivity(FlutterRouterManage.REGISTER_PAGER, value);
        // Finishing means Back from the registration page does not return to this screen.
        finish();
    }

}
