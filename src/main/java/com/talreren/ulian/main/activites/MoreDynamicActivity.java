/*
 * Lists one member's posts in a RecyclerView with pull-to-refresh and load-more, paging by a time
 * cursor. initViews reads the member's name, intro, avatar and id from intent extras. Each request
 * sends memberId, pageSize and pageCursor to RecommendPresenter, and the result comes back through
 * showMemberDynamic. That method turns each post into a MemberDynamicItem carrying the member's
 * profile fields and advances pageCursor. It then calls updateUiState to end the refresh or
 * load-more animation and to choose the content or empty view. isRefreshing marks a request whose
 * result replaces the list instead of being appended.
 */
package com.talreren.ulian.main.activites;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talreren.base.activites.BasicActivity;
import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.ulian.main.R;
import com.talreren.ulian.main.R2;
import com.talreren.ulian.main.adapter.MoreDynamicAdapter;
import com.talreren.ulian.main.bean.MemberDynamicBean;
import com.talreren.ulian.main.bean.MemberDynamicItem;
import com.talreren.ulian.main.interfacer.IRecommendView;
import com.talreren.ulian.main.presenter.RecommendPresenter;
import com.talreren.widget.BaseTitleBar;
import com.talreren.widget.ninegrid.NineGridImageInfo;
import com.talreren.widget.widget.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("Duplicates")
public class MoreDynamicActivity extends BasicActivity implements IRecommendView {

    private MoreDynamicAdapter adapter;

