/*
 * Shows a read-only variant of the member detail screen. It has no presenter and a disabled tvRes
 * label. When the "data" extra is an IWantToMemberInfo, it embeds the same routed recommendation
 * fragment with a header bundle built from that extra.
 */
package com.talreren.ulian.android_heart_select.view

import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.talreren.base.activites.BasicActivity
import com.talreren.ulian.android_heart_select.R
import com.talreren.ulian.heartbeat.bean.IWantToMemberInfo

/**
 * 会员详情
 */
class HeartSelectMemberInfoActivity : BasicActivity<Nothing>() {

    override fun initLayout(): Int {
        return R.layout.activity_heart_select_member_info_layout
    }

    override fun createPresenter(): Nothing? {
        return null
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tvRes).text = "已想认识"
        // Disabled and given no click listener, so this screen triggers no action.
        findViewById<TextView>(R.id.tvRes).isEnabled = false
    }

    override fun initData() {
        intent.getSerializableExtra("data").let {
            // The when has no else, so a null or differently typed extra adds no fragment and
            // throws nothing.
            when (it) {
                is IWantToMemberInfo -> {
                    supportFragmentManager.beginTransaction().replace(R.id.flContent, (ARouter.getInstance().build(
                        "/main/mainRecommendFragment").navigation() as Fragment).apply {
                        arguments = Bundle().apply {
                            // Uses objectId as the memberId argument, whereas
                            // HeartSelectMemberInfo2Activity passes the MemberInfo's memberId.
                            putInt("memberId", it.objectId)
                            putBoolean("isInfo", true)
                            putInt("view_type", 2)
                            putBundle("heart_select_head_data", Bundle().apply {
                                putString("loveLetter", it.loveLetter)
                                putInt("meetType", 2)
                                putInt("likeResult", it.likeResult)
                            })
                        }
                    }).commit()
                }
            }
        }
    }

    fun initTopBar() {
    }
}
