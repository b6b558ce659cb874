package com.talreren.ulian.main.api;

import com.talreren.base.basic.net.BaseResponseBean;
import com.talreren.ulian.main.bean.CheckNextNewBean;
import com.talreren.ulian.main.bean.HeartCardBean;
import com.talreren.ulian.main.bean.LikeResult;
import com.talreren.ulian.main.bean.MemberDetailBean;
import com.talreren.ulian.main.bean.MemberDynamicBean;
import com.talreren.ulian.main.bean.MemberLevelBean;
import com.talreren.ulian.main.bean.RecommendListData;
import com.talreren.ulian.mycenter.bean.ThreeAnswerQuesBean;
import com.talreren.ulian.main.bean.SevenDayBean;
import com.talreren.ulian.main.bean.SevenDayTask;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 用户相关的请求
 */
public interface MemberApi {

    /**
     * 获取用户等级
     */
    @GET("/api/cupid/member/member-level")
    Flowable<BaseResponseBean<MemberLevelBean>> getMemberLevel(@QueryMap HashMap<String, Object> hashParams);

    /**
     * 获取推荐列表
     */
    @GET("/api/cupid/recommend/recommend-list")
    Flowable<BaseResponseBean<RecommendListData>> getRecommendList(@QueryMap HashMap<String, Object> hashParams);

    /**
     * 获取推荐用户的详情
     */
    @GET("/api/cupid/member/detail-info")
    Flowable<BaseResponseBean<MemberDetailBean>> getMemberDetail(@QueryMap HashMap<String, Object> hashParams);

    /**
     * 获取推荐用户的三观问答
     */
    @GET("/api/cupid/member-values/get-member-values")
    Flowable<BaseResponseBean<List<ThreeAnswerQuesBean>>> getMemberValues(@QueryMap HashMap<String, Object> hashParams);

    /**
     * 获取推荐用户的恋爱卡片
     */
    @GET("/api/cupid/member-cards/get-member-cards")
    Flowable<BaseResponseBean<List<HeartCardBean>>> getMemberCards(@QueryMap HashMap<String, Object> hashParams);

    /**
     * 获取喜欢推荐用户文案模板
     */
    @GET("/api/cupid/recommend/message-template")
    Flowable<BaseResponseBean<String>> getMessageTemplate(@QueryMap HashMap<String, Object> hashParams);

    /**
     * 获取推荐用户的动态
     */
    @GET("/api/cupid/moment/get")
    Flowable<BaseResponseBean<MemberDynamicBean>> getMemberDynamic(@QueryMap HashMap<String, Object> hashParams);

    /**
     * 提交喜欢推荐好友
     */
    @POST("/api/cupid/recommend/like")
    Flowable<BaseResponseBean<Object>> submitLike(@Body HashMap<String, Object> params);

    /**
     * 获取喜欢的处理结果
     */
    @GET("/api/cupid/heartbeat/get-like-result")
    Flowable<BaseResponseBean<LikeResult>> getLikeResult(@QueryMap HashMap<String, Object> hashParams);

    /**
     * 保存对推荐好友的感觉
     */
    @POST("/api/cupid/heartbeat/save-object-feeling")
    Flowable<BaseResponseBean<Object>> saveObjectFeeling(@QueryMap HashMap<String, Object> hashParams);

    /**
     * 获取七天体验弹窗
     */
    @GET("/api/cupid/vip-experience/bullet-window")
    Flowable<BaseResponseBean<SevenDayBean>> getBulletWindow(@QueryMap HashMap<String, Object> hashParams);

    /**
     * 获取今日体验任务
     */
    @GET("/api/cupid/experience-task/get-today-experience-task")
    Flowable<BaseResponseBean<List<SevenDayTask>>> getTodayExperienceTasks(@QueryMap HashMap<String, Object> hashParams);

    /**
     * 推荐用户-前置拦截判断是否可以看下一个/而且已体验的情况看体验到期页面
     */
    @GET("/api/cupid/recommend/check-go-next-new")
    Flowable<BaseResponseBean<CheckNextNewBean>> checkGoNextNew(@QueryMap HashMap<String, Object> hashParams);


    /**
     * 推荐用户-不喜欢时前置拦截判断是否可以看下一个
     */
    @GET("/api/cupid/recommend/dislike-check-go-next-new")
    Flowable<BaseResponseBean<CheckNextNewBean>> checkDislikeGoNextNew(@QueryMap HashMap<String, Object> hashParams);

}
