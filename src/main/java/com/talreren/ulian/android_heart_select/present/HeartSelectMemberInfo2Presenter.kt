/*
 * Saves the user's feeling about one member by sending its id with objectStatus 1, and tells the
 * view only whether the save succeeded.
 */
package com.talreren.ulian.android_heart_select.present

import com.talreren.base.basic.BasePresenterKT
import com.talreren.ulian.heartbeat.bean.MemberInfo
import com.talreren.ulian.android_heart_select.contract.HeartSelectMemberInfo2Contract
import com.talreren.ulian.android_heart_select.model.HeartSelectModel

import kotlinx.coroutines.launch

class HeartSelectMemberInfo2Presenter :
    BasePresenterKT<HeartSelectMemberInfo2Contract.IView, HeartSelectModel>(),
    HeartSelectMemberInfo2Contract.Presenter {

    /**
     * 保存用户感受
     */
    override fun saveFeel(memberInfo: MemberInfo) {

        launch {
            try {
                val response = mModel.saveFeel(
                    mapOf("id" to memberInfo.id, "objectStatus" to 1)
                )
                // Success means the server returned code 0; any other code, or an exception caught
                // below, yields false.
                mView.saveFeelRes(response.code == 0)
            } catch (e: Exception) {
                mView?.saveFeelRes(false)
            }
        }

    }
}
