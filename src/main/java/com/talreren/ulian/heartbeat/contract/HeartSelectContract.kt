/*
 * Contract whose view takes a single integer type and whose presenter adds no methods.
 */
package com.talreren.ulian.heartbeat.contract

import com.talreren.base.basic.mvp.BasicIPresenter
import com.talreren.base.basic.mvp.BasicView

interface HeartSelectContract {
    interface IView : BasicView {
        fun setViewType(type: Int)
    }

    interface IPresent : BasicIPresenter<IView>
}
