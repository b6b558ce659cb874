/*
 * Gets a one-key-login token from one of three carrier SDKs (CMCC, CTCC, CUCC) and reports it,
 * encrypted, through a callback. prepareAuth runs on an executor and checks that the stored
 * credentials and init state are ready. It then calls selectOperatorConfig to load the carrier's
 * app id and key, and startLogin to send the work to that carrier's login method. Each carrier
 * path gets an access code asynchronously, and buildTelecomToken turns it into an AES-encrypted
 * Base64 token sent through notifyProgress; every failure goes to notifyResult. The singleton's
 * startTime, operator fields and callback are shared by all steps; init must run before
 * prepareAuth, and without setCallback results are silently dropped.
 */
package com.chuanglan.shanyan_sdk.carrier;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.api.ResultListener;

import com.chuanglan.shanyan_sdk.SdkConfig;
import com.chuanglan.shanyan_sdk.utils.AesUtils;
import com.chuanglan.shanyan_sdk.utils.ErrorParser;
import com.chuanglan.shanyan_sdk.utils.OperatorUtils;
import com.chuanglan.shanyan_sdk.utils.ProcessLogger;
import com.chuanglan.shanyan_sdk.utils.SpHelper;
import com.chuanglan.shanyan_sdk.utils.StringUtils;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;
import com.sdk.base.api.CallBack;
import com.sdk.base.api.ToolUtils;
import com.sdk.base.module.manager.SDKManager;
import com.sdk.mobile.manager.oauth.cucc.OauthManager;

import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton; its state is set by init, setCallback and selectOperatorConfig, and
 * every login path reads it.
 */
public class CarrierAuthManager {

    /**
     * volatile so the double-checked lock in getInstance never hands another thread a partly built
     * instance.
     */
    private static volatile CarrierAuthManager instance;
    private Context context;
    private AuthnHelper authnHelper;
    private AuthCallback callback;
    private String encryptKey;
    /**
     * Base for elapsed-time values in callbacks. Each login path resets it with uptimeMillis
     * before calling its carrier, so its first wall-clock value is on a different clock.
     */
    private long startTime = System.currentTimeMillis();

    /**
     * Stays null until selectOperatorConfig runs; startLogin treats null as an unsupported carrier
     * and reports 2020.
     */
    private String operatorType = null;// 运营商类型
    private String operatorAppId = null;
    private String operatorAppKey = null;

