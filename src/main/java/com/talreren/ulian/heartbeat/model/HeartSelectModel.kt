/*
 * Wraps the HeartSelectService list endpoints as suspend functions. Each one builds the service
 * through getService, then suspends on the Retrofit call with await. The caller gets the parsed
 * paged response, or an exception if the call fails.
 */
package com.talreren.ulian.heartbeat.model

import com.talreren.base.basic.mvp.BasicMode
import com.talreren.base.basic.net.bean.BaseListResponse
import com.talreren.ulian.heartbeat.bean.IWantToMemberInfo
import com.talreren.ulian.heartbeat.bean.MemberInfo
import retrofit2.await

class HeartSelectModel : BasicMode() {

	/**
	 * When objectStatus is 0, the request carries objectStatus=0 as a filter. Any other value, for
	 * example 3, requests the unfiltered list, and that value is never sent.
	 */
	suspend fun getWantToMeListData(
		current: Int, size: Int, objectStatus: Int
	): BaseListResponse<MemberInfo> {
		return if (objectStatus == 0) {
			getService(HeartSelectService::class.java).getBeLikedListByStatus(
				current, size, 0
			).await()
		} else {
			getService(HeartSelectService::class.java).getBeLikedList(current, size).await()
		}
	}

	suspend fun getIWantToList(current: Int, size: Int): BaseListResponse<IWantToMemberInfo> {
		return getService(HeartSelectService::class.java).getLikeList(current, size).await()
	}
}
