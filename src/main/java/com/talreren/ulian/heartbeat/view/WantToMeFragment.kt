/*
 * Shows a paged list of members with a like status and a count line, filled by a
 * HeartBeatHistoryPresenter through loadPage. Pull-to-refresh, retry and the initial autoRefresh
 * all go through reload, which requests page 1; load-more asks for the next page. The presenter
 * answers through showCounts, showMembers or showError. The refreshing flag is shared state: it
 * decides whether a result replaces or extends the members list and whether a failure rolls page
 * back.
 */
package com.talreren.ulian.heartbeat.view

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.talreren.base.basic.manage.RedPointManager
import com.talreren.base.fragment.BasicFragment
import com.talreren.base.utils.CommonRecyclerViewAdapter
import com.talreren.base.utils.ImageLoader
import com.talreren.base.utils.createAdapter
import com.talreren.base.utils.formatDate
import com.talreren.ulian.heartbeat.R
import com.talreren.ulian.heartbeat.bean.MemberInfo
import com.talreren.ulian.heartbeat.contract.HeartBeatHistoryContract
import com.talreren.ulian.heartbeat.present.HeartBeatHistoryPresenter
import com.talreren.widget.utils.TimeFormatters
import com.talreren.widget.widget.MultipleStatusView

class WantToMeFragment : BasicFragment<HeartBeatHistoryContract.IPresenter>(), HeartBeatHistoryContract.IView {

