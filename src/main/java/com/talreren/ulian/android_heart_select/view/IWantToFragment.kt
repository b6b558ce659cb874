/*
 * Shows the member list as a paged, single-column list that can be refreshed or extended.
 * Pull-to-refresh, load-more and the retry button each set the shared refresh flag and then ask
 * the presenter for a page. The presenter answers through setIWantToData or onError, which stop
 * both refresh indicators and switch the status view. Because setIWantToData reads refresh to
 * decide whether to clear iWantToListData, the flag must be set before each presenter call.
 */
package com.talreren.ulian.android_heart_select.view

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.talreren.base.fragment.BasicFragment
import com.talreren.base.utils.CommonRecyclerViewAdapter
import com.talreren.base.utils.adapter
import com.talreren.base.utils.formatDate
import com.talreren.base.utils.loadImage
import com.talreren.base.utils.log.LogUtils
import com.talreren.ulian.android_heart_select.R
import com.talreren.ulian.heartbeat.bean.IWantToMemberInfo
import com.talreren.ulian.android_heart_select.contract.IWantToContract
import com.talreren.ulian.android_heart_select.present.IWantToPresenter
import com.talreren.widget.dialog.ToastUtil
import com.talreren.widget.widget.MultipleStatusView

class IWantToFragment : BasicFragment<IWantToContract.IPresenter>(), IWantToContract.IView {
    /**
     * Like the other lateinit views below, this is assigned only in initView, so setIWantToData
     * and onError need initView to have run first.
     */
    lateinit var rv_list: RecyclerView

    lateinit var refreshLayout: SmartRefreshLayout
    lateinit var multiple_status_view: MultipleStatusView
    lateinit var adapter: CommonRecyclerViewAdapter<IWantToMemberInfo>
    /**
     * True means the next page replaces the list; false means it is appended. setIWantToData reads
     * this value when the result arrives.
     */
    var refresh: Boolean = false

    override fun getLayoutId() = R.layout.fragment_i_want_to_layout

    override fun createPresenter(): IWantToPresenter = IWantToPresenter()
    /**
     * Rows for the adapter. setIWantToData changes this list in place and then calls
     * notifyDataSetChanged.
     */
    val iWantToListData = mutableListOf<IWantToMemberInfo>()
    override fun initView(view: View?) {
        LogUtils.log("WantToMeFragment.initViews > ")
        view?.apply {
            rv_list = findViewById(R.id.rv_list)
            refreshLayout = findViewById(R.id.refreshLayout)
            multiple_status_view = findViewById(R.id.multiple_status_view)
            refreshLayout.setOnLoadMoreListener {
                refresh = false
                presenter.getIWantToList(refresh)
            }
            refreshLayout.setOnRefreshListener {
                refresh = true
                multiple_status_view.showLoading()
                presenter.getIWantToList(refresh)
            }
            // The list starts in the loading state until setIWantToData or onError replaces it.
            multiple_status_view.showLoading()
            multiple_status_view.setOnRetryClickListener {
                refresh = true
                multiple_status_view.showLoading()
                presenter.getIWantToList(refresh)
            }
            //initAdapter
            adapter = rv_list.adapter {
                layoutViewRes = R.layout.item_heart_beat_like_me_layout
                data = iWantToListData
                convert { holder, info, position ->
                    holder.itemView.apply {
                        // The row layout is shared, so the like label and meet section are hidden
                        // for every row here.
                        findViewById<TextView>(R.id.tvLike).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.ivHeadIcon).loadImage(info.objectHeadImgUlr)
                        findViewById<TextView>(R.id.tvName).text =
                            info.objectName
                        findViewById<TextView>(R.id.tvJob).text =
                            if (TextUtils.isEmpty(info.occupationDesc)) "" else "/" + info.occupationDesc
                        findViewById<TextView>(R.id.tvDate).text = formatDate(info.createTime)
                        findViewById<LinearLayout>(R.id.llMeetContent).visibility = View.GONE
                        val tvSelectRes: TextView = findViewById(R.id.tvSelectRes)
                        // Codes 0 and 1 show the same text on different backgrounds, and 3 and 6
                        // share both text and background. Any other value matches no branch, so
                        // tvSelectRes keeps the text and background already on the view.
                        when (info.likeResult) {
                            0 -> {
                                tvSelectRes.text = "待会员回应中"
                                tvSelectRes.setBackgroundResource(R.drawable.shape_no_feel3)
                            }
                            1 -> {
                                tvSelectRes.text = "待会员回应中"
                                tvSelectRes.setBackgroundResource(R.drawable.shape_no_feel2)
                            }
                            2 -> {
                                tvSelectRes.text = "配对成功"
                                tvSelectRes.setBackgroundResource(R.drawable.shape_no_feel2)
                            }
                            3 -> {
                                tvSelectRes.text = "擦肩而过"
                                tvSelectRes.setBackgroundResource(R.drawable.shape_no_feel)
                            }
                            4 -> {
                                tvSelectRes.text = "已经见面"
                                tvSelectRes.setBackgroundResource(R.drawable.shape_no_feel2)
                            }
                            6 -> {
                                tvSelectRes.text = "擦肩而过"
                                tvSelectRes.setBackgroundResource(R.drawable.shape_no_feel)
                            }
                        }
                        setOnClickListener {
                            startActivity(Intent(activity, HeartSelectMemberInfoActivity::class.java).apply {
                                putExtra("data", info)
                            })
                        }
                    }
                }
            }

            // A grid with a span count of 1 lays the rows out in one column.
            rv_list.layoutManager = GridLayoutManager(context, 1)
        }
    }

    override fun initData() {

    }

    override fun setIWantToData(memberInfo: List<IWantToMemberInfo>) {
        // The toast fires for any empty page, including an empty refresh.
        if (memberInfo.isEmpty()) ToastUtil.toast(context, "没有更多了")
        // Clearing before addAll means a refresh returning 3 items leaves exactly 3 rows, while
        // load-more appends them. For example, 10 rows plus 3 gives 13.
        if (refresh) iWantToListData.clear()
        // Both indicators are finished because this method does not track which request produced
        // the page.
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        iWantToListData.addAll(memberInfo)
        adapter.notifyDataSetChanged()
        // The status view follows the whole list, not this page. An empty load-more after 10 rows
        // still shows content, but an empty refresh shows the empty state.
        if (iWantToListData.isEmpty()) multiple_status_view.showEmpty() else multiple_status_view.showContent()
    }

    /**
     * Rows already loaded stay in iWantToListData. Only the status view changes, to the error
     * state with msg.
     */
    override fun onError(msg: String) {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        multiple_status_view.showError(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        iWantToListData.clear()
    }
}
