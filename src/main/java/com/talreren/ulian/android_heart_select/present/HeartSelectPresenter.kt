/*
 * Chooses which view type the heart-selection screen shows; both resuming and refreshing set the
 * data view, and this presenter never selects the service-info view.
 */
package com.talreren.ulian.android_heart_select.present

import androidx.lifecycle.LifecycleOwner

import com.talreren.base.basic.BasePresenterKT
import com.talreren.ulian.android_heart_select.contract.HeartSelectContract
import com.talreren.ulian.android_heart_select.model.HeartSelectModel

class HeartSelectPresenter : BasePresenterKT<HeartSelectContract.IView, HeartSelectModel>(),
    HeartSelectContract.IPresent {

    override fun onResume(owner: LifecycleOwner) {
        // The base class's resume handling runs before the view is updated.
        super<BasePresenterKT>.onResume(owner)
        mView.setViewType(HeartSelectContract.VIEW_TYPE_HAVE_DATA)
    }

    override fun onReFresh() {

        mView.setViewType(HeartSelectContract.VIEW_TYPE_HAVE_DATA)
    }

}
