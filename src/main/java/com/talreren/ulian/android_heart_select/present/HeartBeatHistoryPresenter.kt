/*
 * Loads the liked-me history page by page through the shared model with status 1, and pushes the
 * total and each page's records to the view. The page field keeps the paging state between calls:
 * refresh resets it to 1, a full page advances it, and a short page sets it to -1.
 */
package com.talreren.ulian.android_heart_select.present

import androidx.lifecycle.LifecycleOwner

import com.talreren.base.basic.BasePresenterKT
import com.talreren.base.utils.log.LogUtils
import com.talreren.ulian.android_heart_select.contract.HeartBeatHistoryContract
import com.talreren.ulian.android_heart_select.model.HeartSelectModel

import kotlinx.coroutines.launch

class HeartBeatHistoryPresenter : BasePresenterKT<HeartBeatHistoryContract.IView, HeartSelectModel>(),
    HeartBeatHistoryContract.IPresenter {
    var page = 1
    var pageSize = 10
    override fun onCreate(owner: LifecycleOwner) {
        super<BasePresenterKT>.onCreate(owner)
        page = 1
        pageSize = 10
        getHeartBeatHistory(false)
    }

    override fun getHeartBeatHistory(refresh: Boolean) {
        launch {
            if (refresh) page = 1
            if (page < 1) {
                mView.setLikeMeList(listOf())
                return@launch
            }
            mView.showLoadingDialog()
            try {
                val response = mModel.getWantToMeList(page, pageSize, 1) //历史列表
                val pageData = response.data
                mView.setLikeMeCount(pageData.total)
                val currentItemCount = pageData.records.size
                // With pageSize 10, ten records move page from 1 to 2; seven records set it to -1,
                // so the next call without refresh just sends an empty list and makes no request.
                page = if (currentItemCount < 0 || pageSize <= currentItemCount) {
                    page + 1
                } else {
                    -1
                }
                mView.setLikeMeList(pageData.records)
            } catch (e: Exception) {
                LogUtils.log("HeartBeatHistoryPresenter.getHeartBeatHistory > $e")
                e.printStackTrace()
                mView.onError("数据加载失败")
            }
            mView?.dismissLoadingDialog()
        }
    }
}
