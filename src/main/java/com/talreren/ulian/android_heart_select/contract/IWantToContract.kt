/*
 * Declares the roles for loading the paged list of members the current user chose, with errors
 * passed to the view as a message.
 */
package com.talreren.ulian.android_heart_select.contract

import com.talreren.base.basic.mvp.BasicView
import com.talreren.ulian.heartbeat.bean.IWantToMemberInfo

class IWantToContract {

    interface IPresenter : com.talreren.base.basic.mvp.BasicIPresenter<IView> {
        fun getIWantToList(refresh: Boolean)
    }

    interface IView : BasicView {
        fun setIWantToData(memberInfo: List<IWantToMemberInfo>)
        fun onError(msg: String)
    }
}
