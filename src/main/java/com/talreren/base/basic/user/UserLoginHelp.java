/*
 * Holds the logged-in user's token and profile in a single shared instance and drives the screen
 * routing that follows login. The token is read from an in-memory field, falling back to the
 * "app_token" preference. The profile is set by updateUserInfo. getUserInfo fetches the profile
 * and stores it. It then either asks the server whether to show the new-member guide
 * (getGoNotVerify) or picks a destination in startLoginStrategy. Both network calls subscribe on
 * the IO scheduler and deliver results on the Android main thread.
 */
package com.talreren.base.basic.user;

import com.talreren.base.BaseApplication;
import com.talreren.base.basic.ObserverCallback;
import com.talreren.base.basic.manage.ARouteManager;
import com.talreren.base.basic.manage.FlutterRouterManage;
import com.talreren.base.basic.net.BaseResponseBean;
import com.talreren.base.basic.net.RetrofitManager;
import com.talreren.base.bean.UserInfoBean;
import com.talreren.base.api.LoginService;
import com.talreren.base.interactor.UserInfoCallback;
import com.talreren.base.utils.PreferenceUtils;
import com.talreren.widget.dialog.ToastUtil;
import com.talreren.widget.utils.StringHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 登录帮助类
 */
public class UserLoginHelp {
    /**
     * Created on the first getInstance call; later calls return this stored object.
     */
    private static UserLoginHelp sInstance;
    /**
     * Null until a profile is stored, or after clearUserInfo, which is why each getter below falls
     * back to 0 or "".
     */
    private UserInfoBean mUseInfo;
    /**
     * While this is empty, getAppToken reads the persisted preference instead.
     */
    private String appToken = "";
    /**
     * Kept only in memory with a default of 0; nothing in this class reads it apart from the
     * getter.
     */
    private int memberDataLevel = 0;
    /**
     * Written in getUserInfo's success path before routing, because getGoNotVerify's callback
     * reads it only after its own second request completes.
     */
    private UserInfoCallback userInfoCallBack;

    public static UserLoginHelp getInstance() {
        if (sInstance == null) {
            synchronized (UserLoginHelp.class) {
                sInstance = new UserLoginHelp();
            }
        }
        return sInstance;
    }

    /**
     * 是否登录
     */
    public boolean isLogin() {
        // True when a token is found either in memory or in the "app_token" preference.
        return StringHelper.isNotEmpty(getAppToken());
    }

    public int getMemberDataLevel() {
        return memberDataLevel;
    }

    public void setMemberDataLevel(int memberDataLevel) {
        this.memberDataLevel = memberDataLevel;
    }

    public String getAppToken() {
        if (StringHelper.isNotEmpty(appToken)) {
            return appToken;
        }
        return PreferenceUtils.getString(BaseApplication.getContext(), "app_token");
    }

    public int getUserMemberId() {
        if (null != mUseInfo) {
            return mUseInfo.getMemberId();
        }
        return 0;
    }

    public String getHeadImg() {
        if (null != mUseInfo) {
            return mUseInfo.getHeadImg();
        }
        return "";
    }

    /**
     * Prefers the true name; when that is empty, the nickname is returned as is, even if it is
     * also empty.
     */
    public String getName() {
        if (null != mUseInfo) {
            if (StringHelper.isNotEmpty(mUseInfo.getTrueName())) {
                return mUseInfo.getTrueName();
            }
            return mUseInfo.getNickName();
        }
        return "";
    }

    public int getWorkerId() {
        if (null != mUseInfo) {
            return mUseInfo.getWorkerId();
        }
        return 0;
    }

    public int getSex() {
        if (null != mUseInfo) {
            return mUseInfo.getSex();
        }
        return 0;
    }

    public int getCpId() {
        if (null != mUseInfo) {
            return mUseInfo.getCpId();
        }
        return 0;
    }

    public int getGoToStatus() {
        if (null != mUseInfo) {
            return mUseInfo.getGoToStatus();
        }
        return 0;
    }

