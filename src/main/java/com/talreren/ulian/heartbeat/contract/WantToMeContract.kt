/*
 * Contract adding no methods to the base view and presenter interfaces.
 */
package com.talreren.ulian.heartbeat.contract

import com.talreren.base.basic.mvp.BasicIPresenter
import com.talreren.base.basic.mvp.BasicView

class WantToMeContract {
    interface IView : BasicView

    interface IPresenter : BasicIPresenter<IView>
}
