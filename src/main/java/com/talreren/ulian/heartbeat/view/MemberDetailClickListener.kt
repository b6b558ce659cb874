/*
 * Opens the member detail screen on a click by packing the member's id, letter, question, default
 * flag and like result into a Bundle, with source type fixed at 3 and meet type at 1, and handing
 * it to ARouteManager.
 */
package com.talreren.ulian.heartbeat.view

import android.os.Bundle
import android.view.View
import com.talreren.base.basic.manage.ARouteManager
import com.talreren.base.utils.RecyclerViewHolder
import com.talreren.ulian.heartbeat.bean.MemberInfo

internal class MemberDetailClickListener( val info: MemberInfo,  val holder: RecyclerViewHolder,  val member: MemberInfo) : View.OnClickListener {
     /**
      * The clicked view is ignored, so every value comes from member and each click builds the
      * same bundle.
      */
     override fun onClick(v: View?) {
        val bundle = Bundle()
        bundle.putInt("memberId", member.memberId)
        bundle.putInt("sourceType", 3)
        bundle.putString("loveLetter", member.loveLetter)
        bundle.putString("question", member.question)
        bundle.putInt("defaultFlag", member.defaultFlag)
        bundle.putInt("meetType", 1)
        bundle.putInt("likeResult", member.likeResult)
        ARouteManager.startMemberDetailParam(bundle)
    }
}
