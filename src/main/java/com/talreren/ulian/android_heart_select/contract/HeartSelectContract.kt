package com.talreren.ulian.android_heart_select.contract

import com.talreren.base.basic.BaseView
import com.talreren.base.basic.IPresenter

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

    interface IPresent : IPresenter<IView> {
        fun onReFresh()
    }

    interface IView : BaseView {
        //刷新
        fun setViewType(type: Int)
    }
}
