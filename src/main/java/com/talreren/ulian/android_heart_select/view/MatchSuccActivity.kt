package com.talreren.ulian.android_heart_select.view

import android.widget.ImageView
import android.widget.TextView
import com.talreren.base.activites.BasicActivity
import com.talreren.base.utils.loadImage
import com.talreren.ulian.android_heart_select.R
import com.talreren.ulian.heartbeat.bean.MemberInfo

/**
 * Shows two members' photos, their names and the matchmaker name, all taken from a MemberInfo
 * passed under the "data" extra. Both tvClose and iv_left close the screen. The activity creates
 * no presenter.
 */
class MatchSuccActivity : BasicActivity<Nothing>() {
    override fun createPresenter() = null

    override fun initLayout() = R.layout.actitivty_match_succ_layout

    override fun initViews() {
        findViewById<TextView>(R.id.tvClose).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.iv_left).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvGetMeet).setOnClickListener {

        }
    }

    override fun initData() {
        // The safe cast yields null when the extra is absent or of another type. In that case no
        // view is filled and the layout keeps its defaults.
        val info = intent.getSerializableExtra("data") as? MemberInfo
        if (info != null) {
            //from man
            findViewById<ImageView>(R.id.ivManIcon).loadImage(info.objectHeadImgUlr)
            //from Woman
            findViewById<ImageView>(R.id.ivWomanIcon).loadImage(info.memberHeadImgUrl)
            findViewById<TextView>(R.id.tvMatchMakerName).text = info.matchWorkerName
            // objectName goes beside ivManIcon, which shows objectHeadImgUlr. memberName pairs
            // with ivWomanIcon in the same way.
            findViewById<TextView>(R.id.tvManName).text = info.objectName
            findViewById<TextView>(R.id.tvWoManName).text = info.memberName
        }
    }

    fun initTopBar() {

    }
}
