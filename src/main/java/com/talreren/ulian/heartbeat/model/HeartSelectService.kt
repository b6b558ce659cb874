package com.talreren.ulian.heartbeat.model

import com.talreren.base.basic.net.bean.BaseListResponse
import com.talreren.ulian.heartbeat.bean.IWantToMemberInfo
import com.talreren.ulian.heartbeat.bean.MemberInfo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 心动选择页列模型接口
 */
interface HeartSelectService {
    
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
}
