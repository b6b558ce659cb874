/*
 * Shows, one at a time, the members waiting in a local queue who are interested in the current
 * user, and records the user's like or dislike for the member at the head of that queue. The
 * presenter fills the queue through setWantToMeData, and refreshUI then either embeds a routed
 * profile fragment for the head member or shows the empty-state layout. Pressing like or unlike
 * opens a shared confirmation dialog whose confirm button calls presenter.saveFeel. The
 * presenter's answer arrives in saveFeelRes, which removes the head only on success, may show a
 * match dialog, and refreshes again.
 */
package com.talreren.ulian.android_heart_select.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.analytics.MobclickAgent
import com.talreren.base.BaseApplication
import com.talreren.base.basic.manage.ARouteManager
import com.talreren.base.fragment.BasicFragment
import com.talreren.base.utils.loadImage
import com.talreren.base.utils.log.LogUtils
import com.talreren.base.utils.mapButterKnifeClickEvent
import com.talreren.ulian.android_heart_select.R
import com.talreren.ulian.heartbeat.bean.MemberInfo
import com.talreren.ulian.android_heart_select.contract.WantToMeContract
import com.talreren.ulian.android_heart_select.present.WantToMePresenter
import com.talreren.widget.dialog.CommonAlertDialog

class WantToMeFragment : BasicFragment<WantToMeContract.IPresenter>(), WantToMeContract.IView {

