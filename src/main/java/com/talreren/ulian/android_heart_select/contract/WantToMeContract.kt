package com.talreren.ulian.android_heart_select.contract

import com.talreren.base.basic.BaseView
import com.talreren.ulian.android_heart_select.bean.MemberInfo

class WantToMeContract {
    interface IPresenter : com.talreren.base.basic.IPresenter<IView> {
        fun getWantToMeHistoryList()
        fun saveFeel(memberInfo: MemberInfo, objectStatus: Int)
    }

    interface IView : BaseView {
        fun setWantToMeData(memberInfo: List<MemberInfo>)
        fun setWantToMeHistoryCount(count: Int)
        fun saveFeelRes(objectStatus: Int, success: Boolean)
    }
}
