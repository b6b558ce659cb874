/*
 * Drives the screen of members who want to get to know the user. On create it loads page 1. Saving
 * a feeling first loads page 2 when more than one remains, then posts the save. Each list load
 * stores its total in wantToMeTotalSize. When a load returns no records while that stored total is
 * still 0, the view gets the history count instead of the list.
 */
package com.talreren.ulian.android_heart_select.present

import androidx.lifecycle.LifecycleOwner
import com.talreren.base.basic.BasePresenterKT
import com.talreren.base.utils.log.LogUtils
import com.talreren.ulian.heartbeat.bean.MemberInfo
import com.talreren.ulian.android_heart_select.contract.WantToMeContract
import com.talreren.ulian.android_heart_select.model.HeartSelectModel
import kotlinx.coroutines.launch

/**
 * 心选想要了解我的人的presenter 实现类
 */
class WantToMePresenter : BasePresenterKT<WantToMeContract.IView, HeartSelectModel>(),
    WantToMeContract.IPresenter {

    // 最近一次 getWantToMeList 返回的总人数
    private var wantToMeTotalSize = 0

    override fun onCreate(owner: LifecycleOwner) {
        super<BasePresenterKT>.onCreate(owner)
        LogUtils.log("WantToMePresenter.onResume > ")
        launch {
            getWantToMeList(1)
        }
    }


    /**
     * @param memberInfo 会员资料
     * @param objectStatus 对会员的感觉
     */
    override fun saveFeel(memberInfo: MemberInfo, objectStatus: Int) {
        mView.showLoadingDialog()
        launch {
            // With a total of 0 or 1 no further member exists, so the save runs at once; with a
            // total of 3, page 2 is loaded and shown to the view before the save.
            if (wantToMeTotalSize > 1) {
                LogUtils.log("WantToMePresenter.saveFeel > 1")
                //先刷新完列表再保存（保存后第2页就不是下一位了）
                getWantToMeList(2)
            }
            LogUtils.log("WantToMePresenter.saveFeel > 6")
            try {
                val response = mModel.saveFeel(
                    mapOf(
                        "id" to memberInfo.id,
                        "objectStatus" to objectStatus,
                    )
                )
                // The view is told of success only when the code is 0; on an exception saveFeelRes
                // is never called, but the dialog below still closes.
                mView.saveFeelRes(objectStatus, response.code == 0)
                LogUtils.log("WantToMePresenter.saveFeel > ${response}")
            } catch (e: Exception) {
                LogUtils.log("WantToMePresenter.saveFeel > ${e}")
            }
            mView.dismissLoadingDialog()
        }
    }

    /**
     * @param page 分页数
     * 获取想要了解我的人
     */
    suspend fun getWantToMeList(page: Int) {
        try {
            LogUtils.log("WantToMePresenter.getWantToMeList > 2")
            val response = mModel.getWantToMeList(page, 1, 0)
            LogUtils.log("WantToMePresenter.getWantToMeList > 5")
            // Empty records with a previous total of 0 switch to the history count; once a total
            // was nonzero, an empty page is still passed to the view.
            if (response.data.records.isEmpty() && wantToMeTotalSize == 0) {
                getWantToMeHistoryList()
            } else {
                mView.setWantToMeData(response.data.records)
            }
            // This is set after the branch, so the check above compares against the previous
            // load's total.
            wantToMeTotalSize = response.data.total
            LogUtils.log("WantToMePresenter.getWantToMeList > ${response}")
        } catch (exception: Exception) {
            LogUtils.log("WantToMePresenter.getWantToMeList.Exception > name >${exception::class.java.simpleName}===" +
                    "${exception.printStackTrace()}")
        }
    }

    /**
     * 获取对我有意思的记录
     */
    override fun getWantToMeHistoryList() {
        launch {
            try {
                // This is the same request as the list with the last argument set to 1; only the
                // total is used.
                val response = mModel.getWantToMeList(1, 1, 1)
                LogUtils.log("WantToMePresenter.getWantToMeHistoryList > ${response}")
                mView.setWantToMeHistoryCount(response.data.total)
            } catch (exception: Exception) {
                LogUtils.log("WantToMePresenter.getWantToMeList.Exception > name >${exception::class.java.simpleName}===" +
                        "${exception.printStackTrace()}")
            }
        }
    }

}
