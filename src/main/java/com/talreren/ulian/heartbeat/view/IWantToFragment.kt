/*
 * Shows a paged, pull-to-refresh list of member records, each with a like-status label and an
 * optional meeting date. The presenter's loadData(refresh) is started by initData,
 * pull-to-refresh, load-more and the retry button, and its replies come back through showMembers
 * or showError. The shared refresh flag tells showMembers whether to replace memberList or append
 * to it. memberList is the same list the adapter renders. initData uses go_main_tv, which only
 * initView assigns, so initView has to run first.
 */
package com.talreren.ulian.heartbeat.view

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.talreren.base.basic.manage.ARouteManager
import com.talreren.base.fragment.BasicFragment
import com.talreren.base.utils.CommonRecyclerViewAdapter
import com.talreren.base.utils.log.LogUtils
import com.talreren.base.utils.createAdapter
import com.talreren.base.utils.loadImage
import com.talreren.ulian.heartbeat.R
import com.talreren.ulian.heartbeat.bean.IWantToMemberInfo
import com.talreren.ulian.heartbeat.contract.IWantToContract
import com.talreren.ulian.heartbeat.present.IWantToPresenter
import com.talreren.widget.utils.TimeFormatters
import com.talreren.widget.widget.MultipleStatusView

class IWantToFragment : BasicFragment<IWantToContract.IPresenter>(), IWantToContract.IView {

    lateinit var refreshLayout: SmartRefreshLayout
    lateinit var rv_list: RecyclerView
    lateinit var multiple_status_view: MultipleStatusView
    lateinit var heart_empty_view: LinearLayout
    lateinit var go_main_tv: TextView
    lateinit var adapter: CommonRecyclerViewAdapter<IWantToMemberInfo>
    /**
     * Pull-to-refresh and retry set this to true, and load-more sets it to false. Example: after
     * two pages of 10 rows, a refresh reply of 10 leaves 10 rows, while a load-more reply leaves
     * 30.
     */
    var refresh: Boolean = false
    /**
     * The adapter receives this list as its items in initView. It is changed in place so the
     * adapter sees every change after notifyDataSetChanged.
     */
    private val memberList = ArrayList<IWantToMemberInfo>()

    override fun createPresenter() = IWantToPresenter()

    override fun getLayoutId(): Int = R.layout.fragment_i_want_to_layout

    override fun onDestroy() {
        super.onDestroy()
        memberList.clear()

    }

    override fun showMembers(memberInfo: List<IWantToMemberInfo>) {
        // An empty page puts the layout into its no-more-data state. Only onRefresh clears that
        // state again, through resetNoMoreData.
        if (memberInfo.isEmpty()) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
        // The list is cleared before addAll, so a refresh reply replaces the old rows instead of
        // stacking on them.
        if (refresh) {
            memberList.clear()
        }
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        memberList.addAll(memberInfo)
        adapter.notifyDataSetChanged()

        // The check uses the whole accumulated list, not just this page. An empty load-more page
        // after earlier pages still shows the content view.
        when (memberList.isEmpty()) {
            true -> {
                multiple_status_view.visibility = View.GONE
                heart_empty_view.visibility = View.VISIBLE
            }
            else -> {
                multiple_status_view.showContent()
                multiple_status_view.visibility = View.VISIBLE
                heart_empty_view.visibility = View.GONE
            }
        }
    }

    /**
     * Both indicators are stopped so the layout can be pulled again. The error view replaces the
     * list even when rows are already loaded.
     */
    override fun showError(msg: String) {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        multiple_status_view.visibility = View.VISIBLE
        heart_empty_view.visibility = View.GONE
        multiple_status_view.showError(msg)
    }

