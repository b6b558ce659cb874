/*
 * Shows voice template items as swipeable cards. initData asks the presenter for templates, builds
 * an adapter and a touch-helper callback over the same list, and installs a sliding layout
 * manager. The presenter hands results back through showVoiceTemplete, which refills that list in
 * place and refreshes the adapter.
 */
package com.talreren.ulian.mycenter.activity;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talreren.base.activites.BasicActivity;
import com.talreren.base.adapter.CommonAdapter;
import com.talreren.base.adapter.ViewHolder;
import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.R2;
import com.talreren.ulian.mycenter.bean.VoiceIntroduceBean;
import com.talreren.ulian.mycenter.mycenterInterface.IMyCenterView;
import com.talreren.ulian.mycenter.presenter.MyCenterPresenter;
import com.talreren.ulian.mycenter.view.ItemTouchHelperCallback;
import com.talreren.ulian.mycenter.view.SlideLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class VoiceIntroduceActivity extends BasicActivity<MyCenterPresenter> implements IMyCenterView {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private ItemTouchHelper touchHelper;
    private CommonAdapter<VoiceIntroduceBean> commonAdapter;

    private ItemTouchHelperCallback mItemTouchHelperCallback;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * One list instance is shared by the adapter and the touch callback, so it must be changed in
     * place and never reassigned, or the two would see different data.
     */
    List<VoiceIntroduceBean> mVoiceListDatas=new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_voice_introduce;
    }

    @Override
    protected MyCenterPresenter createPresenter() {
        return new MyCenterPresenter();
    }


       @Override
    protected void initViews() {

    }

    protected void initTopBar() {

    }

    @Override
    protected void initData() {

        mPresenter.getVoiceTemplate();

        commonAdapter = new CommonAdapter<VoiceIntroduceBean>(this, R.layout.item_voice_introduce,mVoiceListDatas) {
            @Override
            protected void convert(final ViewHolder holder, VoiceIntroduceBean itemBean, int position) {
                holder.setText(R.id.tv_voice_content,itemBean.getVoiceContent());
                holder.setText(R.id.tv_voice_title,itemBean.getVoiceTitle());
                // The answer button calls the callback the touch helper also uses, with direction
                // 0, so a tap takes the same path as a swipe; the callback is assigned further
                // down in initData, before any tap can arrive.
                holder.setOnClickListener(R.id.tv_voice_answer, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //使用ItemTouchHelper模拟左滑效果
                        mItemTouchHelperCallback.onSwiped(holder,0);
                    }
                });

            }

        };
        recyclerView.setAdapter(commonAdapter);


        //创建ItemTouchHelper时需要传入一个ItemTouchHelper.Callback()
        mItemTouchHelperCallback = new ItemTouchHelperCallback<VoiceIntroduceBean>(recyclerView.getAdapter(),mVoiceListDatas);
        mItemTouchHelper = new ItemTouchHelper(mItemTouchHelperCallback);
        // The layout manager receives the helper as well as the recycler view, and it is built
        // before the helper is attached.
        SlideLayoutManager manager = new SlideLayoutManager(recyclerView, mItemTouchHelper);
        mItemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public void showVoiceTemplete(List<VoiceIntroduceBean> listBeans) {
         // A null result keeps the current cards, while an empty list clears them all.
         if(listBeans!=null)
         {
             mVoiceListDatas.clear();
             mVoiceListDatas.addAll(listBeans);
             commonAdapter.notifyDataSetChanged();
         }
    }
}
