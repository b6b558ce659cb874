/*
 * Declares the presenter and view roles for the paged history of members who liked the current
 * user, with their total count and a load-error message.
 */
package com.talreren.ulian.android_heart_select.contract

import com.talreren.base.basic.mvp.BasicView
import com.talreren.ulian.heartbeat.bean.MemberInfo

interface HeartBeatHistoryContract {
    interface IPresenter : com.talreren.base.basic.mvp.BasicIPresenter<IView> {
        fun getHeartBeatHistory(refresh: Boolean)
    }

    interface IView : BasicView {
        fun setLikeMeCount(count: Int)
        fun setLikeMeList(list: List<MemberInfo>)
        fun onError(msg: String)
    }
}
