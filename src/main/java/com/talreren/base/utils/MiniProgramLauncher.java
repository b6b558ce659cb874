/*
 * Opens pages of a mini program from the app. Each public method reads the logged-in user's token
 * and sometimes the member id or group type from UserLoginHelp. It joins these into a query string
 * with WebUtils.buildQuery, appends it to a page path, and hands the path to launchMiniProgram.
 * Every exception is caught and printed, so callers get no failure signal. Whether a launch
 * targets the test or release program depends on ApiEnvironment.isTestEnvironment at call time.
 */
package com.talreren.base.utils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talreren.base.BaseApplication;
import com.talreren.base.basic.user.UserLoginHelp;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class MiniProgramLauncher {
    /**
     * Sent as the "from" query value on every page this class opens.
     */
    private static String fromSource = "uloveapp";

    public static void openActivityIndex() {
        // Any exception raised while reading the login state or launching is printed here and not
        // rethrown.
        try {
            String token = UserLoginHelp.getInstance().getAppToken();
            Map<String, String> args = new HashMap<>();
            args.put("from", fromSource);
            args.put("token", token);

            // buildQuery joins pairs in HashMap iteration order, so the order of from and token in
            // the path is not fixed.
            String path = "/pages/main/activity/index?" + WebUtils.buildQuery(args);
            launchMiniProgram(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openActivityNotice(String roomId) {
        try {
            int memberId = UserLoginHelp.getInstance().getUserMemberId();
            int groupType = UserLoginHelp.getInstance().getGroupType();
            String token = UserLoginHelp.getInstance().getAppToken();


            // The page URL carries room, group type and token as path segments. For example,
            // roomId "12" and groupType 3 give base + "/newapp/mp/vip-activity-apply/12/3/" +
            // token.
            String jumpUrl = ApiEnvironment.getBaseUrl() +
                    "/newapp/mp/vip-activity-apply/" +
                    roomId +
                    "/" +
                    groupType +
                    "/" +
                    token;

            Map<String, String> args = new HashMap<>();
            // The nested URL must be encoded with UTF-8 because it contains its own slashes and
            // colon and travels as one query value. buildQuery does not encode values itself.
            args.put("jumpUrl", URLEncoder.encode(jumpUrl,"utf-8"));
            args.put("from", fromSource);
            args.put("token", token);

            String path = "/pages/common/activity-notice/index?" + WebUtils.buildQuery(args);
            launchMiniProgram(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openFound() {
        try {
            String token = UserLoginHelp.getInstance().getAppToken();
            Map<String, String> args = new HashMap<>();
            args.put("tab", "2");
            args.put("from", fromSource);
            args.put("token", token);

            String path = "pages/main/found/index?" + WebUtils.buildQuery(args);

            launchMiniProgram(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openMeet() {
        try {
            Map<String, String> args = new HashMap<>();
            args.put("from", fromSource);
            // The int member id becomes a string by concatenation with "".
            args.put("memberId", "" + UserLoginHelp.getInstance().getUserMemberId());
            args.put("token", UserLoginHelp.getInstance().getAppToken());

            String path = "pages/main/meet/index?" + WebUtils.buildQuery(args);

            launchMiniProgram(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The query is built from the logged-in user's member id, read from UserLoginHelp.
     */
    public static void openUnarchivesIntro(int memberId, int taskId, int vipType) {
        try {
            int userMemberId = UserLoginHelp.getInstance().getUserMemberId();

            String token = UserLoginHelp.getInstance().getAppToken();
            Map<String, String> args = new HashMap<>();
            args.put("memberId", "" + userMemberId);
            args.put("from", fromSource);
            args.put("token", token);

            String path = "pages/home/unarchives-intro/index?" + WebUtils.buildQuery(args);
            launchMiniProgram(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new IWXAPI is created on every call from the application context. The target program id
     * and the miniprogramType are both chosen from the same isTestEnvironment check. Test builds
     * therefore open the preview version of the test program, and all other builds open the
     * release version.
     */
    private static void launchMiniProgram(String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getContext(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = ApiEnvironment.isTestEnvironment() ? "YOUR_WX_MINI_PROGRAM_ID_TEST" : "YOUR_WX_MINI_PROGRAM_ID_RELEASE"; // 小程序原始id
        req.path = path; // 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        if (ApiEnvironment.isTestEnvironment()) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;// 可选打开 开发版，体验版和正式版
        } else {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        }

        api.sendReq(req);
    }
}
