/*
 * Shows the member's data-level page. initData shows a loading state and asks RecommendPresenter
 * for the level, and the presenter answers through showMemberLevel. That method stores the level,
 * copies the B or C missing-data entries into the adapter as rows, and calls updateLevelView.
 * updateLevelView switches layouts, texts, images and colours by level, and for S and A it starts
 * a countdown. The button opens the member detail screen through ARouteManager unless the user's
 * group type is 5.
 */
package com.talreren.ulian.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talreren.base.basic.manage.ARouteManager;
import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.base.fragment.BasicFragment;
import com.talreren.ulian.main.R;
import com.talreren.ulian.main.R2;
import com.talreren.ulian.main.adapter.DataMissAdapter;
import com.talreren.ulian.main.bean.LevelMissBean;
import com.talreren.ulian.main.bean.MemberLevelBean;
import com.talreren.ulian.main.interfacer.IRecommendView;
import com.talreren.ulian.main.interfacer.PositionCallback;
import com.talreren.ulian.main.manage.MemberLevelEnum;
import com.talreren.ulian.main.presenter.RecommendPresenter;
import com.talreren.widget.dialog.ToastUtil;
import com.talreren.widget.utils.TimeFormatters;
import com.talreren.widget.widget.MultipleStatusView;
import com.talreren.widget.widget.SnapUpCountDownTimerView;

import java.util.ArrayList;
import java.util.List;

public class MainLevelFragment extends BasicFragment implements IRecommendView{


    /**
     * Level from the latest showMemberLevel call, compared with MemberLevelEnum values; it stays 0
     * until data arrives.
     */
    private int memberLevel;
    /**
     * Assigned by the hosting fragment through setCallback.
     */
    public  PositionCallback callback;

