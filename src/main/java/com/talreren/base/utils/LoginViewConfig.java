package com.talreren.base.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.carrier.a;
import com.talreren.base.R;
import com.talreren.widget.utils.DensityUtils;

/**
 * 配置闪验登录的布局
 */
public class LoginViewConfig {

    public static a createAuthPageConfig(Context context) {
        Drawable bgDrawable = context.getResources().getDrawable(R.drawable.sysdk_login_bg);
        Drawable logoDrawable = context.getResources().getDrawable(R.mipmap.loge);
        Drawable loginDrawable = context.getResources().getDrawable(R.drawable.bg_button_all_radius);
        Drawable uncheckDrawable = context.getResources().getDrawable(R.drawable.umcsdk_uncheck_image);
        Drawable checkDrawable = context.getResources().getDrawable(R.drawable.umcsdk_check_image);

        RelativeLayout.LayoutParams layoutParam = null;
        RelativeLayout              relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.relative_item_view, null);
        layoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParam.setMargins(0, DensityUtils.dp2px(context, 280.0F), 0, 0);
        layoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayout.setLayoutParams(layoutParam);

        TextView changeAccount = relativeLayout.findViewById(R.id.change_account);
        changeAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        });
        return new a.a_2()
                .a(bgDrawable)
                .a(0xFF7F57DB)
                .a("星语交友")
                .b(0xFF080808)
                .b(true)
                .b(logoDrawable).c(108).d(45).f(100).a(false).g(0xFF999999).h(155).e(130)
                .i(18).s(0xFF999999).q(185).r(12).d(false).b("本机号码一键登录")
                .l(0xFFFFFFFF)
                .c(loginDrawable).k(220).j(15).m(280).n(50)
                .a("闪验用户协议", "https://api.253.com/api_doc/yin-si-zheng-ce/wei-hu-wang-luo-an-quan-sheng-ming.html")
                .b("闪验隐私政策", "https://api.253.com/api_doc/yin-si-zheng-ce/ge-ren-xin-xi-bao-hu-sheng-ming.html")
                .p(30)
                .d(uncheckDrawable)
                .e(checkDrawable)
                .o(12)
                .c(true)
                .a(relativeLayout, false, false, null)
                .a();
    }
}