    private lateinit var rv_list: RecyclerView
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var multiple_status_view: MultipleStatusView
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned;
     * showMembers notifies the adapter after each change.
     */
    private val members = mutableListOf<MemberInfo>()
    lateinit var adapter: CommonRecyclerViewAdapter<MemberInfo>
    /**
     * Set by reload and cleared by load-more, so it stays true after a refresh until the user
     * pages further.
     */
    private var refreshing = false
    /**
     * One-based number of the last page requested.
     */
    private var page = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_heart_beat_history_layout
    }

    override fun initView(view: View) {
        rv_list = view.findViewById(R.id.rv_list)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        multiple_status_view = view.findViewById(R.id.multiple_status_view)
        // Retry shows the loading state over the list and then restarts from page 1.
        multiple_status_view.setOnRetryClickListener(View.OnClickListener {
            multiple_status_view.showLoading()
            reload()
        })
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // A pull also asks for the heartbeat red point again before reloading the list.
                RedPointManager.getsInstance().getHeartbeatPoint()
                reload()
            }
        })
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // Cleared so that the coming result is appended rather than replacing the list.
                refreshing = false
                page++
                presenter.loadPage(page)
            }
        })
        adapter = rv_list.createAdapter<MemberInfo> {

            layoutRes = R.layout.item_heart_beat_like_me_layout

            // The adapter reads the members list directly, so later changes appear after
            // notifyDataSetChanged.
            items = members

            onBind { viewHolder, info, _ ->
                val itemView = viewHolder.itemView

                ImageLoader.load(itemView.context, itemView.findViewById(R.id.ivHeadIcon), info.objectHeadImgUlr)

                itemView.findViewById<TextView>(R.id.tvName).text = info.objectName
                // For example, an occupation of "Teacher" shows "/Teacher", and an empty or null
                // one shows nothing.
                itemView.findViewById<TextView>(R.id.tvJob).text = if (TextUtils.isEmpty(info.occupationDesc)) "" else "/" + info.occupationDesc
                itemView.findViewById<TextView>(R.id.tvDate).text = TimeFormatters.formatTimesTamp(info.createTime, "yyyy-MM-dd HH:mm")
                // Rows are recycled, so these views are reset on every bind; only the matched case
                // below shows them again.
                itemView.findViewById<LinearLayout>(R.id.llMeetContent).visibility = View.GONE
                itemView.findViewById<View>(R.id.line).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tvLike).visibility = View.INVISIBLE
                // Other like results leave the status label untouched.
                when (info.likeResult) {
                    // Results 0 and 1 show as awaiting a reply, 2 as paired, 3 and 6 as missed,
                    // and 4 as met.
                    0, 1 -> {
                        itemView.findViewById<TextView>(R.id.tvSelectRes).text = "待会员回应"
                        itemView.findViewById<TextView>(R.id.tvSelectRes).setBackgroundResource(R.drawable.shape_no_feel3)
                    }
                    2 -> {
                        itemView.findViewById<TextView>(R.id.tvSelectRes).text = "已配对"
                        itemView.findViewById<TextView>(R.id.tvSelectRes).setBackgroundResource(R.drawable.shape_no_feel2)
                        itemView.findViewById<LinearLayout>(R.id.llMeetContent).visibility = View.VISIBLE
                        itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
                        // A meet type of 1 shows the meeting date as month-day; any other value
                        // names the worker arranging the meeting.
                        itemView.findViewById<TextView>(R.id.tvMeetInfo).text = if (info.meetType == 1) "你们已于${formatDate(info.meetTime, "MM-dd")} 见面"
                        else info.memberWorkerName + " 老师正在牵线安排中"
                    }
                    3, 6 -> {
                        itemView.findViewById<TextView>(R.id.tvSelectRes).text = "擦肩而过"
                        itemView.findViewById<TextView>(R.id.tvSelectRes).setBackgroundResource(R.drawable.shape_no_feel)
                        itemView.findViewById<TextView>(R.id.tvLike).visibility = View.VISIBLE
                    }
                    4 -> {
                        itemView.findViewById<TextView>(R.id.tvSelectRes).text = "已见面"
                        itemView.findViewById<TextView>(R.id.tvSelectRes).setBackgroundResource(R.drawable.shape_no_feel2)
                    }
                }
                // The row's member is passed as both info and member.
                itemView.setOnClickListener(MemberDetailClickListener(info, viewHolder, info))
            }
        }
        // One span makes the grid a single column.
        rv_list.layoutManager = GridLayoutManager(activity, 1)
        // autoRefresh fires the refresh listener and so reload, while the loading view covers the
        // list until the first result arrives.
        refreshLayout.autoRefresh()
        multiple_status_view.showLoading()
    }

    // Restarts paging from the first page; the next result replaces the list.
    private fun reload() {
        // Re-enables load-more if an earlier page reached the end.
        refreshLayout.resetNoMoreData()
        refreshing = true
        page = 1
        presenter.loadPage(page)
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the held rows so a recreated view starts from an empty list.
        members.clear()
    }

    override fun createPresenter(): HeartBeatHistoryPresenter? {
        return newPresenter()
    }

    protected fun newPresenter(): HeartBeatHistoryPresenter? {
        return HeartBeatHistoryPresenter()
    }

    override fun showCounts(likeCount: Int, totalPage: Int) {
        requireView().findViewById<TextView>(R.id.tvLikeCount).text = "已经$likeCount 个人很想认识你，真讨人喜欢！"
        requireView().findViewById<TextView>(R.id.tvLikeCount).visibility = View.VISIBLE
        // For example, with totalPage 3, loading page 3 disables further load-more; the check is
        // exact equality.
        if (page == totalPage) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun showMembers(list: List<MemberInfo>) {
        // A refresh result replaces the list and closes the refresh spinner, while a page result
        // only closes the load-more footer.
        if (refreshing) {
            members.clear()
            refreshLayout.finishRefresh()
        } else {
            refreshLayout.finishLoadMore()
        }
        members.addAll(list)
        // The check runs after merging, so the empty view shows only when no rows are held at all.
        if (members.isEmpty()) {
            multiple_status_view.showEmpty()
        } else {
            multiple_status_view.showContent()
        }
        adapter.notifyDataSetChanged()
    }

    override fun showError(msg: String) {
        // a failed load-more asks for the same page next time
        if (!refreshing) page--
        refreshLayout.finishRefresh()
        // Both indicators are closed because the failed request could be either kind; the error
        // view then replaces the list in both cases.
        refreshLayout.finishLoadMore()
        multiple_status_view.showError(msg)
    }
}
