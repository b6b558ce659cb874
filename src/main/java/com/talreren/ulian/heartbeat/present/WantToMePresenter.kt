/*
 * Binds the want-to-me view to a HeartSelectModel obtained from ViewModelFactory. It adds no
 * loading logic of its own, so all other behaviour comes from BasicPresenterKT.
 */
package com.talreren.ulian.heartbeat.present

import com.talreren.base.basic.mvp.BasicPresenterKT
import com.talreren.base.basic.net.ViewModelFactory
import com.talreren.ulian.heartbeat.contract.WantToMeContract
import com.talreren.ulian.heartbeat.model.HeartSelectModel

class WantToMePresenter : BasicPresenterKT<WantToMeContract.IView, HeartSelectModel>(), WantToMeContract.IPresenter {

	override fun getModeInstance(): HeartSelectModel {
		return getHeartSelectModel()
	}

	fun getHeartSelectModel(): HeartSelectModel {
		return ViewModelFactory.getInstance(HeartSelectModel::class.java, mView)
	}

}
