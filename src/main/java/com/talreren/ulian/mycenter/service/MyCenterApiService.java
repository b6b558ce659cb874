/*
 * Declares the member-centre HTTP endpoints as a Retrofit interface, where each method maps one
 * GET or POST path to an RxJava Observable that emits the server's BaseResponseBean envelope
 * around a typed payload. Most features come as a read call and a write call on the same resource:
 * member cards, values answers, object content and ideal life. Some writes take a typed bean,
 * which the Retrofit converter serializes, while others take a prebuilt okhttp3 RequestBody, so
 * the caller must encode the body itself. Write calls declare their payload as Object, so callers
 * only get the envelope's status. Matching records are fetched page by page through the current
 * and size query parameters, for example page 2 with size 20.
 */
package com.talreren.ulian.mycenter.service;

import com.talreren.base.basic.net.BaseResponseBean;
import com.talreren.ulian.mycenter.bean.BasciInfoBean;
import com.talreren.ulian.main.bean.HeartCardBean;
import com.talreren.ulian.mycenter.bean.IdealLifeBean;
import com.talreren.ulian.mycenter.bean.MyBaseInfo;
import com.talreren.ulian.mine.bean.MyMatcherRecordsBean;
import com.talreren.ulian.mycenter.bean.SaveCardBean;
import com.talreren.ulian.mycenter.bean.SelectTagBean;
import com.talreren.ulian.mycenter.bean.TagBean;
import com.talreren.ulian.mycenter.bean.ThreeAnswerQuesBean;
import com.talreren.ulian.mycenter.bean.ThreeQuesBean;
import com.talreren.ulian.mycenter.bean.VoiceIntroduceBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Desc 个人中心API接口服务
 */
public interface MyCenterApiService {
    /**
     * 获取我的基本信息
     *
     * @return 公共Bean
     */
    @GET("/api/cupid/member/member-edit-info")
    Observable<BaseResponseBean<BasciInfoBean>> memberEditInfo();

    /**
     * 卡片详情
     *
     * @param memberId 会员ID
     * @return 卡片详情
     */
    @GET("/api/cupid/member-cards/get-member-cards")
    Observable<BaseResponseBean<List<HeartCardBean>>> getMemberCards(@Query("memberId") String memberId);

    /**
     * 保存卡片中tag标签
     *
     * @param body request
     * @return 公共Bean
     */
    @POST("/api/cupid/member-cards/save-member-cards")
    Observable<BaseResponseBean<Object>> saveMemberCards(@Body SaveCardBean body);

    /**
     * 我的首页基本信息
     *
     * @param body request
     * @return 公共Bean
     */
    @POST("/api/app/miniprogram/myPage/get-MyPage-baseInfo.do")
    Observable<BaseResponseBean<MyBaseInfo>> getMyInfo(@Body RequestBody body);

    /**
     * 个性标签库
     *
     * @return 公共Bean
     */
    @GET("/api/cupid/member-ext-info/get-all-tags")
    Observable<BaseResponseBean<HashMap<String, List<TagBean>>>> getAllTags();

    /**
     * 删除三观标签
     *
     * @return BaseResponseBean
     */
    @POST("/api/cupid/member-values/delete-member-values")
    Observable<BaseResponseBean<Object>> delMemberThreeValues(@Body RequestBody body);

    /**
     * 保存新的三观标签
     *
     * @return BaseResponseBean
     */
    @POST("/api/cupid/member-values/save-member-values")
    Observable<BaseResponseBean<Object>> saveMemberThreeValues(@Body RequestBody body);

    /**
     * 获取三观标签
     *
     * @return getThreetemplate
     */
    @GET("/api/cupid/member-values/get-values-template")
    Observable<BaseResponseBean<List<ThreeQuesBean>>> getThreetemplate();

    /**
     * 获取三观回答
     *
     * @return getMemberThreeValuesAnswer
     */
    @GET("/api/cupid/member-values/get-member-values")
    Observable<BaseResponseBean<List<ThreeAnswerQuesBean>>> getThreeAnswer(@Query("memberId") String memberId);

    /**
     * 获取语音介绍模板
     *
     * @return getVoiceTemplate
     */
    @GET("/api/cupid/member-ext-info/get-voice-template")
    Observable<BaseResponseBean<List<VoiceIntroduceBean>>> getVoiceTemplate();

    /**
     * getSelectTagTypeAndTemplate
     *
     * @return getSelectTagTypeAndTemplate
     */
    @GET("/api/cupid/member-ext-info/get-object-content")
    Observable<BaseResponseBean<SelectTagBean>> getHeartHimContent();

    /**
     * Writes the object content that getHeartHimContent reads. The caller supplies the
     * already-encoded RequestBody, and the returned Object payload carries nothing typed.
     */
    @POST("/api/cupid/member-ext-info/save-object-content")
    Observable<BaseResponseBean<Object>> saveHeartHimContent(@Body RequestBody body);

    /**
     * Takes no member id, unlike getMemberCards and getThreeAnswer, so the server works out the
     * member from the request itself rather than from a query parameter.
     */
    @GET("/api/cupid/member-ext-info/get-ideal-life")
    Observable<BaseResponseBean<IdealLifeBean>> getIdealLife();

    /**
     * Write counterpart of getIdealLife. It takes a raw RequestBody in the same way as
     * saveHeartHimContent.
     */
    @POST("/api/cupid/member-ext-info/save-ideal-life")
    Observable<BaseResponseBean<Object>> saveIdealLife(@Body RequestBody body);

    /**
     * 获取我的匹配记录
     *
     * @param page 页码
     * @param size 条数
     */
    @GET("/api/cupid/my-page/pair-list")
    Observable<BaseResponseBean<MyMatcherRecordsBean>> getMyPairList(@Query("current") int page,
                                                                     @Query("size") int size);


}
