/*
 * Declares the roles for saving a feeling about one member, with the view told only whether the
 * save succeeded.
 */
package com.talreren.ulian.android_heart_select.contract

import com.talreren.base.basic.mvp.BasicView
import com.talreren.base.basic.mvp.BasicIPresenter
import com.talreren.ulian.heartbeat.bean.MemberInfo

class HeartSelectMemberInfo2Contract {
    interface IView : BasicView {

        fun saveFeelRes(success: Boolean)
    }

    interface Presenter : BasicIPresenter<IView> {
        fun saveFeel(memberInfo: MemberInfo)
    }
}
