/*
 * Contract for a paged history list: the presenter loads a page by number, and the view shows its
 * members, the total counts, or an error.
 */
package com.talreren.ulian.heartbeat.contract

import com.talreren.base.basic.mvp.BasicIPresenter
import com.talreren.base.basic.mvp.BasicView
import com.talreren.ulian.heartbeat.bean.MemberInfo

interface HeartBeatHistoryContract {
    interface IView : BasicView{
        fun showMembers(memberInfoList: List<MemberInfo>)

        fun showError(errMsg: String)

        fun showCounts(totalCount: Int, totalPage: Int)
    }

    interface IPresenter :BasicIPresenter<IView>{
        fun loadPage(pageNum:Int)
    }

}
