/*
 * Receives callbacks from the WeChat SDK and finishes WeChat login. Denied or cancelled
 * authorization shows a toast and closes the screen. A successful SendAuth response passes its
 * code to WxLoginManage. If that login succeeds, the token is saved as app_token and user info is
 * loaded before finishing. If it fails, the user is sent to BindPhoneActivity with the same code.
 * Any other response simply closes the activity.
 */
package com.talreren.ulian.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talreren.base.BaseApplication;
import com.talreren.base.activites.BindPhoneActivity;
import com.talreren.base.basic.manage.WxLoginManage;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.base.interactor.RequestCallback;
import com.talreren.base.utils.PreferenceUtils;
import com.talreren.widget.utils.StringHelper;

/**
 * 微信登录回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent, and handleIntent dispatches it to
        // onReq or onResp on this same instance.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.w("TAG","-------onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this, "用户拒绝授权登录", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this, "用户取消授权登录", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // An ERR_OK response that is not a login auth result carries no code, so the
                // activity just closes.
                if (!(baseResp instanceof SendAuth.Resp)) {//小程序等其它返回
                    finish();
                    break;
                }
                final String code = ((SendAuth.Resp) baseResp).code;
                Log.w("TAG","-------onResp");
                // The code is captured as final so the failure branch can hand it to the
                // phone-binding screen.
                WxLoginManage.getsInstance().checkThirdPartyLogin(code, new RequestCallback() {
                    @Override
                    public void onLoginSuccess(String appToken) {
                        // With an empty token, nothing is stored and the activity is not finished
                        // in this branch.
                        if (StringHelper.isNotEmpty(appToken)) {
                            PreferenceUtils.putString(BaseApplication.getContext(),
                                    "app_token", appToken);
                            // this::finishActivity refers to the anonymous callback's own private
                            // method, which closes the activity once user info has loaded.
                            UserLoginHelp.getInstance().getUserInfo(this::finishActivity);
                        }
                    }

                    @Override
                    public void onLoginFailed() {
                        // Binding a phone number continues the login with the same WeChat code,
                        // passed in the "code" extra.
                        Intent intent = new Intent(WXEntryActivity.this, BindPhoneActivity.class);
                        intent.putExtra("code", code);
                        startActivity(intent);
                        WXEntryActivity.this.finish();
                    }

                    private void finishActivity() {
                        WXEntryActivity.this.finish();
                    }
                });
                break;
            default:
                finish();
                break;
        }
    }
}