    /**
     * 用于显示数据为空、网络错误、请求异常
     */
    @BindView(R2.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;

    // 定义下拉刷新
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;

    @BindView(R2.id.rv_list)
    RecyclerView mRecyclerView;

    /**
     * Profile fields from the intent, copied into every item so each row shows the member's name,
     * intro and avatar.
     */
    public int memberId;
    public String memberIntro;
    public String memberName;
    public String memberHeadImgUrl;
    /**
     * Set by reloadDynamics and cleared by updateUiState(100); while it is true, the next result
     * replaces the list.
     */
    private boolean isRefreshing = false;
    /**
     * Holds the inverse of the last result's hasNext flag.
     */
    private boolean noMoreData = false;
    private int pageSize = 10;
    /**
     * Cursor for the next page: the current time in milliseconds as a string for the first page,
     * then the creation time of the last post received. If the last post of a page has createTime
     * 1500, the next load-more sends "1500".
     */
    private String pageCursor;

    @Override
    protected BasicIPresenter createPresenter() {
        return createRecommendPresenter();
    }

    @Override
    protected int initLayout() {
        return R.layout.member_more_dynamic_layout;
    }

    protected RecommendPresenter createRecommendPresenter() {
        return new RecommendPresenter();
    }

    /**
     * 初始化标题栏
     */
    protected void initTitleBar() {
        BaseTitleBar mBaseTitleBar = findViewById(R.id.base_title_bar);
        // Called from initViews after memberName has been read, so the title includes it.
        mBaseTitleBar.getTitleTv().setText(memberName + "的动态");
        mBaseTitleBar.getRightBtn().setVisibility(View.GONE);
    }

    @Override
    protected void initViews() {
        memberIntro = getIntent().getStringExtra("memberIntro");
        memberName = getIntent().getStringExtra("memberName");
        memberHeadImgUrl = getIntent().getStringExtra("memberHeadImgUrl");
        // The extra key is "memberID"; the value is 0 when the extra is absent.
        memberId = getIntent().getIntExtra("memberID", 0);
        initTitleBar();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MoreDynamicAdapter(this, true);
        mRecyclerView.setAdapter(adapter);

        setupRefreshListeners();
    }

    @Override
    protected void initData() {
        // The first page starts at the current time. isRefreshing stays false here, so the result
        // is appended to the empty adapter and ends load-more rather than refresh.
        pageCursor = System.currentTimeMillis() + "";
        mMultipleStatusView.showLoading();
        ((RecommendPresenter) mPresenter).loadMemberDynamic(memberId, pageSize, pageCursor);
    }

    private void setupRefreshListeners() {

        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state set by finishLoadMoreWithNoMoreData, so load-more
                // works again after a refresh.
                refreshLayout.setNoMoreData(false);
                reloadDynamics();
            }
        });

        // Load-more reuses pageCursor as the last result left it and does not set isRefreshing, so
        // its results are appended.
        mSwipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((RecommendPresenter) mPresenter).loadMemberDynamic(memberId, pageSize, pageCursor);
            }
        });

        // A retry from the status view behaves like a pull-to-refresh.
        mMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadDynamics();
            }
        });
    }

    private void reloadDynamics() {
        // isRefreshing is set before the request so that showMemberDynamic clears the old items;
        // the cursor restarts at the current time.
        isRefreshing = true;
        pageCursor = System.currentTimeMillis() + "";
        ((RecommendPresenter) mPresenter).loadMemberDynamic(memberId, pageSize, pageCursor);
    }

    @Override
    public void showMemberDynamic(MemberDynamicBean bean) {

        // Worked out before the list is processed and used later by updateUiState(99).
        noMoreData = !bean.isHasNext();

        // Clearing waits for the response, so existing items stay visible while a refresh is
        // pending.
        if (isRefreshing) {
            adapter.clear();
        }
        List<MemberDynamicBean.ListBean> list = bean.getList();
        // A null or empty list adds nothing, but the refresh or load-more is still finished below.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                MemberDynamicItem dynamic = new MemberDynamicItem();
                dynamic.setName(memberName);
                dynamic.setDescribe(memberIntro);
                dynamic.setMemberPhotoUrl(memberHeadImgUrl);
                dynamic.setText(list.get(i).getText());
                dynamic.setAddress(list.get(i).getMoment().getAddress());
                dynamic.setDetailAddress(list.get(i).getMoment().getDetailAddress());
                dynamic.setCreateTime(list.get(i).getMoment().getCreateTime());
                pageCursor = list.get(i).getMoment().getCreateTime() + "";

                List<MemberDynamicBean.ListBean.ContentsBean> contents = list.get(i).getContents();
                List<NineGridImageInfo> imageList = new ArrayList<>();
                // Each content entry becomes a thumbnail-only NineGridImageInfo; a post without
                // contents gets an empty image list, not null.
                if (contents != null && contents.size() > 0) {
                    for (int j = 0; j < contents.size(); j++) {
                        NineGridImageInfo data = new NineGridImageInfo();
                        data.setThumbnailUrl(contents.get(j).getContent());
                        imageList.add(data);
                    }
                }
                dynamic.setImageList(imageList);
                adapter.add(dynamic);
            }
        }

        // 设置刷新状态
        if (isRefreshing) {
            // A refresh result ends the pull animation and clears isRefreshing, and any other
            // result ends the load-more animation. State 99 runs afterwards in both cases.
            updateUiState(100);
        } else {
            updateUiState(101);
        }

        updateUiState(99);
    }

    /**
     * 刷新UI状态
     * 99: 显示结果, 100: 结束下拉刷新, 101: 结束加载更多
     */
    private void updateUiState(int state) {
        switch (state) {
            case 99:
                final int dataCount = adapter.getDataCount();
                // 状态显示
                if (dataCount == 0) {
                    mMultipleStatusView.showEmpty();
                } else {
                    mMultipleStatusView.showContent();
                }

                // 没有更多数据时通知刷新控件
                if (noMoreData) {
                    // Once hasNext is false, the footer stops offering load-more until onRefresh
                    // resets it.
                    mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                adapter.notifyDataSetChanged();
                break;
            case 100:
                isRefreshing = false;
                mSwipeRefreshLayout.finishRefresh();
                break;
            case 101:
                mSwipeRefreshLayout.finishLoadMore();
                break;
        }
    }
}
