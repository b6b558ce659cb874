/*
 * Wraps the heart-selection network calls: each suspend method gets HeartSelectService from the
 * base model, issues one call and suspends until the response arrives through retrofit's await.
 * Presenters call these from coroutines and catch the exceptions that await throws for failed
 * calls. Results come back as the server's response wrappers with no further processing.
 */
package com.talreren.ulian.android_heart_select.model

import com.talreren.base.basic.mvp.BasicMode
import com.talreren.base.basic.net.BaseResponseBean
import com.talreren.base.basic.net.bean.BaseListResponse
import com.talreren.ulian.heartbeat.bean.IWantToMemberInfo
import com.talreren.ulian.heartbeat.bean.MemberInfo
import com.talreren.ulian.heartbeat.model.HeartSelectService

import org.json.JSONObject

import retrofit2.await

class HeartSelectModel : BasicMode() {

    /**
     * 获取想认识我的列表
     */
    suspend fun getWantToMeList(current: Int, size: Int, objectStatus: Int): BaseListResponse<MemberInfo> {
        // Only status 0 uses the status-filtered endpoint, passing that status on; any other value
        // loads the full history and ignores objectStatus, so the history presenter's 1 lands in
        // the else branch.
        return when (objectStatus) {
            //待处理列表
            0 -> {
                getService(HeartSelectService::class.java).getBeLikedListByStatus(current, size, objectStatus).await()
            }
            //历史列表
            else -> {
                getService(HeartSelectService::class.java).getBeLikedList(current, size).await()
            }
        }
    }

    /**
     * 获取心动选择
     */
    suspend fun getIWantToList(current: Int, size: Int): BaseListResponse<IWantToMemberInfo> {
        return getService(HeartSelectService::class.java).getLikeList(current, size).await()
    }

    /**
     * 获取心动选择次数
     */
    suspend fun getPrivilegeCount(): BaseResponseBean<String> {
        return getService(HeartSelectService::class.java).getPrivilegeCount().await()
    }

    /**
     * 申请匹配
     */
    suspend fun applyMatch(likeRecordId: Int): BaseResponseBean<JSONObject> {
        return getService(HeartSelectService::class.java).applyMatch(likeRecordId).await()
    }

    suspend fun saveFeel(params: Map<String, Int>): BaseResponseBean<JSONObject> {
        return getService(HeartSelectService::class.java).saveFeel(params).await()
    }
}