    /**
     * 单例模式实现 (双重检查锁定模式)
     */
    public static CarrierAuthManager getInstance() {
        // The unlocked check avoids synchronizing on every call once the instance exists; the
        // second check inside the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (CarrierAuthManager.class) {
                if (instance == null) {
                    instance = new CarrierAuthManager();
                }
            }
        }
        return instance;
    }

    /**
     * 构建统一的回调 JSON
     */
    private String buildResultJson(int code, String message, int msgNo, String seq) {
        // Used only for the CUCC failure paths, where the result is passed as the msg argument of
        // notifyResult.
        JSONObject jsonObject = new JSONObject();
        try {
            // code and status are stored as strings; msg and seq are left out entirely when null
            // rather than written as JSON null.
            jsonObject.put("code", code+"");
            jsonObject.put("status", msgNo+"");
            if (message != null) jsonObject.put("msg", message);
            if (seq != null) jsonObject.put("seq", seq);
        } catch (Exception e) {
            e.printStackTrace();
            // Reports the JSON failure directly, but the partly filled object is still returned to
            // the caller.
            notifyResult(2003,"CUCCtoJsonString"+e.toString(),11,"2003",e.getClass().getName(),SystemClock.uptimeMillis()-startTime);
        }
        return jsonObject.toString();
    }

    /**
     * 预登录（电信）
     */
    private void requestTelecomPreLogin(String mobile, String operatorAppId,String operatorAppKey) {
        // Resets the shared timer so the elapsed times in this request's callbacks count from
        // here.
        startTime = SystemClock.uptimeMillis();
        // Timeout in seconds from preferences, default 4; the null check covers a stored null.
        Integer timeout =(Integer) SpHelper.get(context,"getPhoneInfoTimeOut",4);
        timeout = timeout==null?4:timeout;
        // With the default 4 s this builds CtSetting(2000, 2000, 4000): half the total in each of
        // the first two arguments and the full total, in milliseconds, in the third.
        CtSetting setting = new CtSetting(timeout * 1000 / 2, timeout * 1000 / 2, timeout * 1000);
        CtAuth.getInstance().requestPreLogin(setting, new ResultListener() {
            @Override
            public void onResult(String s) {
                try {
                    // Empty or null responses are reported as 2003 with the raw string as both msg
                    // and extra.
                    if (!StringUtils.isNotEmpty(s)) {
                        notifyResult(2003,s,11,"2003",s,SystemClock.uptimeMillis()-startTime);
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(s);
                    int result = jsonObject.optInt("result");
                    // Only result 0 with a data object gives a token; every other outcome becomes
                    // a 2003 carrying the raw response.
                    if (result == 0) {
                        JSONObject jsonObjectData = jsonObject.optJSONObject("data");
                        if (jsonObjectData != null) {
                            jsonObjectData.optString("number");
                            String accessCode = jsonObjectData.optString("accessCode");
                            String gwAuth = jsonObjectData.optString("gwAuth");
                            // Type "3" marks the CTCC path and is the only type whose gwAuth goes
                            // into the payload.
                            buildTelecomToken(accessCode,mobile,gwAuth,"3");
                        }else {
                            notifyResult(2003,s,11,"2003",s,SystemClock.uptimeMillis()-startTime);
                        }
                    }else {
                        notifyResult(2003,s,11,"2003",s,SystemClock.uptimeMillis()-startTime);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    notifyResult(2003,"mCTCCAuth()"+e.toString(),11,"2003",e.getClass().getName(),SystemClock.uptimeMillis()-startTime);
                }
            }
        });
    }

    /**
     * Shared by all three carriers despite its name. It packs the access code, app id, device ids
     * and phone number into JSON, AES-encrypts it, and sends the token to notifyProgress with code
     * 2000. Any exception, including a derived key shorter than 16 characters, becomes a 2003
     * result.
     */
    private void buildTelecomToken(String accessCode, String mobile, String gwAuth, String operatorType) {
        try {
            String appid = (String) SpHelper.get(context, "appId", "");
            String accFlag = (String) SpHelper.get(context, "accountFlag", "");

            // Short keys: ap=app id, tk=carrier access code, au=gwAuth (CTCC only), dd/ud=stored
            // device ids, vs=fixed version string, ph=phone number.
            JSONObject ctData = new JSONObject();
            ctData.put("ap", appid);
            ctData.put("tk", accessCode);
            if (operatorType != null && "3".equals(operatorType)) ctData.put("au", gwAuth);
            ctData.put("dd", SpHelper.get(context, "DID", ""));
            ctData.put("ud", SpHelper.get(context, "uuid", ""));
            ctData.put("vs", "2.3.0.0");
            ctData.put("ph", mobile);

            // AES加密 Token
            String key = AesUtils.deriveKey(encryptKey);
            // The derived key string is split: the first 16 characters are the AES key and
            // everything after them is the IV.
            String encryptKey = key.substring(0, 16);
            String iv = key.substring(16);
            byte[] encryptedBytes = AesUtils.encrypt(ctData.toString().getBytes("utf-8"), encryptKey, iv);
            // URL_SAFE swaps + and / for - and _, NO_PADDING drops trailing =, and NO_WRAP keeps
            // the output on one line, so the token can sit in a URL.
            String encryptedToken = Base64.encodeToString(encryptedBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);

            // Prefix is "A" plus the carrier type digit. With accountFlag "1", type "3" and app id
            // "abc", the token is "A3abc-<cipher>"; otherwise it is "A3-<cipher>".
            String token = StringUtils.isNotEmpty(accFlag) && "1".equals(accFlag)
                    ? "A" + operatorType + appid + "-" + encryptedToken
                    : "A" + operatorType + "-" + encryptedToken;

            JSONObject resultObj = new JSONObject();
            resultObj.put("token", token);
            // The access code goes out beside the token, and the elapsed time is measured from the
            // carrier request's start.
            notifyProgress(2000, resultObj.toString(), accessCode, SystemClock.uptimeMillis() - startTime);
        } catch (Exception e) {
            e.printStackTrace();
            notifyResult(2003,"phoneNumVerify()"+e.toString(),11,"2003",e.getClass().getName(),SystemClock.uptimeMillis()-startTime);
        }
    }


    /**
     * CUCC path. It initializes the carrier SDK with the stored key and id, asks for an authorise
     * code, and feeds a non-empty accessCode into buildTelecomToken as type "2".
     */
    private void loginUnicom(String mobile, String operatorAppId, String operatorAppKey) {
        startTime = SystemClock.uptimeMillis();
        SDKManager.init(context, operatorAppKey,operatorAppId);
        ProcessLogger.log("ProcessLogger","mCUCCLogin（）方法   operatorAppId=="+operatorAppId);
        // Unlike the CTCC path, the stored timeout is passed to getAuthoriseCode in seconds,
        // unconverted.
        Integer timeout =(Integer) SpHelper.get(context,"getPhoneInfoTimeOut",4);
        timeout = timeout==null?4:timeout;
        OauthManager.getInstance(context).getAuthoriseCode(timeout,new CallBack<Object>() {
            @Override
            public void onFailed(int code, int status, String msg, String seq) {
                // Failures keep the carrier's own code instead of 2003, and its status becomes the
                // info string.
                notifyResult(code,msg,11,status+"",msg,SystemClock.uptimeMillis() - startTime);
                ProcessLogger.log("ProcessLogger","mCUCCLogin（）onFailed（）方法  code=="+code+" status=="+status+"  s=="+msg+"  seq="+seq);

            }

            @Override
            public void onSuccess(int code, String msg, int status, Object response, String seq) {
                try {
                    ProcessLogger.log("ProcessLogger","mCUCCLogin（）onSuccess（）方法  seq="+seq+"    msg="+msg+"      code="+code+"     status="+status+"       response="+response);
                    // Success needs carrier code 0 and a non-empty accessCode in the response
                    // JSON; both failure branches send the full callback data, encoded by
                    // buildResultJson, as msg.
                    if (code == 0){
                        String response1=response.toString();
                        JSONObject jsonObject=new JSONObject(response1);
                        String accessCode= jsonObject.optString("accessCode");
                        if (!accessCode.isEmpty()){
                            buildTelecomToken(accessCode,mobile,"","2");
                            // Runs after buildTelecomToken returns; that method catches its own
                            // exceptions, so the cache is cleared even when token building fails.
                            ToolUtils.clearCache(context);
                        }else {
                            notifyResult(2003,buildResultJson(code,msg,status,seq),11,status+"",msg,SystemClock.uptimeMillis()-startTime);
                        }
                    }else {
                        notifyResult(2003,buildResultJson(code,msg,status,seq),11,status+"",msg,SystemClock.uptimeMillis()-startTime);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    notifyResult(2003,"mCUCCAuth()"+e.toString(),11,"2003",e.getClass().getName(),SystemClock.uptimeMillis()-startTime);
                }

            }
        });
    }


    /**
     * Loads the id and key for the detected carrier into the shared fields that startLogin reads.
     * All three are cleared first so values from an earlier call never carry over.
     */
    private void selectOperatorConfig() {
        operatorType = null;
        operatorAppId = null;
        operatorAppKey = null;

        String operator = OperatorUtils.getOperator(context);
        switch (operator) {
            case "CMCC":
                operatorType = "CMCC";
                operatorAppId = (String) SpHelper.get(context, "cmccAppid", "");
                operatorAppKey = (String) SpHelper.get(context, "cmccAppkey", "");
                break;
            case "CTCC":
                operatorType = "CTCC";
                operatorAppId = (String) SpHelper.get(context, "ctccAppid", "");
                operatorAppKey = (String) SpHelper.get(context, "ctccAppkey", "");
                break;
            case "CUCC":
                operatorType = "CUCC";
                operatorAppId = (String) SpHelper.get(context, "cuccAppid", "");
                operatorAppKey = (String) SpHelper.get(context, "cuccAppkey", "");
                break;
            // Any unrecognized carrier string falls back to the CMCC credentials, so after this
            // method operatorType is always one of the three known values.
            default:
                operatorType = "CMCC";
                operatorAppId = (String) SpHelper.get(context, "cmccAppid", "");
                operatorAppKey = (String) SpHelper.get(context, "cmccAppkey", "");
                break;
        }
    }

    /**
     * CMCC path using the AuthnHelper given to init. It accepts the result only when the token is
     * non-empty and resultCode is 103000, then builds the token as type "1".
     */
    private void loginMobile(String mobile, String operatorAppId, String operatorAppKey) {
        startTime = SystemClock.uptimeMillis();
        authnHelper.mobileAuth(operatorAppId, operatorAppKey, new TokenListener() {
            @Override
            public void onGetTokenComplete(int i, JSONObject jsonObject) {
                try {
                    if (jsonObject != null) {
                        ProcessLogger.log("ProcessLogger", "mCMCCLogin（）onGetTokenComplete（）方法  jobj=" + jsonObject.toString()+"i="+i);
                        if (jsonObject.has("token")) {
                            String token = jsonObject.optString("token");
                            int resuleCode=jsonObject.optInt("resultCode");
                            if (!token.isEmpty()&&resuleCode==103000) {
                                buildTelecomToken(token,mobile,"","1");
                            } else {
                                // Here the carrier's resultCode becomes the info string, while a
                                // response with no token key reports "2003".
                                notifyResult(2003, jsonObject.toString(), 11, resuleCode+"", ErrorParser.parse(jsonObject), SystemClock.uptimeMillis() - startTime);
                            }
                        } else {
                            notifyResult(2003, jsonObject.toString(), 11, "2003", ErrorParser.parse(jsonObject), SystemClock.uptimeMillis() - startTime);
                        }
                    } else {
                        notifyResult(2003, "SDK获取token失败", 11, "2003", "SDK获取token失败", SystemClock.uptimeMillis() - startTime);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    notifyResult(2003,"mCMCCAuth()"+e.toString(),11,"2003",e.getClass().getName(),SystemClock.uptimeMillis()-startTime);
                }
            }
        });
    }

    /**
     * 结果通知方法
     */

    public void notifyResult(int code, String msg, int action, String info, String extra, long t) {
        // Without a callback the result is dropped with no other signal.
        if (callback != null) callback.onAuthResult(code, msg, action, info, extra, t);
    }

    /**
     * 取号成功通知方法
     */

    public void notifyProgress(int code, String token, String accessCode, long costTime) {
        if (callback != null) callback.onStepResult(code, token, accessCode, costTime);
    }

    /**
     * onStart fires once per startLogin; then either onStepResult (code 2000, with token) or
     * onAuthResult (an error code) follows.
     */
    public interface AuthCallback {

        void onStart();

        void onAuthResult(int code, String msg, int msgNo, String info, String extra, long costTime);

        void onStepResult(int code, String token, String accessCode, long costTime);
    }

    /**
     * Must be called before prepareAuth: context is read from preferences on the worker thread,
     * and authnHelper is needed for the CMCC path.
     */
    public void init(Context context, AuthnHelper authnHelper, String encryptKey) {
        this.context = context;
        this.authnHelper = authnHelper;
        this.encryptKey = encryptKey;
    }

    public void setCallback(AuthCallback callback) {
        this.callback = callback;
    }

    /**
     * Tells the callback a login began, then sends it to the carrier chosen by
     * selectOperatorConfig. Each carrier has a preference switch, default 1, and any other value
     * reports 1001.
     */
    public void startLogin(String mobile) {
        notifyStart();
        try {
            // Happens only if selectOperatorConfig has not run since this instance was created.
            if (operatorType == null){
                notifyResult(2020,"非三大运营商，无法使用一键登录",11,"1020","check_error",SystemClock.uptimeMillis()-SdkConfig.authStartUptime);
                return;
            }
            ProcessLogger.log("ProcessLogger", "start（）方法  operatorType=" + operatorType);
            // No default branch is needed, since operatorType can only be CMCC, CTCC or CUCC at
            // this point.
            switch (operatorType) {
                case "CMCC":
                    int cmSwitch = (int) SpHelper.get(context, "cmccSwitch", 1);
                    if (cmSwitch == 1) {
                        loginMobile(mobile, operatorAppId, operatorAppKey);
                    }else {
                        notifyResult(1001,"移动运营商通道未开启",11,"1020","check_error",SystemClock.uptimeMillis()-SdkConfig.authStartUptime);
                    }
                    break;
                case "CTCC":
                    int elSwitch = (int) SpHelper.get(context, "ctccSwitch", 1);
                    if (elSwitch == 1) {
                        requestTelecomPreLogin(mobile, operatorAppId, operatorAppKey);
                    }else {
                        notifyResult(1001,"电信运营商通道未开启",11,"1020","check_error",SystemClock.uptimeMillis()-SdkConfig.authStartUptime);
                    }
                    break;
                case "CUCC":
                    int uniSwitch = (int) SpHelper.get(context, "cuccSwitch", 1);
                    if (uniSwitch == 1) {
                        loginUnicom(mobile, operatorAppId, operatorAppKey);
                    }else {
                        notifyResult(1001,"联通运营商通道未开启",11,"1020","check_error",SystemClock.uptimeMillis()-SdkConfig.authStartUptime);
                    }
                    break;
            }
        } catch (Exception e) {
            // Exceptions here are only printed; the callback gets no result after onStart.
            e.printStackTrace();
        }
    }

    /**
     * 一键登录认证入口，在线程池中执行
     *
     */

    public void prepareAuth(final ExecutorService executorService , final String mobile) {
        // Work runs on the caller's executor, so the preference reads and carrier requests stay
        // off the calling thread.
        Runnable runnable= new Runnable() {
            @Override
            public void run() {
                // These start marks in SdkConfig are the base for the elapsed times in this
                // method's and startLogin's error results.
                SdkConfig.authStartTime = System.currentTimeMillis();
                SdkConfig.authStartUptime = SystemClock.uptimeMillis();
                try {
                    String cmccAppId = (String) SpHelper.get(context, "cmccAppid", "");
                    String cmccAppKey = (String) SpHelper.get(context, "cmccAppkey", "");
                    String ctccAppId = (String) SpHelper.get(context, "ctccAppid", "");
                    String ctccAppKey = (String) SpHelper.get(context,"ctccAppkey", "");
                    String cuccAppId = (String) SpHelper.get(context, "cuccAppid", "");
                    String cuccAppKey = (String) SpHelper.get(context,"cuccAppkey", "");
                    String appId = (String) SpHelper.get(context, "appId", "");


                    // Any of the seven credentials missing, or initState 0, means init has not
                    // finished, so no login is tried.
                    if (StringUtils.isEmpty(cmccAppId) || StringUtils.isEmpty(cmccAppKey) ||
                            StringUtils.isEmpty(ctccAppId) || StringUtils.isEmpty(ctccAppKey) ||
                            StringUtils.isEmpty(cuccAppId) || StringUtils.isEmpty(cuccAppKey) ||
                            StringUtils.isEmpty(appId) || SdkConfig.initState.get() == 0) {

                        // accOff 1 marks a disabled account and stops with 1032 instead of
                        // retrying init.
                        int userLimit = (int) SpHelper.get(context, "accOff", 0);
                        if (userLimit == 1) {
                            notifyResult(1032,"用户被禁用",11,"1032","check_error",SystemClock.uptimeMillis()-SdkConfig.authStartUptime);
                        } else {
                            // Resets the state to 0 before asking InitManager to start init again,
                            // with action 11 and the current clocks.
                            SdkConfig.initState.set(0);
                            InitManager.getInstance().requestInit(11, SystemClock.uptimeMillis(), System.currentTimeMillis());
                        }
                    }else {
                        // State 2 logs in now; state 1 only sets pendingAuth so the login can run
                        // after init ends; any other value does nothing.
                        if (SdkConfig.initState.get() == 2) {
                            // Must come before startLogin, since that method reads the operator
                            // fields this sets.
                            selectOperatorConfig();
                            SdkConfig.pendingAuth.set(false);
                            if (StringUtils.isNotEmpty(mobile)) {
                                CarrierAuthManager.getInstance().startLogin(mobile);
                            } else {
                                notifyResult(2001,"手机号不能为空",11,"2001","手机号不能为空",SystemClock.uptimeMillis()-SdkConfig.authStartUptime);
                            }
                        } else if (SdkConfig.initState.get() == 1) {
                            // 初始化进行中，标记认证待执行
                            SdkConfig.pendingAuth.set(true);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    notifyResult(1014,"openLoginAuthMethod()"+e.toString(),11,"1014",e.getClass().getName(),SystemClock.uptimeMillis()-SdkConfig.authStartUptime);
                }
            }
        };
        // With no executor the error is sent on the calling thread, and its elapsed time uses the
        // authStartUptime left by the last run.
        if (executorService != null) {
            executorService.execute(runnable);
        }else {
            notifyResult(1014,"AuthStart()未初始化",11,"1014","AuthStart()未初始化",SystemClock.uptimeMillis()-SdkConfig.authStartUptime);
        }
    }

    /**
     * Fires onStart on the thread that called startLogin, before any carrier request.
     */
    public void notifyStart() {
        if (callback != null) callback.onStart();
    }

}
