/*
 * Shows a member's question-and-answer list, previewing the first two entries with a toggle that
 * expands to all of them and collapses back. initView takes the member id from the "memberData"
 * argument. initData sets up the list and asks RecommendPresenter to load entries for that id, and
 * the result arrives through the IRecommendView callbacks showSanGuanWenDa or showLoadError.
 * wenDaList holds the full loaded set while the adapter holds only what is on screen, and the
 * toggle compares the two sizes to decide which way to switch.
 */
package com.talreren.ulian.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.base.fragment.BasicFragment;
import com.talreren.ulian.main.R;
import com.talreren.ulian.main.R2;
import com.talreren.ulian.main.adapter.SanGuanWenDaAdapter;
import com.talreren.ulian.mycenter.bean.ThreeAnswerQuesBean;
import com.talreren.ulian.main.bean.UpdateRecommendModule;
import com.talreren.ulian.main.interfacer.IRecommendView;
import com.talreren.ulian.main.presenter.RecommendPresenter;
import com.talreren.widget.utils.AnimHelp;

import java.util.ArrayList;
import java.util.List;

public class RecommendWenDaFragment extends BasicFragment implements IRecommendView {

    @BindView(R2.id.sanguan_wenda_list)
    RecyclerView mRecyclerView;
    @BindView(R2.id.all_wenda_ll)
    LinearLayout all_wenda_ll;
    @BindView(R2.id.all_wenda_tv)
    TextView all_wenda_tv;
    @BindView(R2.id.all_wenda_img)
    ImageView all_wenda_img;
    @BindView(R2.id.wenda_ll)
    LinearLayout wenda_ll;

    private SanGuanWenDaAdapter wenDaAdapter;
    List<ThreeAnswerQuesBean> wenDaList = new ArrayList<>();
    /**
     * Number of entries shown while collapsed; the toggle row appears only when more entries than
     * this are loaded.
     */
    private int previewCount = 2;
    /**
     * Filled by initView and passed to the presenter in initData; it stays 0 when there are no
     * arguments.
     */
    public int memberId;

    /**
     * Protected so a subclass can override it to supply a different presenter; createPresenter
     * delegates here.
     */
    protected RecommendPresenter newPresenter() {
        return new RecommendPresenter();
    }

    @Override
    protected BasicIPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.member_sanguan_wenda_layout;
    }

    public static RecommendWenDaFragment newInstance(Bundle bundle) {
        RecommendWenDaFragment fragment = new RecommendWenDaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View source) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            UpdateRecommendModule memberData = (UpdateRecommendModule) bundle.getSerializable("memberData");
            Log.w("recommend","----updateRecommendWenDaEvent-----" + new Gson().toJson(memberData));
            memberId = memberData.getMemberID();
        }
    }

    @Override
    protected void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        wenDaAdapter = new SanGuanWenDaAdapter(activity);
        mRecyclerView.setAdapter(wenDaAdapter);
        ((RecommendPresenter) presenter).loadSanGuanWenDa(memberId);
    }

    @Override
    public void showSanGuanWenDa(List<ThreeAnswerQuesBean> wenDaList) {
        // A null or empty result hides the whole section, just as a load error does.
        if (wenDaList != null && wenDaList.size() > 0) {
            this.wenDaList = wenDaList;
            if (wenDaAdapter != null) wenDaAdapter.clear();
            // For example, 5 entries show the toggle and add only the first 2, while 2 entries
            // hide the toggle and add both.
            if (this.wenDaList.size() > previewCount) {
                all_wenda_ll.setVisibility(View.VISIBLE);
                for (int i = 0; i < previewCount; i++) {
                    wenDaAdapter.add(this.wenDaList.get(i));
                }
            } else {
                all_wenda_ll.setVisibility(View.GONE);
                wenDaAdapter.addAll(this.wenDaList);
            }
            wenDaAdapter.notifyDataSetChanged();
        } else {
            wenda_ll.setVisibility(View.GONE);
        }
    }

    @OnClick({R2.id.all_wenda_ll})
    public void viewClick(View view) {
        if (view.getId() == R.id.all_wenda_ll) {
            //查看更多问答
            if (wenDaAdapter.getDataCount() < wenDaList.size()) {
                wenDaAdapter.clear();
                wenDaAdapter.addAll(wenDaList);
                all_wenda_tv.setText("收起");
                // Turns the arrow from 0 to 180 degrees over 200 ms; collapsing plays the reverse
                // turn.
                AnimHelp.startRotateAnimation(all_wenda_img, 200L, 0, 180);
            } else {
                wenDaAdapter.clear();
                if (wenDaList.size() > previewCount) {
                    for (int i = 0; i < previewCount; i++) {
                        wenDaAdapter.add(wenDaList.get(i));
                    }
                }
                all_wenda_tv.setText("展开全部");
                AnimHelp.startRotateAnimation(all_wenda_img, 200L, 180, 0);
            }
            wenDaAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoadError(int code, String errorMsg) {
        // On any load failure the whole section is hidden, whatever the code or message.
        wenda_ll.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
