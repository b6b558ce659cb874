/*
 * Loads the members the user has liked, page by page, with a page cursor. loadData moves the
 * cursor forward after each full page. It sets the cursor to -1 once a short page shows that the
 * list has ended. A refresh resets the cursor to 1.
 */
package com.talreren.ulian.heartbeat.present

import androidx.lifecycle.LifecycleOwner
import com.talreren.base.basic.mvp.BasicPresenterKT
import com.talreren.base.basic.net.ViewModelFactory
import com.talreren.base.utils.log.LogUtils
import com.talreren.ulian.heartbeat.contract.IWantToContract
import com.talreren.ulian.heartbeat.model.HeartSelectModel
import kotlinx.coroutines.launch

class IWantToPresenter : BasicPresenterKT<IWantToContract.IView, HeartSelectModel>(), IWantToContract.IPresenter {
	
	/**
	 * The next page to request, starting at 1. The value -1 means no further pages exist.
	 */
	private var currentPage = 1
	private var pageSize = 10
	
	override fun getModeInstance(): HeartSelectModel {
		return getHeartSelectModel()
	}
	
	fun getHeartSelectModel(): HeartSelectModel {
		return ViewModelFactory.getInstance(
			HeartSelectModel::class.java, mView
		)
	}
	
	fun setCurrentPage(currentPage: Int) {
		this.currentPage = currentPage
	}
	
	fun getCurrentPage(): Int {
		return this.currentPage
	}
	
	fun getPageSize(): Int {
		return pageSize
	}
	
	override fun onCreate(owner: LifecycleOwner) {
		super<BasicPresenterKT>.onCreate(owner)
	}
	
	/**
	 * Example with pageSize 10: page 1 returns 10 records, so the cursor moves to 2. Page 2
	 * returns 4 records, so the cursor becomes -1, and the next call without refresh shows an
	 * empty list without making a request.
	 */
	override fun loadData(refresh: Boolean) {
		launch {
			if (refresh) {
				setCurrentPage(1)
			}
			// a page below 1 means there is nothing more to load
			if (getCurrentPage() < 1) {
				mView.showMembers(emptyList())
				return@launch
			}
			// The dialog is shown only after the guard, so the early return never leaves a dialog
			// open.
			mView.showLoadingDialog()
			try {
				val record = mModel.getIWantToList(
					getCurrentPage(), getPageSize()
				).data.records
				LogUtils.d("IWantToPresenter.getIWantToList > $record")
				record.let {
					val respSize = record.size
					// A page of exactly pageSize records counts as full. So a list of exactly 10
					// items costs one extra request, and that request ends paging.
					if (respSize < 0 || getPageSize() <= respSize) {
						setCurrentPage(getCurrentPage() + 1)
					} else {
						setCurrentPage(-1)
					}
					mView.showMembers(it)
				}
			} catch (e: Exception) {
				e.printStackTrace()
				LogUtils.d("IWantToPresenter.getIWantToList > $e")
				mView.showError("数据加载失败")
			}
			// Runs after both the success path and the catch block, so the dialog closes whether
			// or not the request failed.
			mView?.dismissLoadingDialog()
		}
	}
}
