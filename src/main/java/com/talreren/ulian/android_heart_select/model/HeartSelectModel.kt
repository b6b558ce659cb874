package com.talreren.ulian.android_heart_select.model

import android.app.Application

import com.talreren.base.basic.BaseModel
import com.talreren.base.basic.net.bean.BaseListResponse
import com.talreren.base.basic.net.bean.BaseResponse
import com.talreren.ulian.android_heart_select.bean.IWantToMemberInfo
import com.talreren.ulian.android_heart_select.bean.MemberInfo

import org.json.JSONObject

import retrofit2.await

class HeartSelectModel(application: Application) : BaseModel(application) {

    /**
     * 获取想认识我的列表
     */
    suspend fun getWantToMeList(current: Int, size: Int, objectStatus: Int): BaseListResponse<MemberInfo> {
        return when (objectStatus) {
            //待处理列表
            0 -> {
                getService(Api::class.java).getWantToMeList(current, size, objectStatus).await()
            }
            //历史列表
            else -> {
                getService(Api::class.java).getWantToMeList(current, size).await()
            }
        }
    }

    /**
     * 获取心动选择
     */
    suspend fun getIWantToList(current: Int, size: Int): BaseListResponse<IWantToMemberInfo> {
        return getService(Api::class.java).getIWantToList(current, size).await()
    }

    /**
     * 获取心动选择次数
     */
    suspend fun getPrivilegeCount(): BaseResponse<String> {
        return getService(Api::class.java).getPrivilegeCount().await()
    }

    /**
     * 申请匹配
     */
    suspend fun applyMatch(likeRecordId: Int): BaseResponse<JSONObject> {
        return getService(Api::class.java).applyMatch(likeRecordId).await()
    }

    suspend fun saveFeel(params: Map<String, Int>): BaseResponse<JSONObject> {
        return getService(Api::class.java).saveFeel(params).await()
    }
}