    /**
     * Built lazily on first access, so the fragment's context is read at that point. The same
     * instance serves both buttons.
     */
    val feelDialog: CommonAlertDialog by lazy {
        CommonAlertDialog(context).apply {
            setMsg("确认想要进一步了解对方？")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_want_2_me_layout
    }

    override fun createPresenter(): WantToMePresenter {
        return WantToMePresenter()
    }

    override fun initData() {

    }

    /**
     * The member at index 0 is the one on screen. setWantToMeData appends to the queue, and a
     * successful saveFeelRes removes from its front.
     */
    var likeMeMemberInfos = mutableListOf<MemberInfo>()

    /**
     * Appends rather than replaces, so delivering the same list twice queues each member twice.
     */
    override fun setWantToMeData(memberInfo: List<MemberInfo>) {
        likeMeMemberInfos.addAll(memberInfo)

        refreshUI()
    }

    /**
     * Uses requireView, so this must only run while the fragment's view exists.
     */
    override fun setWantToMeHistoryCount(count: Int) {
        requireView().findViewById<TextView>(R.id.tvGotoHistory)
                .apply {
                    text = "查看历史全部(${count})"
                }

    }


    private fun refreshUI() {
        if (likeMeMemberInfos.isEmpty()) {
            requireView().findViewById<RelativeLayout>(R.id.rlHaveLikeMe)
                    .apply {
                        visibility = View.GONE
                    }
            requireView().findViewById<LinearLayout>(R.id.llNoLikeMe)
                    .apply {
                        visibility = View.VISIBLE
                    }

            // A history request is sent every time the queue is found empty, including after the
            // last member is handled.
            presenter.getWantToMeHistoryList()
        } else {
            val memberInfo = likeMeMemberInfos.get(0)

            // show the first pending member's profile
            childFragmentManager.beginTransaction().apply {
                // The profile screen is resolved by route path and cast to Fragment, then
                // configured only through its arguments bundle.
                val fragment = ARouter.getInstance()
                        .build("/main/mainRecommendFragment")
                        .navigation() as Fragment

                // Example: for a head member with memberId 42, the arguments are memberId 42,
                // isInfo true and view_type 2. The nested bundle carries the member's loveLetter
                // and likeResult with meetType fixed at 1.
                val bundle = Bundle()
                bundle.putInt("memberId", likeMeMemberInfos.get(0).memberId)
                bundle.putBoolean("isInfo", true)
                bundle.putInt("view_type", 2)
                val extraData = Bundle()
                extraData.putString("loveLetter", memberInfo.loveLetter)
                extraData.putInt("meetType", 1)
                extraData.putInt("likeResult", memberInfo.likeResult)
                bundle.putBundle("heart_select_head_data", extraData)
                fragment.arguments = bundle

                // replace keeps at most one profile in the container, so each refresh swaps out
                // the previous member.
                replace(R.id.flMemberInfoContent, fragment)
                commit()
            }

            requireView().findViewById<RelativeLayout>(R.id.rlHaveLikeMe)
                    .apply {
                        visibility = View.VISIBLE
                    }
            requireView().findViewById<LinearLayout>(R.id.llNoLikeMe)
                    .apply {
                        visibility = View.GONE
                    }
        }
    }

    override fun initView(view: View?) {

        LogUtils.log("WantToMeFragment.initViews > ")

        view?.apply {
            arrayOf<View>(findViewById<LinearLayout>(R.id.llLike), findViewById<LinearLayout>(R.id.llUnLike)).let {
                // One handler serves both buttons and tells them apart by comparing the clicked
                // view with each looked-up view.
                mapButterKnifeClickEvent(it) { clickView ->
                    if (clickView == findViewById<View>(R.id.llLike)) {
                        //点击喜欢了
                        MobclickAgent.onEvent(BaseApplication.getInstance(), "recommend_main_like")
                    } else if (clickView == findViewById<View>(R.id.llUnLike)) {
                        //点击不喜欢了
                        MobclickAgent.onEvent(BaseApplication.getInstance(), "recommend_main_dislike")
                    }

                    // The confirm listener is reassigned on every click, so the button pressed
                    // last decides what is saved.
                    feelDialog.setRightBtnClickListener {

                        // Like maps to 1 and any other button to 2.
                        val type = if (clickView == findViewById<View>(R.id.llLike)) {
                            1
                        } else {
                            2
                        }

                        // Saves the feeling for whichever member is at the head when the user
                        // confirms, not when the button was pressed.
                        presenter.saveFeel(likeMeMemberInfos.get(0), type)
                        feelDialog.dismiss()
                    }
                    feelDialog.show()
                }
            }


            // Opens the user's own info screen through the route manager.
            findViewById<TextView>(R.id.tvGotoModifyInfo)
                    .apply {

                        setOnClickListener {
                            ARouteManager.startMyInfoActivity()
                        }
                    }

            // Starts the history screen as a plain activity with no extras.
            findViewById<TextView>(R.id.tvGotoHistory)
                    .apply {

                        setOnClickListener {
                            val intent = Intent(context, HeartBeatHistoryActivity::class.java)
                            startActivity(intent)
                        }
                    }
        }
    }

    /**
     * On failure nothing changes, and the same member stays shown. Example: with queue [A, B],
     * success with objectStatus 1 removes A, shows the match dialog for A, then refreshUI shows B.
     */
    override fun saveFeelRes(objectStatus: Int, success: Boolean) {
        if (success) {
            var feelMember: MemberInfo? = null
            if (likeMeMemberInfos.isNotEmpty()) {
                feelMember = likeMeMemberInfos.removeAt(0)
            }

            if (objectStatus == 1 && feelMember != null) {
                showSelectEachOtherDialog(feelMember)
            }
            refreshUI()
        }
    }

    /**
     * Fills a custom layout: the object's name and image go in the man slots, and the member's
     * name and image go in the woman slots. It is shown through showDialog with false, and tvClose
     * closes it through dismissDialog.
     */
    private fun showSelectEachOtherDialog(memberInfo: MemberInfo) {
        val popView = View.inflate(context, R.layout.dialog_select_each_other_layout, null)

        popView.findViewById<TextView>(R.id.tvClose).setOnClickListener {
            dismissDialog()
        }

        popView.findViewById<TextView>(R.id.tvMatchMakerName).apply {
            text = "马上通知红娘老师[${memberInfo.matchWorkerName}]为你们牵线安排。\n你可以在我的互选中查看哦"
        }

        popView.findViewById<ImageView>(R.id.ivManIcon).apply {
            loadImage(memberInfo.objectHeadImgUlr)
        }

        popView.findViewById<ImageView>(R.id.ivWomanIcon).apply {
            loadImage(memberInfo.memberHeadImgUrl)
        }

        popView.findViewById<TextView>(R.id.tvManName).apply {
            text = memberInfo.objectName
        }

        popView.findViewById<TextView>(R.id.tvWoManName).apply {
            text = memberInfo.memberName
        }

        showDialog(popView, false)
    }
}
