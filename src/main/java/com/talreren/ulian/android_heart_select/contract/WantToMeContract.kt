/*
 * Declares the roles for listing members who want to know the user and saving a status reaction to
 * one of them.
 */
package com.talreren.ulian.android_heart_select.contract

import com.talreren.base.basic.mvp.BasicView
import com.talreren.ulian.heartbeat.bean.MemberInfo

class WantToMeContract {
    interface IPresenter : com.talreren.base.basic.mvp.BasicIPresenter<IView> {
        fun getWantToMeHistoryList()
        fun saveFeel(memberInfo: MemberInfo, objectStatus: Int)
    }

    interface IView : BasicView {
        fun setWantToMeData(memberInfo: List<MemberInfo>)
        fun setWantToMeHistoryCount(count: Int)
        /**
         * Echoes objectStatus so the view can match a result to its request.
         */
        fun saveFeelRes(objectStatus: Int, success: Boolean)
    }
}
