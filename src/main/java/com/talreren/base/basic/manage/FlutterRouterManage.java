/*
 * Names the Flutter pages that callers pass as the router argument of
 * ARouteManager.startFlutterContainerActivity, which sends the value unchanged under "router_key".
 * It is the string value, not the constant's name, that travels, so values must stay exactly as
 * written.
 */
package com.talreren.base.basic.manage;

/**
 * Constant names and values do not always match. ACTIVITY_LIST_PAGE sends "ActiveListPage",
 * START_SEVEN_DAY_GUIDE_PAGER sends "WelcomeSevenDayGuidePager", and the last three values are
 * snake_case while the others are CamelCase.
 */
public class FlutterRouterManage {
    /**
     * 完善资料
     */
    public static final String COMPLETE_DATA_PAGE = "CompleteDataPage";
    /**
     * 我的任务
     */
    public static final String EXPERIENCE_TASK_LIST_PAGER = "ExperienceTaskListPager";
    /**
     * 活动列表页
     */
    public static final String ACTIVITY_LIST_PAGE = "ActiveListPage";
    /**
     * 登录状态处理页
     */
    public static final String LOGIN_STATE_PAGE = "LoginStatePage";
    /**
     * 婚姻登记证审核页
     */
    public static final String MARRIAGE_VERIFY_PAGE = "MarriageVerifyPage";

    /**
     * 注册页
     */
    public static final String REGISTER_PAGER = "RegisterPager";
    /**
     * 我的约会
     */
    public static final String MY_APPOINTMENT_PAGER = "MyAppointmentPager";
    /**
     * 媒婆详情
     */
    public static final String CP_ZONE_MAIN = "CpZoneMain";

    /**
     * 我的媒婆列表
     */
    public static final String MY_MATCHMAKER_PAGER = "MyMatchmakerPager";

    /**
     * 媒婆服务介绍
     */
    public static final String SERVICE_INTRODUCE = "ServiceIntroduce";

    /**
     * 开始7日审核引导页
     */
    public static final String START_SEVEN_DAY_GUIDE_PAGER = "WelcomeSevenDayGuidePager";

    /**
     * 7日任务页
     */
    public static final String TODAY_TASK_PAGER = "TodayTaskPager";

    /**
     * CP契约页
     */
    public static final String CP_CONVENTION_TASK = "CpConventionTask";

    /**
     * CP邀约页
     */
    public static final String CP_INVITED_MAIN = "CpInvitedMain";

    /**
     * CP 签署契约
     */
    public static final String CP_SIGN_PROMISE_BOOK = "CpSignPromiseBook";

    /**
     * 真人认证详情页面
     */
    public static final String AUTHENTICATION_DETAIL = "authentication_detail";
    /**
     * 媒婆服务 - 编辑信息
     */
    public static final String EDIT_INFORMATION = "information_edit_main";
    /**
     * 心灵问答页
     */
    public static final String SOUL_QUESTION_ANSWER = "soul_question_answer";

}