    /**
     * The three group getters return 0 when there is no profile or no user group, the same value
     * an ungrouped user has.
     */
    public int getGroupType() {
        if (null != mUseInfo && null != mUseInfo.getUserGroup()) {
            return mUseInfo.getUserGroup().getGroupType();
        }
        return 0;
    }

    public int getSubGroupType() {
        if (null != mUseInfo && null != mUseInfo.getUserGroup()) {
            return mUseInfo.getUserGroup().getSubGroupType();
        }
        return 0;
    }

    public int getSubGroupStep() {
        if (null != mUseInfo && null != mUseInfo.getUserGroup()) {
            return mUseInfo.getUserGroup().getSubGroupStep();
        }
        return 0;
    }

    public UserInfoBean getUseInfo() {
        if (null != mUseInfo) {
            return mUseInfo;
        }
        return null;
    }

    /**
     * 更新用户信息
     */
    public void updateUserInfo(UserInfoBean mUseInfo) {
        this.mUseInfo = mUseInfo;
    }

    /**
     * Drops the cached profile and removes the persisted "app_token" preference.
     */
    public void clearUserInfo() {
        UserLoginHelp.getInstance().updateUserInfo(null);
        PreferenceUtils.remove(BaseApplication.getContext(), "app_token");
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(UserInfoCallback callback) {
        // The profile query is sent with an empty parameter map.
        HashMap<String, Object> requestMap = new HashMap<>();
        RetrofitManager retrofitManager = RetrofitManager.getInstance();
        LoginService loginService = retrofitManager.create(LoginService.class);
        Observable<BaseResponseBean<UserInfoBean>> rxObservable = loginService.queryUserInfo(requestMap);
        ObserverCallback<UserInfoBean> userInfoObserverCallback = new ObserverCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                onUserInfoLoaded(data);
            }

            /**
             * 用户信息加载完成回调
             */
            public void onUserInfoLoaded(UserInfoBean data) {
                // The callback is stored before updating and routing, so the verification path in
                // getGoNotVerify can still reach it later.
                userInfoCallBack = callback;
                UserLoginHelp.getInstance().updateUserInfo(data);
                // Reads the field that updateUserInfo just wrote on the shared instance.
                UserInfoBean.UserGroupBean userGroupBean = mUseInfo.getUserGroup();
                if (userGroupBean == null) {
                    userGroupBean = new UserInfoBean.UserGroupBean();//未分组：各级标签为0
                }

                int groupType = userGroupBean.getGroupType();//一级标签
                int subGroupType = userGroupBean.getSubGroupType();//二级标签
                int subGroupStep = userGroupBean.getSubGroupStep();//三级标签

                // For example, group labels 5/2/1 trigger the extra verification request. Any
                // other combination, such as 5/1/0, goes to startLoginStrategy.
                if (groupType == 5 && subGroupType == 2 && subGroupStep == 1) { //待认证验证新人引导跳转
                    getGoNotVerify();
                } else { //主框架跳转
                    // On this branch, a null callback means no screen is opened at all. The
                    // verification branch routes regardless of the callback.
                    if (userInfoCallBack != null) {
                        startLoginStrategy();
                        userInfoCallBack.getUserInfoSuccess();
                    }
                }

            }

            // A failure only shows a toast; the caller's callback is not notified and no
            // navigation happens.
            @Override
            public void onFailure(int errorCode, String message) {
                String msg;
                if (StringHelper.isNotEmpty(message)) {
                    msg = message;
                } else {
                    // Fallback text used when the server supplies no message.
                    msg = "用户信息获取失败，请重新登录";
                }
                ToastUtil.show(BaseApplication.getContext(), msg);
            }
        };

        rxObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfoObserverCallback);

    }

    /**
     * 判断是否跳转新人引导
     */
    private void getGoNotVerify() {
        //组装数据
        HashMap<String, String> requestMap = new HashMap<>();
        // The member id comes from the profile stored just before; it becomes "0" if no profile is
        // present.
        requestMap.put("memberId", "" + UserLoginHelp.getInstance().getUserMemberId());

        //接口
        RetrofitManager retrofitManager = RetrofitManager.getInstance();
        LoginService loginService = retrofitManager.create(LoginService.class);
        Observable<BaseResponseBean<Integer>> rxObservable = loginService.queryGoNotVerify(requestMap);

        ObserverCallback<Integer> goNotVerifyObserverCallback = new ObserverCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                onGoNotVerifyLoaded(data);
            }

            /**
             * 用户信息跳转验证信息加载完成回调
             */
            public void onGoNotVerifyLoaded(Integer data) {
                // A response of 0 opens the seven-day guide; any other value opens the main
                // screen.
                if (data == 0) {//为7天新人验证用户
                    ARouteManager.startFlutterContainerActivity(FlutterRouterManage.START_SEVEN_DAY_GUIDE_PAGER);
                } else {//非7天新人用户
                    ARouteManager.startMainActivity();
                }

                // The caller is notified after navigation starts, whichever screen was chosen.
                if (userInfoCallBack != null) {
                    userInfoCallBack.getUserInfoSuccess();
                }

            }

            @Override
            public void onFailure(int errorCode, String message) {
                // As in getUserInfo, failure only toasts, so neither routing nor the success
                // callback happens.
                String msg;
                if (StringHelper.isNotEmpty(message)) {
                    msg = message;
                } else {
                    msg = "获取认证信息失败";
                }
                ToastUtil.show(BaseApplication.getContext(), msg);
            }
        };

        rxObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(goNotVerifyObserverCallback);

    }

    /**
     * 启动登录策略
     */
    private void startLoginStrategy() {

        // The checks below are in priority order: groupType 2 first, then goToStatus 1, 2 and 7,
        // then groupType 5, and otherwise the main screen. For example, groupType 5 with
        // goToStatus 1 opens CP_INVITED_MAIN, not the guide.
        UserInfoBean.UserGroupBean userGroupBean = mUseInfo.getUserGroup();
        if (userGroupBean == null) {
            userGroupBean = new UserInfoBean.UserGroupBean();//未分组：各级标签为0
        }

        int groupType = userGroupBean.getGroupType();//一级标签
        int goToStatus = mUseInfo.getGoToStatus();//跳转行为级别 0-不跳转 1-去邀约心理测试 2-去协议签署
        int cpId = mUseInfo.getCpId();//周公id


        if (groupType == 2) {//为跳转心理性格测试新人用户
            HashMap<String, Object> map = new HashMap<>();
            // The token and both group labels are passed to the Flutter page as route arguments.
            map.put("token", UserLoginHelp.getInstance().getAppToken());//接口token
            map.put("groupType", groupType);//一级标签
            map.put("subGroupType", userGroupBean.getSubGroupType());//二级标签
            ARouteManager.startFlutterContainerActivity(FlutterRouterManage.LOGIN_STATE_PAGE, map);
        } else if (goToStatus == 1) { //弹框，邀约心理测试
            ARouteManager.startFlutterContainerActivity(FlutterRouterManage.CP_INVITED_MAIN);
        } else if (goToStatus == 2) {//周公协议
            ARouteManager.startFlutterContainerActivity(FlutterRouterManage.CP_SIGN_PROMISE_BOOK);
        } else if (goToStatus == 7) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("cpId", cpId);//周公id
            map.put("goToStatus", goToStatus);//跳转周公约
            ARouteManager.startFlutterContainerActivity(FlutterRouterManage.CP_CONVENTION_TASK, map);
        } else if (groupType == 5) {
            // Labels 5/2/1 never reach this point from getUserInfo, since they were sent to
            // getGoNotVerify first; other subgroups of 5, apart from 1, open the main screen.
            if (userGroupBean.getSubGroupType() == 1) { //为七日新人用户
                ARouteManager.startFlutterContainerActivity(FlutterRouterManage.START_SEVEN_DAY_GUIDE_PAGER);
            } else {// 进入首页
                ARouteManager.startMainActivity();
            }
        } else {
            ARouteManager.startMainActivity();
        }
    }

}
