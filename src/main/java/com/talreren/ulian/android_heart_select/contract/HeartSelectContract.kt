/*
 * Declares the screen's two view types and the presenter and view roles that switch between them.
 */
package com.talreren.ulian.android_heart_select.contract

import com.talreren.base.basic.mvp.BasicView
import com.talreren.base.basic.mvp.BasicIPresenter

interface HeartSelectContract {
    companion object {
        /**
         * 服务介绍页
         */
        const val VIEW_TYPE_SERVICE_INFO = 1

        /**
         * 拥有数据页
         */
        const val VIEW_TYPE_HAVE_DATA = 2
    }

    interface IPresent : BasicIPresenter<IView> {
        /**
         * Asks the presenter to decide again which view type the screen shows.
         */
        fun onReFresh()
    }

    interface IView : BasicView {
        //刷新
        fun setViewType(type: Int)
    }
}
