/*
 * Shows a member's details by embedding the fragment registered under the ARouter path
 * "/main/mainRecommendFragment". That fragment receives arguments built from the MemberInfo in the
 * "data" extra. The tvRes button calls the presenter's saveFeel. The saveFeelRes callback closes
 * the loading dialog; on success it opens MatchSuccActivity with the same extra and finishes.
 */
package com.talreren.ulian.android_heart_select.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.talreren.base.activites.BasicActivity
import com.talreren.base.utils.loadImage
import com.talreren.ulian.android_heart_select.R
import com.talreren.ulian.heartbeat.bean.MemberInfo
import com.talreren.ulian.android_heart_select.contract.HeartSelectMemberInfo2Contract
import com.talreren.ulian.android_heart_select.present.HeartSelectMemberInfo2Presenter

/**
 * 会员详情
 */
class HeartSelectMemberInfo2Activity : BasicActivity<HeartSelectMemberInfo2Presenter>(), HeartSelectMemberInfo2Contract.IView {

    override fun initLayout(): Int {
        return R.layout.activity_heart_select_member_info_layout
    }

    override fun createPresenter(): HeartSelectMemberInfo2Presenter {
        return HeartSelectMemberInfo2Presenter()
    }

    override fun initViews() {
        // Starts enabled with this label; initData hides it when likeResult is 2.
        findViewById<TextView>(R.id.tvRes).text = "愿意了解"
        findViewById<TextView>(R.id.tvRes).isEnabled = true
        findViewById<TextView>(R.id.tvRes).setOnClickListener {
            // The loading dialog shown here is closed in saveFeelRes whatever the result.
            showLoadingDialog()
            mPresenter.saveFeel(memberInfo)
        }
    }

    /**
     * Assigned in initData; the click handler and showSelectEachOtherDialog read it, so using it
     * before initData throws UninitializedPropertyAccessException.
     */
    lateinit var memberInfo: MemberInfo

    override fun initData() {
        // The cast throws if the extra is missing or is not a MemberInfo.
        val info = intent.getSerializableExtra("data") as MemberInfo
        // The fragment is looked up by route path and cast to Fragment, so this activity does not
        // reference its class.
        supportFragmentManager.beginTransaction().replace(R.id.flContent, (ARouter.getInstance().build(
            "/main/mainRecommendFragment").navigation() as Fragment).apply {
            arguments = Bundle().apply {
                putInt("memberId", info.memberId)
                putBoolean("isInfo", true)
                putInt("view_type", 2)
                putBundle("heart_select_head_data", Bundle().apply {
                    putString("loveLetter", info.loveLetter)
                    // meetType is 1 here, while HeartSelectMemberInfoActivity passes 2 to the same
                    // route.
                    putInt("meetType", 1)
                    putInt("likeResult", info.likeResult)
                })
            }
        }).commit()
        memberInfo = info

        if (memberInfo.likeResult == 2) {//likeResult为2时不显示"愿意了解"按钮
            findViewById<TextView>(R.id.tvRes).visibility = View.GONE
        }
    }

    /**
     * 保存感觉结果
     */
    override fun saveFeelRes(success: Boolean) {
        // Dismissed before checking the result, so a failure also closes the dialog and leaves the
        // user on this screen.
        dismissLoadingDialog()
        if (success) {
            //跳转至匹配成功页面
            startActivity(Intent(this,MatchSuccActivity::class.java).apply {
                // Forwards the original serialized extra rather than the memberInfo field.
                putExtra("data",intent.getSerializableExtra("data"))
            })
            // Finishing removes this screen, so going back from the match screen does not return
            // here.
            finish()
        }
    }

    /**
     * 显示我和他相互了解
     */
    private fun showSelectEachOtherDialog() {
        // Fills the dialog from memberInfo: the object's image and name go in the ivManIcon and
        // tvManName slots, and the member's go in the ivWomanIcon and tvWoManName slots. tvClose
        // dismisses the dialog.
        val contentView = View.inflate(this, R.layout.dialog_select_each_other_layout, null)
        contentView.findViewById<TextView>(R.id.tvClose).setOnClickListener {
            dismissDialog()
        }
        contentView.findViewById<TextView>(R.id.tvMatchMakerName).text =
            "马上通知红娘老师[${memberInfo.matchWorkerName}]为你们牵线安排。\n你可以在我的互选中查看哦"

        contentView.findViewById<ImageView>(R.id.ivManIcon).loadImage(memberInfo.objectHeadImgUlr)
        contentView.findViewById<ImageView>(R.id.ivWomanIcon).loadImage(memberInfo.memberHeadImgUrl)
        contentView.findViewById<TextView>(R.id.tvManName).text = memberInfo.objectName
        contentView.findViewById<TextView>(R.id.tvWoManName).text = memberInfo.memberName

        showDialog(contentView, false)
    }

    fun initTopBar() {
    }
}
