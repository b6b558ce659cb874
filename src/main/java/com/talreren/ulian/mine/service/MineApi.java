/*
 * Retrofit service for the member pages, covering face-auth tokens and results, the paged match
 * list, member-center info, and the VIP-experience and identification submissions. Each call
 * returns an RxJava Observable of BaseResponseBean, so nothing is sent until it is subscribed.
 */
package com.talreren.ulian.mine.service;

import com.talreren.base.basic.net.BaseResponseBean;
import com.talreren.ulian.mine.bean.BizTokenBean;
import com.talreren.ulian.mine.bean.FaceIdCard;
import com.talreren.ulian.mine.bean.FaceVerifyBean;
import com.talreren.ulian.mine.bean.FaceVerifyInfo;
import com.talreren.ulian.mine.bean.GetFaceVerifyResBean;
import com.talreren.ulian.mine.bean.MineCenterInfo;
import com.talreren.ulian.mine.bean.MyMatcherRecordsBean;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MineApi {
    /**
     * Paths start with a slash, so Retrofit resolves them against the host of the base URL and
     * drops any path the base URL has.
     */
    @GET("/api/cupid/face-auth/get-bizToken")
    Observable<BaseResponseBean<BizTokenBean>> getBizToken(@Query("memberId") int memberId);

    /**
     * 我心动的列表
     *
     * @return bean
     */
    @GET("/api/cupid/my-page/pair-list")
    Observable<BaseResponseBean<MyMatcherRecordsBean>> getPairList(@Query("current") int current, @Query("size") int size);

    /**
     * 提交VIP体验金信息接口
     */
    @POST("/api/cupid/vip-experience/submit-info")
    Observable<BaseResponseBean<FaceVerifyBean>> submitVipExperienceInfo(@Body FaceVerifyInfo faceVerifyInfo);

    /**
     * 获取人脸认证结果接口
     */
    @POST("/api/cupid/face-auth/get-auth-result")
    Observable<BaseResponseBean<FaceIdCard>> getFaceAuthResult(@Body GetFaceVerifyResBean bean);

    /**
     * 会员中心信息
     */
    @GET("/api/cupid/my-page/get-member-center-info")
    Observable<BaseResponseBean<MineCenterInfo>> getMemberCenterInfo(@QueryMap HashMap<String, Object> params);

    /**
     * 提交身份认证信息接口
     */
    @POST("/api/cupid/identification/submit-info")
    Observable<BaseResponseBean<FaceVerifyBean>> submitIdentificationInfo(@Body FaceVerifyInfo faceVerifyInfo);

}
