package com.talreren.ulian.android_heart_select.contract

import com.talreren.base.basic.BaseView
import com.talreren.base.basic.IPresenter
import com.talreren.ulian.android_heart_select.bean.MemberInfo

class HeartSelectMemberInfo2Contract {
    interface IView : BaseView {

        fun saveFeelRes(success: Boolean)
    }

    interface Presenter : IPresenter<IView> {
        fun saveFeel(memberInfo: MemberInfo)
    }
}
