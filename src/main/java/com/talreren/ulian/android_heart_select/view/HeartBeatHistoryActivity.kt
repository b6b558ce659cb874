/*
 * Shows a paged history of member records in a RecyclerView and fills it through a presenter.
 * Pull-to-refresh and the retry button set refresh to true, show the loading state and call
 * getHeartBeatHistory(true). Load-more sets refresh to false and calls getHeartBeatHistory(false).
 * The presenter answers through setLikeMeList or onError. setLikeMeList uses the refresh flag to
 * decide whether to replace or extend historyData, which is the list handed to the adapter.
 */
package com.talreren.ulian.android_heart_select.view

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.talreren.base.activites.BasicActivity
import com.talreren.base.basic.manage.ARouteManager
import com.talreren.base.utils.CommonRecyclerViewAdapter
import com.talreren.base.utils.adapter
import com.talreren.base.utils.formatDate
import com.talreren.base.utils.loadImage
import com.talreren.ulian.android_heart_select.R
import com.talreren.ulian.heartbeat.bean.MemberInfo
import com.talreren.ulian.android_heart_select.contract.HeartBeatHistoryContract
import com.talreren.ulian.android_heart_select.present.HeartBeatHistoryPresenter
import com.talreren.widget.BaseTitleBar
import com.talreren.widget.dialog.ToastUtil
import com.talreren.widget.widget.MultipleStatusView

/**
 * Registered under this path so the router can open the screen by key.
 */
@Route(path = ARouteManager.HeartBeatHistoryActivity)
class HeartBeatHistoryActivity:BasicActivity<HeartBeatHistoryContract.IPresenter>(), HeartBeatHistoryContract.IView{

    override fun initLayout(): Int {
        return R.layout.activity_heart_beat_history_layout
    }

    /**
     * Narrows the return type to the concrete presenter while still satisfying the contract's
     * presenter type.
     */
    override fun createPresenter(): HeartBeatHistoryPresenter {
        return HeartBeatHistoryPresenter();
    }

