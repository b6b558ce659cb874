/*
 * Supplies the HeartSelectModel for the heart-select view. It also tells the view to switch to
 * view type 2 whenever the lifecycle owner resumes.
 */
package com.talreren.ulian.heartbeat.present

import androidx.lifecycle.LifecycleOwner
import com.talreren.base.basic.mvp.BasicPresenterKT
import com.talreren.base.basic.net.ViewModelFactory
import com.talreren.ulian.heartbeat.contract.HeartSelectContract
import com.talreren.ulian.heartbeat.model.HeartSelectModel

class HeartSelectPresenter : BasicPresenterKT<HeartSelectContract.IView, HeartSelectModel>(), HeartSelectContract.IPresent {

	override fun getModeInstance(): HeartSelectModel {
		return getHeartSelectModel()
	}

	fun getHeartSelectModel(): HeartSelectModel {
		return ViewModelFactory.getInstance(HeartSelectModel::class.java, mView)
	}

	/**
	 * The super call names BasicPresenterKT to choose its implementation among the supertypes.
	 * setViewType runs on every resume, not only the first.
	 */
	override fun onResume(owner: LifecycleOwner) {
		super<BasicPresenterKT>.onResume(owner)
		mView.setViewType(2)
	}
}
