/*
 * Builds a two-tab page whose header entries, llWantKnow and llNoKnow, each swap a child fragment
 * into rlFragmentContent. initView routes clicks on both entries to onSwitchContentClick. The
 * first onResume selects the llWantKnow tab once, guarded by init. The switch restyles the tab
 * headers, records the shown fragment and replaces the container. setViewType separately toggles
 * between the no-data introduction view and the content layout.
 */
package com.talreren.ulian.android_heart_select.view

import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.talreren.base.fragment.BasicFragment
import com.talreren.base.utils.mapButterKnifeClickEvent
import com.talreren.ulian.android_heart_select.R
import com.talreren.ulian.android_heart_select.contract.HeartSelectContract
import com.talreren.ulian.android_heart_select.present.HeartSelectPresenter
import com.talreren.ulian.android_heart_select.widget.ServiceInfoIntroduceView

/**
 * 红心精选页面
 */
class HeartSelectFragment : BasicFragment<HeartSelectContract.IPresent>(), HeartSelectContract.IView {

    /**
     * Stays true after the first selection, so later resumes (for example on returning from
     * another screen) do not force the page back to the llWantKnow tab after the user picked the
     * other one.
     */
    var init: Boolean = false//是否已显示过默认内容
    /**
     * Null until the first switch; compared by reference with the two lazy fragments to detect a
     * click on the tab already shown.
     */
    private var currentShowFragment: BasicFragment<*>? = null//当前显示的Fragment

    /**
     * Lazy, so each tab's fragment is created once and the same instance is re-attached on later
     * switches.
     */
    private val wantToMeFragment: BasicFragment<*> by lazy {
        WantToMeFragment()
    }
    private val iWantToFragment: BasicFragment<*> by lazy {
        IWantToFragment()
    }

    override fun onResume() {
        super.onResume()

        if (!init) {
            // Requires the fragment's view to exist; it passes the llWantKnow layout itself so the
            // equality checks in onSwitchContentClick recognise it.
            onSwitchContentClick(view!!.findViewById<LinearLayout>(R.id.llWantKnow)!!)
            init = true
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_heart_select_layout
    }

    override fun createPresenter(): HeartSelectPresenter {
        return HeartSelectPresenter()
    }

    override fun initView(view: View?) {
        view?.apply {
            // Both layouts share one handler, which tells them apart only by comparing the clicked
            // view with each layout.
            mapButterKnifeClickEvent(
                ::onSwitchContentClick,
                findViewById<LinearLayout>(R.id.llWantKnow), findViewById<LinearLayout>(R.id.llNoKnow)
            )
        }
    }

    override fun initData() {
    }

    override fun setViewType(type: Int) {
        // Each branch sets both views, so exactly one of siivNoDataContent and llHaveDataContent
        // is visible afterwards.
        when (type) {
        //无数据页面
            HeartSelectContract.VIEW_TYPE_SERVICE_INFO -> {
                view!!.findViewById<ServiceInfoIntroduceView>(R.id.siivNoDataContent).setVisibility(View.VISIBLE)
                view!!.findViewById<LinearLayout>(R.id.llHaveDataContent).setVisibility(View.GONE)
            }

        //内容界面
            HeartSelectContract.VIEW_TYPE_HAVE_DATA -> {
                view!!.findViewById<ServiceInfoIntroduceView>(R.id.siivNoDataContent).setVisibility(View.GONE)
                view!!.findViewById<LinearLayout>(R.id.llHaveDataContent).setVisibility(View.VISIBLE)
            }

        //其他类型同样显示无数据页面
            else -> {
                view!!.findViewById<ServiceInfoIntroduceView>(R.id.siivNoDataContent).setVisibility(View.VISIBLE)
                view!!.findViewById<LinearLayout>(R.id.llHaveDataContent).setVisibility(View.GONE)
            }
        }
    }

    /**
     * 想被谁了解,了解谁
     */
    private fun onSwitchContentClick(view: View) {
        //重复点击，不处理
        if ((view == this.view!!.findViewById<LinearLayout>(R.id.llWantKnow) && currentShowFragment == wantToMeFragment) || (view == this.view!!.findViewById<LinearLayout>(R.id.llNoKnow) && currentShowFragment == iWantToFragment)) {
            // Returning here skips restyling and the fragment transaction, so re-clicking the
            // active tab does not replace the fragment with itself.
            return
        }

        // Any view other than llWantKnow, including llNoKnow, falls to the else branch.
        val showFragment = if (view == this.view!!.findViewById<LinearLayout>(R.id.llWantKnow)) {
            //显示"想被谁了解"
            this.view!!.findViewById<TextView>(R.id.tvWantKnow).typeface = Typeface.DEFAULT_BOLD
            // The active tab gets bold text and a visible tag; the other tag uses INVISIBLE rather
            // than GONE, so it keeps its space and the header does not shift.
            this.view!!.findViewById<View>(R.id.vWantKnowTag).visibility = View.VISIBLE
            this.view!!.findViewById<TextView>(R.id.tvNoKnow).typeface = Typeface.DEFAULT
            this.view!!.findViewById<View>(R.id.vNoKnowTag).visibility = View.INVISIBLE

            wantToMeFragment
        } else {
            //显示"想了解谁"
            this.view!!.findViewById<TextView>(R.id.tvWantKnow).typeface = Typeface.DEFAULT
            this.view!!.findViewById<View>(R.id.vWantKnowTag).visibility = View.INVISIBLE
            this.view!!.findViewById<TextView>(R.id.tvNoKnow).typeface = Typeface.DEFAULT_BOLD
            this.view!!.findViewById<View>(R.id.vNoKnowTag).visibility = View.VISIBLE

            iWantToFragment
        }
        // Updated before the commit so the next click's repeat check sees the newly selected tab.
        currentShowFragment = showFragment
        //Fragment界面替换
        childFragmentManager.beginTransaction().replace(R.id.rlFragmentContent, currentShowFragment ?: throw NullPointerException()).commit()
    }

}
