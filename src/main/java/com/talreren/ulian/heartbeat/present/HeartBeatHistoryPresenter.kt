/*
 * Loads one page of the members who liked the user, filtered to objectStatus 0, through
 * HeartSelectModel. It passes the totals and then the records to the history view.
 */
package com.talreren.ulian.heartbeat.present

import com.talreren.base.basic.mvp.BasicPresenterKT
import com.talreren.base.basic.net.ViewModelFactory
import com.talreren.ulian.heartbeat.contract.HeartBeatHistoryContract
import com.talreren.ulian.heartbeat.model.HeartSelectModel
import kotlinx.coroutines.launch

class HeartBeatHistoryPresenter : BasicPresenterKT<HeartBeatHistoryContract.IView, HeartSelectModel>(), HeartBeatHistoryContract.IPresenter {

	override fun getModeInstance(): HeartSelectModel {
		return getHeartSelectModel()
	}

	fun getHeartSelectModel(): HeartSelectModel {
		return ViewModelFactory.getInstance(
			HeartSelectModel::class.java, mView
		)
	}

	/**
	 * The page size is fixed at 10, and the caller chooses the page. Any exception from the
	 * request is printed and reported to the view as a load failure.
	 */
	override fun loadPage(page: Int) {
		launch {
			try {
				mModel.getWantToMeListData(page, 10, 0).data.let {
					mView.showCounts(it.total, it.pages)
					mView.showMembers(it.records)
				}
			} catch (e: Exception) {
				e.printStackTrace()
				mView?.showError("数据加载失败")
			}
		}
	}
}
