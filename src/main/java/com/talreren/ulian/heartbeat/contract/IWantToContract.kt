/*
 * Contract for a member list: the presenter loads with a refresh flag, and the view shows the
 * members or an error text.
 */
package com.talreren.ulian.heartbeat.contract

import com.talreren.base.basic.mvp.BasicIPresenter
import com.talreren.base.basic.mvp.BasicView
import com.talreren.ulian.heartbeat.bean.IWantToMemberInfo

class IWantToContract {
    interface IView : BasicView {
        fun showMembers(memberList: List<IWantToMemberInfo>)

        fun showError(errorMsg: String)
    }

    interface IPresenter : BasicIPresenter<IView> {
        fun loadData(refresh: Boolean)
    }
}
