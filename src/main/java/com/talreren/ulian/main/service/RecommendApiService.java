/*
 * Retrofit declaration of the member, recommendation, like, moment and values endpoints. Each call
 * returns an RxJava Observable wrapping BaseResponseBean, so nothing is sent until it is
 * subscribed. GET methods put every map entry into the query string. POST methods send the map as
 * the request body through the configured converter.
 */
package com.talreren.ulian.main.service;

import com.talreren.base.basic.net.BaseResponseBean;
import com.talreren.ulian.main.bean.HeartCardBean;
import com.talreren.ulian.main.bean.MemberDetailBean;
import com.talreren.ulian.main.bean.MemberDynamicBean;
import com.talreren.ulian.main.bean.MemberLevelBean;
import com.talreren.ulian.main.bean.RecommendListData;
import com.talreren.ulian.mycenter.bean.ThreeAnswerQuesBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface RecommendApiService {
    @GET("/api/cupid/member/member-level")
    Observable<BaseResponseBean<MemberLevelBean>> getMemberLevel(@QueryMap() HashMap<String, Object> param);

    @GET("/api/cupid/member/detail-info")
    Observable<BaseResponseBean<MemberDetailBean>> getMemberDetail(@QueryMap() HashMap<String, Object> param);

    @GET("/api/cupid/member-cards/get-member-cards")
    Observable<BaseResponseBean<List<HeartCardBean>>> getMemberHeartCard(@QueryMap() HashMap<String, Object> param);

    /**
     * The response type is Object, so the caller must interpret the data field itself.
     */
    @POST("/api/app/miniprogram/myPage/get-authentication-info.do")
    Observable<BaseResponseBean<Object>> getMemberStatus(@Body HashMap<String, Object> param);

    /**
     * Returns the RecommendListData whose list entries are the RecommendListBean items queued by
     * RecommendMemberManage.
     */
    @GET("/api/cupid/recommend/recommend-list")
    Observable<BaseResponseBean<RecommendListData>> getRecommendList(@QueryMap() HashMap<String, Object> param);

    /**
     * POST body: whatever keys the caller puts in the map are sent as is.
     */
    @POST("/api/cupid/recommend/like")
    Observable<BaseResponseBean<Object>> likeSendMessage(@Body HashMap<String, Object> param);

    @GET("/api/cupid/moment/get")
    Observable<BaseResponseBean<MemberDynamicBean>> getDynamicList(@QueryMap HashMap<String,Object> params);
    @GET("/api/cupid/member-values/get-member-values")
    Observable<BaseResponseBean<List<ThreeAnswerQuesBean>>> getWenDa(@QueryMap HashMap<String,Object> params);
}