    override fun initView(view: View?) {
        LogUtils.log("WantToMeFragment.initViews > ")
        view?.run {
            rv_list = this.findViewById(R.id.rv_list)
            refreshLayout = findViewById(R.id.refreshLayout)
            multiple_status_view = findViewById(R.id.multiple_status_view)
            heart_empty_view = findViewById(R.id.heart_empty_view)
            go_main_tv = findViewById(R.id.go_main_tv)
            refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    refresh = false
                    presenter.loadData(refresh)
                }
            })

            refreshLayout.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    refresh = true
                    // The no-more-data state is cleared so load-more works again after a previous
                    // empty page.
                    refreshLayout.resetNoMoreData()
                    multiple_status_view.showLoading()
                    presenter.loadData(refresh)
                }
            })
            // The loading state is shown before any data arrives. initData then starts the first
            // request.
            multiple_status_view.showLoading()
            multiple_status_view.setOnRetryClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Retry reloads from the first page, so the flag is set to match what is
                    // passed to loadData.
                    refresh = true
                    multiple_status_view.showLoading()
                    presenter.loadData(true)
                }

            })

            adapter = rv_list.createAdapter<IWantToMemberInfo> {
                layoutRes = R.layout.item_heart_beat_like_me_layout
                items = memberList
                onBind { viewHolder, info, position ->
                    val itemView = viewHolder.itemView
                    // INVISIBLE hides the like label but keeps its space in the row layout.
                    itemView.findViewById<TextView>(R.id.tvLike).visibility = View.INVISIBLE
                    val ivHeadIcon: ImageView = itemView.findViewById(R.id.ivHeadIcon)
                    ivHeadIcon.loadImage(info.objectHeadImgUlr)
                    val tvName = itemView.findViewById<TextView>(R.id.tvName)
                    tvName.text = info.objectName
                    val tvJob = itemView.findViewById<TextView>(R.id.tvJob)
                    // An empty or null description gives an empty string. Otherwise a slash is put
                    // in front, so "Teacher" becomes "/Teacher".
                    tvJob.text = if (TextUtils.isEmpty(info.occupationDesc)) "" else "/" + info.occupationDesc
                    val tvDate = itemView.findViewById<TextView>(R.id.tvDate)
                    tvDate.text = TimeFormatters.formatTimesTamp(info.createTime, "yyyy-MM-dd HH:mm")
                    if (info.meetTime != null) {
                        // meetTime is read as a Long through its string form, so it must hold a
                        // plain integer timestamp; otherwise toLong throws.
                        var meetTime = info.meetTime.toString().toLong()//面对面交友时间
                        itemView.findViewById<LinearLayout>(R.id.llMeetContent).visibility = View.VISIBLE
                        itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tvMeetInfo).text = TimeFormatters.formatTimesTamp(meetTime, "yyyy-MM-dd") + "门店见哦~"

                    } else {
                        // Both views are hidden again here because recycled rows may still be
                        // visible from an earlier binding.
                        itemView.findViewById<LinearLayout>(R.id.llMeetContent).visibility = View.GONE
                        itemView.findViewById<View>(R.id.line).visibility = View.GONE
                    }
                    // Status codes share labels: 0 and 1 are pending, 2 is matched, 4 is met, and
                    // 3 and 6 are missed. Codes 2 and 4 also share one background.
                    when (info.likeResult) {
                        0, 1 -> {
                            itemView.findViewById<TextView>(R.id.tvSelectRes).text = "待会员回应中"
                            itemView.findViewById<TextView>(R.id.tvSelectRes).setBackgroundResource(R.drawable.shape_no_feel3)
                        }

                        2 -> {
                            itemView.findViewById<TextView>(R.id.tvSelectRes).text = "配对成功"
                            itemView.findViewById<TextView>(R.id.tvSelectRes).setBackgroundResource(R.drawable.shape_no_feel2)
                        }
                        4 -> {
                            itemView.findViewById<TextView>(R.id.tvSelectRes).text = "已见面"
                            itemView.findViewById<TextView>(R.id.tvSelectRes).setBackgroundResource(R.drawable.shape_no_feel2)
                        }
                        3, 6 -> {
                            itemView.findViewById<TextView>(R.id.tvSelectRes).text = "擦肩而过"
                            itemView.findViewById<TextView>(R.id.tvSelectRes).setBackgroundResource(R.drawable.shape_no_feel)
                        }
                    }
                    itemView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The detail screen gets the row's ids and texts, and sourceType and
                            // meetType are always 2 from this list.
                            var bundle = Bundle()
                            bundle.putInt("memberId", info.objectId)
                            bundle.putInt("sourceType", 2)
                            bundle.putString("loveLetter", info.loveLetter)
                            bundle.putString("question", info.question)
                            bundle.putInt("defaultFlag", info.defaultFlag)
                            bundle.putInt("meetType", 2)
                            bundle.putInt("likeResult", info.likeResult)
                            ARouteManager.startMemberDetailParam(bundle)
                            Log.w("TAG", "---IWantToFragment----" + bundle)
                        }
                    })
                }
            }
            // A span count of 1 lays the grid out as a single column.
            rv_list.layoutManager = GridLayoutManager(this.context, 1)
        }
    }

    override fun initData() {
        // The first load passes false. Because memberList starts empty, appending gives the same
        // result as replacing.
        presenter.loadData(false)
        go_main_tv.setOnClickListener(GoMainClickListener())
    }

   /**
    * Opens the main activity, passing the parameter 1.
    */
   inner class GoMainClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ARouteManager.startMainActivityForParam(1)
        }

    }


}