    fun initTopBar() {


    }
    /**
     * These three views are assigned in initViews; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var refreshLayout:SmartRefreshLayout
    lateinit var rv_list:RecyclerView
    lateinit var multiple_status_view:MultipleStatusView
    @SuppressLint("SetTextI18n")
    override fun initViews() {
        refreshLayout=findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setEnableNestedScroll(true)
        rv_list=findViewById<RecyclerView>(R.id.rv_list)
        multiple_status_view=findViewById<MultipleStatusView>(R.id.multiple_status_view)
        // Retry behaves like a pull refresh, so the next result replaces the list instead of being
        // appended.
        multiple_status_view.setOnRetryClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                refresh=true
                multiple_status_view.showLoading()
                mPresenter.getHeartBeatHistory(refresh)
            }
        })
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableRefresh(true)
        // Load-more clears the flag so results are appended; no loading overlay is shown, so the
        // current rows stay visible.
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                refresh=false
                mPresenter.getHeartBeatHistory(refresh)

            }

        })
        refreshLayout.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                refresh=true
                multiple_status_view.showLoading()
                mPresenter.getHeartBeatHistory(refresh)
            }

        })
        findViewById<BaseTitleBar>(R.id.title_bar).visibility = View.VISIBLE
        findViewById<BaseTitleBar>(R.id.title_bar).setBackListener(object : BaseTitleBar.BackListener{
            override fun onBackClick() {
               finish()
            }

        })
        // historyData is passed as the adapter's data; setLikeMeList changes that list and then
        // calls notifyDataSetChanged.
        adapter=rv_list.adapter<MemberInfo> {
            layoutViewRes = R.layout.item_heart_beat_like_me_layout
            data = historyData
            convert { viewHolder, info, i ->



                    viewHolder.itemView.findViewById<ImageView>(R.id.ivHeadIcon).loadImage(info.objectHeadImgUlr)
                    viewHolder.itemView.findViewById<TextView>(R.id.tvName).text=info.objectName
                    // The occupation is prefixed with a slash so it reads after the name, for
                    // example "Teacher" becomes "/Teacher"; an empty or null occupation shows
                    // nothing.
                    viewHolder.itemView.findViewById<TextView>(R.id.tvJob).text=if (TextUtils.isEmpty(info.occupationDesc)) "" else "/"+info.occupationDesc
                    viewHolder.itemView.findViewById<TextView>(R.id.tvDate).text=formatDate(info.createTime)

                    // Both views are reset on every bind because rows are recycled; otherwise a
                    // row last bound with likeResult 2 would keep its meeting block when reused
                    // for a pending record.
                    viewHolder.itemView.findViewById<LinearLayout>(R.id.llMeetContent).visibility=View.GONE
                    viewHolder.itemView.findViewById<TextView>(R.id.tvLike).visibility= View.INVISIBLE
                    // Values 0 and 1 share one label, 3 and 6 share another and also reveal
                    // tvLike, 2 shows the meeting block, and 4 gets its own label; any other value
                    // leaves tvSelectRes with the text and background of the row's previous bind.
                    when(info.likeResult){
                        1,0->{
                            //选择中
                            viewHolder.itemView.findViewById<TextView>(R.id.tvSelectRes).text="待他回应中"
                            viewHolder.itemView.findViewById<TextView>(R.id.tvSelectRes).setBackgroundResource(R.drawable.shape_no_feel3)
                        }
                        3,6->{
                            viewHolder.itemView.findViewById<TextView>(R.id.tvSelectRes).text="没感觉"
                            viewHolder.itemView.findViewById<TextView>(R.id.tvSelectRes).setBackgroundResource(R.drawable.shape_no_feel)
                            viewHolder.itemView.findViewById<TextView>(R.id.tvLike).visibility=View.VISIBLE
                        }
                        2->{
                            viewHolder.itemView.findViewById<TextView>(R.id.tvSelectRes).text="配对成功"
                            viewHolder.itemView.findViewById<TextView>(R.id.tvSelectRes).setBackgroundResource(R.drawable.shape_no_feel2)
                            viewHolder.itemView.findViewById<LinearLayout>(R.id.llMeetContent).visibility=View.VISIBLE
                            // With meetType 1 the meeting date is shown as month-day, so a
                            // meetTime in March 5 reads "03-05"; any other meetType shows the
                            // worker's name instead.
                            viewHolder.itemView.findViewById<TextView>(R.id.tvMeetInfo).text= if(info.meetType==1) ("你们已于"+formatDate(info.meetTime,"MM-dd")+" 见面") else "${info.memberWorkerName} 老师正在牵线安排中"
                        }
                        4->{
                            viewHolder.itemView.findViewById<TextView>(R.id.tvSelectRes).text="已经见面"
                            viewHolder.itemView.findViewById<TextView>(R.id.tvSelectRes).setBackgroundResource(R.drawable.shape_no_feel2)
                        }
                    }

                    // Opens the detail screen with the whole record under the "data" extra, which
                    // requires MemberInfo to be a type an Intent extra accepts.
                    viewHolder.itemView.setOnClickListener(object :View.OnClickListener{
                        override fun onClick(v: View?) {
                            startActivity(Intent(this@HeartBeatHistoryActivity, HeartSelectMemberInfo2Activity::class.java).apply {
                                putExtra("data",info)
                            })
                        }

                    })

                }
        }
        // A grid with a span count of 1 lays the items out as a single-column list.
        rv_list.layoutManager= GridLayoutManager(this,1)
    }
    val historyData:MutableList<MemberInfo> = arrayListOf()
    /**
     * True means the next setLikeMeList result replaces the list; it is reset to false after each
     * delivery.
     */
    var refresh=false
    lateinit var adapter:CommonRecyclerViewAdapter<MemberInfo>
    override fun initData() {

    }

    override fun setLikeMeCount(count: Int) {
        findViewById<TextView>(R.id.tvLikeCount).text="已经"+count+" 个人很想认识你，真讨人喜欢！"
    }

    /**
     * On a refresh that returns 3 items, the list is cleared and ends with 3 rows. A load-more
     * that returns nothing shows the toast and keeps the existing rows. A refresh that returns
     * nothing shows the toast and then the empty state.
     */
    override fun setLikeMeList(list: List<MemberInfo>) {
        if (list.isEmpty()) {
            ToastUtil.toast(this,"没有更多了")
        }
        if (refresh) {
            historyData.clear()
        }
        // Both indicators are stopped because the caller may have started either one.
        refresh=false
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        historyData.addAll(list)
        adapter.notifyDataSetChanged()
        if (historyData.isEmpty()) {
            multiple_status_view.showEmpty()
        }else{
            multiple_status_view.showContent()
        }
    }

    /**
     * Stops both indicators and shows the message; historyData and the refresh flag are left as
     * they were.
     */
    override fun onError(msg: String) {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        multiple_status_view.showError(msg)
    }

    /**
     * Clears the list after the base teardown so nothing else holds the records.
     */
    override fun onDestroy() {
        super.onDestroy()
        historyData.clear()
    }
}
