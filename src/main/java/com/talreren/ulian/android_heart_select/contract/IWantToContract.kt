package com.talreren.ulian.android_heart_select.contract

import com.talreren.base.basic.BaseView
import com.talreren.ulian.android_heart_select.bean.IWantToMemberInfo

class IWantToContract {

    interface IPresenter : com.talreren.base.basic.IPresenter<IView> {
        fun getIWantToList(refresh: Boolean)
    }

    interface IView : BaseView {
        fun setIWantToData(memberInfo: List<IWantToMemberInfo>)
        fun onError(msg: String)
    }
}
