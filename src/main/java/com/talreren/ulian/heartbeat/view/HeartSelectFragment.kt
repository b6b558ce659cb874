/*
 * Shows two tabs that swap a child list fragment (WantToMeFragment or IWantToFragment) inside
 * rlFragmentContent, plus a count badge that RedPointManager keeps current. initData asks the
 * manager for the heartbeat count and registers this fragment as its callback under the host
 * activity's class name, and onDestroy removes it under the same key. Each count arrives through
 * updateHeartbeatRedPoint and goes to updateWantKnowNum. initView must bind the lateinit views
 * before onResume, because the first onResume selects the llWantKnow tab with them. setViewType
 * switches between an empty-state view and the content container.
 */
package com.talreren.ulian.heartbeat.view

import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.talreren.base.basic.manage.RedPointManager
import com.talreren.base.basic.mvp.BasicIPresenter
import com.talreren.base.fragment.BasicFragment
import com.talreren.base.utils.setOnClickListeners
import com.talreren.ulian.heartbeat.R
import com.talreren.ulian.heartbeat.contract.HeartSelectContract
import com.talreren.ulian.heartbeat.present.HeartSelectPresenter

class HeartSelectFragment : BasicFragment<BasicIPresenter<*>>(),
    RedPointManager.RedPointCallBack,
    HeartSelectContract.IView {

    /**
     * Both children are created lazily once and then reused, so the identity checks in
     * onSwitchContentClick can tell which one is already shown.
     */
    private val wantToMeFragment: BasicFragment<*> by lazy { WantToMeFragment() }
    private val iWantToFragment: BasicFragment<*> by lazy { IWantToFragment() }
    /**
     * Makes only the first onResume pick the default tab, so later resumes keep the tab the user
     * chose.
     */
    private var initialized = false
    /**
     * Null until the first switch, then the child placed in rlFragmentContent.
     */
    private var currentFragment: BasicFragment<*>? = null
    private lateinit var tvWantKnowNum: TextView
    private lateinit var llWantKnow: LinearLayout
    private lateinit var llNoKnow: LinearLayout
    private lateinit var siivNoDataContent: View
    private lateinit var llHaveDataContent: LinearLayout
    private lateinit var tvWantKnow: TextView
    private lateinit var vWantKnowTag: View
    private lateinit var tvNoKnow: TextView
    private lateinit var vNoKnowTag: View
    override fun createPresenter(): HeartSelectPresenter {
        return HeartSelectPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_heart_select_layout
    }

    override fun updateHeartbeatRedPoint(data: Int) {
        updateWantKnowNum(data)
    }

    override fun initData() {
        RedPointManager.getsInstance().getHeartbeatPoint()
        RedPointManager.getsInstance().addDataCallBack(activity.localClassName, this)
    }

    override fun onDestroy() {
        if (activity != null) {
            RedPointManager.getsInstance().removeDataCallBack(activity.localClassName)
        }
        super.onDestroy()
    }

    fun updateWantKnowNum(data: Int) {
        Log.w("TAG", "-----data-$data")
        // Zero or negative counts hide the badge rather than showing them; for example 3 shows "3"
        // and 0 hides it.
        if (data>0){
            tvWantKnowNum.text = "$data"
            tvWantKnowNum.visibility = View.VISIBLE
        }else{
            tvWantKnowNum.visibility = View.GONE
        }
    }

    override fun initView(view: View?) {
        view?.let {
            tvWantKnowNum = it.findViewById(R.id.tvWantKnowNum)
            llWantKnow = it.findViewById(R.id.llWantKnow)
            llNoKnow = it.findViewById(R.id.llNoKnow)
            siivNoDataContent = it.findViewById(R.id.siivNoDataContent)
            llHaveDataContent = it.findViewById(R.id.llHaveDataContent)
            tvWantKnow = it.findViewById(R.id.tvWantKnow)
            vWantKnowTag = it.findViewById(R.id.vWantKnowTag)
            tvNoKnow = it.findViewById(R.id.tvNoKnow)
            vNoKnowTag = it.findViewById(R.id.vNoKnowTag)
            // Both tabs share one handler, which tells them apart by view identity.
            setOnClickListeners(::onSwitchContentClick, llWantKnow, llNoKnow)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!initialized) {
            onSwitchContentClick(llWantKnow)
            initialized = true
        }
    }

    /**
     * Only type 2 shows the content container; 1 and any other value show the empty-state view.
     */
    override fun setViewType(type: Int) {
        when (type) {
            1 -> {
                siivNoDataContent.visibility = View.VISIBLE
                llHaveDataContent.visibility = View.GONE
            }
            2 -> {
                siivNoDataContent.visibility = View.GONE
                llHaveDataContent.visibility = View.VISIBLE
            }
            else -> {
                siivNoDataContent.visibility = View.VISIBLE
                llHaveDataContent.visibility = View.GONE
            }
        }
    }

    /**
     * 被想知道
     * 想知道
     */
    private fun onSwitchContentClick(v: View) {
        // Tapping the tab that is already active returns early and commits no second replace
        // transaction.
        if ((v == llWantKnow && currentFragment == wantToMeFragment)
            || (v == llNoKnow && currentFragment == iWantToFragment)
        ) {
            return
        }
        // Any view other than llWantKnow selects the llNoKnow tab; the unselected tag goes
        // INVISIBLE rather than GONE, so it keeps its layout space.
        currentFragment = if (v == llWantKnow) {
            tvWantKnow.typeface = Typeface.DEFAULT_BOLD
            vWantKnowTag.visibility = View.VISIBLE
            tvNoKnow.typeface = Typeface.DEFAULT
            vNoKnowTag.visibility = View.INVISIBLE
            wantToMeFragment
        } else {
            tvWantKnow.typeface = Typeface.DEFAULT
            vWantKnowTag.visibility = View.INVISIBLE
            tvNoKnow.typeface = Typeface.DEFAULT_BOLD
            vNoKnowTag.visibility = View.VISIBLE
            iWantToFragment
        }
        // Both branches above assign currentFragment, so the non-null assertion holds here.
        childFragmentManager.beginTransaction().replace(R.id.rlFragmentContent, currentFragment!!)
            .commit()
    }
}
