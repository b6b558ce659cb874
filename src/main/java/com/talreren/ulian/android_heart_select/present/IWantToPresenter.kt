/*
 * Loads a paged list from the model into the view, keeping a page counter that onCreate resets
 * before the first load. getIWantToList restarts at page 1 on refresh, fetches in a coroutine,
 * then advances or retires the counter; each fetch is wrapped in a loading dialog.
 */
package com.talreren.ulian.android_heart_select.present

import androidx.lifecycle.LifecycleOwner
import com.talreren.base.basic.BasePresenterKT
import com.talreren.base.utils.log.LogUtils
import com.talreren.ulian.android_heart_select.contract.IWantToContract
import com.talreren.ulian.android_heart_select.model.HeartSelectModel
import kotlinx.coroutines.launch

class IWantToPresenter() :
    BasePresenterKT<IWantToContract.IView, HeartSelectModel>(),
    IWantToContract.IPresenter {

    var page = 1
    var size = 10

    override fun onCreate(owner: LifecycleOwner) {
        super<BasePresenterKT>.onCreate(owner)
        page = 1
        size = 10
        getIWantToList(false)
    }

    override fun getIWantToList(refresh: Boolean) {
        launch {
            if (refresh) {
                page = 1
            }
            // A page below 1 marks that there is nothing more to load
            if (page < 1) {
                mView.setIWantToData(listOf())
                return@launch
            }
            mView.showLoadingDialog()
            try {
                val response = mModel.getIWantToList(page, size)
                val resultList = response.data.records
                LogUtils.log("IWantToPresenter.getIWantToList > $resultList")
                val currentItemCount = response.data.records.size
                // A full page (10 records for size 10) moves page from 1 to 2. A short page (7
                // records) sets it to -1, so later non-refresh calls hand the view an empty list.
                page = if (currentItemCount < 0 || size <= currentItemCount) {
                    page + 1
                } else {
                    -1
                }
                mView.setIWantToData(resultList)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.log("IWantToPresenter.getIWantToList > $e")
                mView.onError("数据加载失败")
            }
            // This runs after both a successful load and a caught exception, so the dialog closes
            // either way.
            mView?.dismissLoadingDialog()
        }
    }
}
