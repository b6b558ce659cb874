package com.talreren.ulian.android_heart_select.contract

import com.talreren.base.basic.BaseView
import com.talreren.ulian.android_heart_select.bean.MemberInfo

interface HeartBeatHistoryContract {
    interface IPresenter : com.talreren.base.basic.IPresenter<IView> {
        fun getHeartBeatHistory(refresh: Boolean)
    }

    interface IView : BaseView {
        fun setLikeMeCount(count: Int)
        fun setListMeList(list: List<MemberInfo>)
        fun onError(msg: String)
    }
}
