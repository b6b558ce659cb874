/*
 * Declares the Retrofit endpoints for the heartbeat feature. Two paths return paged lists: members
 * who liked the user and members the user liked. Three more calls read a privilege count, apply
 * for a match and save a feeling about an object. Each method returns a Call, which the model
 * awaits.
 */
package com.talreren.ulian.heartbeat.model

import com.talreren.base.basic.net.BaseResponseBean
import com.talreren.base.basic.net.bean.BaseListResponse
import com.talreren.ulian.heartbeat.bean.IWantToMemberInfo
import com.talreren.ulian.heartbeat.bean.MemberInfo
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 心动选择页列模型接口
 */
interface HeartSelectService {
    
    /**
     * Uses the same path as getBeLikedListByStatus but omits the objectStatus query parameter.
     * HeartSelectModel picks this one for any non-zero status.
     */
    @GET("/api/cupid/heartbeat/be-liked-list")
    fun getBeLikedList(@Query("current") current: Int, @Query("size") size: Int): Call<BaseListResponse<MemberInfo>>
    
    @GET("/api/cupid/heartbeat/be-liked-list")
    fun getBeLikedListByStatus(
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("objectStatus") objectStatus: Int
    ): Call<BaseListResponse<MemberInfo>>
    
    @GET("/api/cupid/heartbeat/like-list")
    fun getLikeList(@Query("current") current: Int, @Query("size") size: Int): Call<BaseListResponse<IWantToMemberInfo>>

    @GET("/api/cupid/heartbeat/get-privilege-count")
    fun getPrivilegeCount(): Call<BaseResponseBean<String>>

    /**
     * likeRecordId is sent as a query parameter, although the method is POST, so the request has
     * no body.
     */
    @POST("/api/cupid/heartbeat/apply-match")
    fun applyMatch(@Query("likeRecordId") likeRecordId: Int): Call<BaseResponseBean<JSONObject>>

    /**
     * Each map entry becomes its own query parameter, so the keys must match the server's
     * parameter names.
     */
    @POST("/api/cupid/heartbeat/save-object-feeling")
    fun saveFeel(@QueryMap params: Map<String, Int>): Call<BaseResponseBean<JSONObject>>
}