    @BindView(R2.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;//加载状态布局
    @BindView(R2.id.sa_clock_ll)
    LinearLayout sa_clock_ll;//闹钟布局
    @BindView(R2.id.count_down_time_tv)
    SnapUpCountDownTimerView count_down_time_tv;//倒计时view
    @BindView(R2.id.sa_recommend_end_tv)
    TextView sa_recommend_end_tv;//推荐已看完文字view
    @BindView(R2.id.bc_level_ll)
    LinearLayout bc_level_ll;//bc级别布局
    @BindView(R2.id.level_tv)
    TextView level_tv;//级别标志
    @BindView(R2.id.level_tv_unit)
    TextView level_tv_unit;
    @BindView(R2.id.level_tag)
    TextView level_tag;//级别标志
    @BindView(R2.id.tequan_tv)
    TextView tequan_tv;//特权说明
    @BindView(R2.id.write_data_title)
    TextView write_data_title;//完善资料提示文字
    @BindView(R2.id.data_list)
    RecyclerView mRecyclerView;//缺失资料列表
    @BindView(R2.id.top_image)
    ImageView top_image;//顶部图片
    @BindView(R2.id.updata_tag)
    TextView updata_tag;//资料更新描述文字
    @BindView(R2.id.btn_ok)
    Button btn_ok;//按钮
    private ArrayList<LevelMissBean> levelMissList = new ArrayList<>();
    /**
     * Created in initView; showMemberLevel fills it with one row per missing-data entry.
     */
    private DataMissAdapter dataMissAdapter;

    public void setCallback(PositionCallback callback) {
        this.callback = callback;
    }

    @Override
    protected BasicIPresenter createPresenter() {
        return createRecommendPresenter();
    }


    @Override
    protected void initView(View inflatedView) {

        // The layout manager, animator and adapter are attached here, before initData requests
        // data, so rows added later have a list to appear in.
        LinearLayoutManager layoutManager=new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        dataMissAdapter = new DataMissAdapter(activity);
        mRecyclerView.setAdapter(dataMissAdapter);

    }

    @Override
    protected void initData() {
        ((RecommendPresenter)presenter).loadMemberLevel();
        // The loading state stays until showMemberLevel switches the status view to content.
        mMultipleStatusView.showLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recommend_member_level_layout;
    }

    protected RecommendPresenter createRecommendPresenter() {
        return new RecommendPresenter();
    }




    @Override
    public void showMemberLevel(final MemberLevelBean memberLevelBean) {
        mMultipleStatusView.showContent();
        memberLevel = memberLevelBean.getMemberDataLevel();

        // Only levels B and C fill the list. S, A and any other value add no rows but still reach
        // updateLevelView.
        if(memberLevel == MemberLevelEnum.LEVEL_B.getValue()){//跳转至B缺失资料列表
            List<MemberLevelBean.MissingDetailForBListBean> missingDetailForBList = memberLevelBean.getMissingDetailForBList();
            // A null or empty list adds nothing, leaving only the level views to change.
            if(missingDetailForBList!=null && missingDetailForBList.size()>0){
                for (int i = 0; i < missingDetailForBList.size(); i++) {
                    // Each remote entry becomes one LevelMissBean carrying only its type name and
                    // type detail.
                    LevelMissBean missBean = new LevelMissBean();
                    missBean.setTypeName(missingDetailForBList.get(i).getTypeName());
                    missBean.setTypeDetail(missingDetailForBList.get(i).getTypeDetail());
                    dataMissAdapter.add(missBean);
                }
            }
        }else if(memberLevel == MemberLevelEnum.LEVEL_C.getValue()){//跳转C缺失资料列表
            List<MemberLevelBean.MissingDetailForCListBean> missingDetailForCList = memberLevelBean.getMissingDetailForCList();
            if(missingDetailForCList !=null && missingDetailForCList.size()>0){
                for (int i = 0; i <missingDetailForCList.size() ; i++) {
                    LevelMissBean missBean = new LevelMissBean();
                    missBean.setTypeName(missingDetailForCList.get(i).getTypeName());
                    missBean.setTypeDetail(missingDetailForCList.get(i).getTypeDetail());
                    dataMissAdapter.add(missBean);
                }
            }
        }
        updateLevelView();
        // The adapter is notified once, after every row is added, rather than once per row.
        dataMissAdapter.notifyDataSetChanged();
    }

    private void updateLevelView() {
        // S and A share the countdown. The listener is set before setTime and start, and its
        // callback does nothing when the time runs out.
        if(memberLevel == MemberLevelEnum.LEVEL_S.getValue() || memberLevel == MemberLevelEnum.LEVEL_A.getValue()){
            count_down_time_tv.setOnTimeEndListener(new SnapUpCountDownTimerView.OnTimeEndListener() {
                @Override
                public void onTimeEnd() {
                }
            });
            count_down_time_tv.setTime(TimeFormatters.differentTimestamp());
            count_down_time_tv.start();

        }
        // S hides the button and sets the line telling the user to return tomorrow. The A branch
        // leaves the button's visibility as it is.
        if(memberLevel == MemberLevelEnum.LEVEL_S.getValue()){//跳转s级描述
            sa_clock_ll.setVisibility(View.VISIBLE);
            bc_level_ll.setVisibility(View.GONE);
            sa_recommend_end_tv.setVisibility(View.VISIBLE);
            sa_recommend_end_tv.setText("今日的推荐你已看完，明天再来看吧");
            updata_tag.setText("每天中午12点准时更新");
            top_image.setImageResource(R.mipmap.clock_img);
            btn_ok.setVisibility(View.GONE);
        }else if(memberLevel == MemberLevelEnum.LEVEL_A.getValue()){//跳转A级描述
            sa_clock_ll.setVisibility(View.VISIBLE);
            bc_level_ll.setVisibility(View.GONE);
            sa_recommend_end_tv.setVisibility(View.VISIBLE);
            sa_recommend_end_tv.setText("今日的推荐你已看完，可以去完善资料提高互选成功率哦");
            updata_tag.setText("每天中午12点准时更新");
            top_image.setImageResource(R.mipmap.clock_img);

        }else if (memberLevel == MemberLevelEnum.LEVEL_B.getValue()){//跳转B级描述
            // B and C both show the level block and hide the clock block. They differ only in
            // badge background, letter, colour and the texts shown.
            sa_clock_ll.setVisibility(View.GONE);
            bc_level_ll.setVisibility(View.VISIBLE);
            sa_recommend_end_tv.setVisibility(View.GONE);
            top_image.setImageResource(R.mipmap.write_data);
            updata_tag.setText("今日还有1个推荐，完善重点资料后可查看");
            level_tag.setBackgroundResource(R.drawable.shape_blue_solid_blue_bg_fifty_radius);
            level_tv.setText("B");
            level_tv.setTextColor(activity.getResources().getColor(R.color.color_239EF5));
            level_tv_unit.setTextColor(activity.getResources().getColor(R.color.color_239EF5));
            tequan_tv.setText("特权：每日只能查看部分推荐，且正常曝光");
            write_data_title.setText("完善以下资料，将升级为 A 级资料享受更多推荐");

        }else if(memberLevel == MemberLevelEnum.LEVEL_C.getValue()){//跳转C级描述
            sa_clock_ll.setVisibility(View.GONE);
            bc_level_ll.setVisibility(View.VISIBLE);
            sa_recommend_end_tv.setVisibility(View.GONE);
            top_image.setImageResource(R.mipmap.write_data);
            updata_tag.setText("基础资料未完善，无法为您推荐更多");
            level_tag.setBackgroundResource(R.drawable.shape_red_solid_red_bg_fifty_radius);
            level_tv.setText("C");
            level_tv.setTextColor(activity.getResources().getColor(R.color.color_E22F9C));
            level_tv_unit.setTextColor(activity.getResources().getColor(R.color.color_E22F9C));
            tequan_tv.setText("特权：无推荐功能，也无曝光");
            write_data_title.setText("完善以下资料，将升级为 B 级资料享受更多推荐");
        }
    }

    //跳转资料完善页面
    @OnClick(R2.id.btn_ok)
    public void viewClick(View v){
        if(v.getId() == R.id.btn_ok){
            //当前所属组别
            int groupType = UserLoginHelp.getInstance().getGroupType();
            //当前所属子组别
            int subGroupType = UserLoginHelp.getInstance().getSubGroupType();
            // Group type 5 only shows a toast. Every other group type opens the member detail
            // screen with the user's own member id and sourceType 1.
            if (groupType == 5){//资料完善不需要跳转完善资料界面
                ToastUtil.show(activity,"资料完善");
            }else {
                Bundle bundle = new Bundle();
                bundle.putInt("memberId", UserLoginHelp.getInstance().getUserMemberId());
                bundle.putInt("sourceType", 1);
                ARouteManager.startMemberDetailParam(bundle);
            }
        }
    }
}
