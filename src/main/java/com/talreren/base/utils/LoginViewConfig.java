/*
 * Builds the one-tap phone login screen configuration for the ShanYan SDK. It loads the drawables,
 * inflates a custom row holding a "change account" link, places that row 280 dp from the top and
 * centred, and passes everything into a ShanYanUIConfig.Builder. The offsets stack the parts top
 * to bottom: logo at 100, number at 155, slogan at 185 and the login button at 220, 50 high. The
 * custom row, at 280, therefore sits just below the button, which ends at 270. A tap on the link
 * closes the SDK's auth activity.
 */
package com.talreren.base.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.talreren.base.R;
import com.talreren.widget.utils.DensityUtils;

/**
 * 配置闪验登录的布局
 */
public class LoginViewConfig {

    public static ShanYanUIConfig createAuthPageConfig(Context context) {
        Drawable bgDrawable = context.getResources().getDrawable(R.drawable.sysdk_login_bg);
        Drawable logoDrawable = context.getResources().getDrawable(R.mipmap.loge);
        Drawable loginDrawable = context.getResources().getDrawable(R.drawable.bg_button_all_radius);
        Drawable uncheckDrawable = context.getResources().getDrawable(R.drawable.umcsdk_uncheck_image);
        Drawable checkDrawable = context.getResources().getDrawable(R.drawable.umcsdk_check_image);

        RelativeLayout.LayoutParams layoutParam = null;
        // Inflated with no parent, so the layout params are set by hand below.
        RelativeLayout              relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.relative_item_view, null);
        layoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin is converted from dp, so at a density of 3 the 280 dp becomes 840 px.
        layoutParam.setMargins(0, DensityUtils.dp2px(context, 280.0F), 0, 0);
        layoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayout.setLayoutParams(layoutParam);

        TextView changeAccount = relativeLayout.findViewById(R.id.change_account);
        changeAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the auth screen is how a user leaves one-tap login for another login
                // method.
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        });
        return new ShanYanUIConfig.Builder()
                .setAuthBGImgPath(bgDrawable)
                .setNavColor(0xFF7F57DB)
                .setNavText("星语交友")
                .setNavTextColor(0xFF080808)
                .b(true)
                .setLogoImgPath(logoDrawable).setLogoWidth(108).setLogoHeight(45).setLogoOffsetY(100).setLogoHidden(false).setNumberColor(0xFF999999).setNumFieldOffsetY(155).e(130)
                .setNumberSize(18).setSloganTextColor(0xFF999999).setSloganOffsetY(185).setSloganTextSize(12).setSloganHidden(false).setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(0xFFFFFFFF)
                .setLogBtnImgPath(loginDrawable).setLogBtnOffsetY(220).setLogBtnTextSize(15).setLogBtnWidth(280).setLogBtnHeight(50)
                .setAppPrivacyOne("闪验用户协议", "https://api.253.com/api_doc/yin-si-zheng-ce/wei-hu-wang-luo-an-quan-sheng-ming.html")
                .setAppPrivacyTwo("闪验隐私政策", "https://api.253.com/api_doc/yin-si-zheng-ce/ge-ren-xin-xi-bao-hu-sheng-ming.html")
                .setPrivacyOffsetBottomY(30)
                .setUncheckedImgPath(uncheckDrawable)
                .setCheckedImgPath(checkDrawable)
                .setPrivacyTextSize(12)
                .setPrivacyState(true)
                .addCustomView(relativeLayout, false, false, null)
                .build();
    }
}
