/*
 * Shows the signed-in member's profile screen: name, avatar, membership status, service period and
 * a membership tag, plus entries for matchers, editing info and logging out. At initView the
 * member and payment status come from the cached login info, and the swipe listener is attached.
 * initData and each swipe then ask MyCenterPresenter for the base info, and the presenter answers
 * through getBaseInfo. getBaseInfo combines the response with those two cached statuses to pick
 * the status text, tag text and tag image. Clicks arrive through the ButterKnife binding in
 * onViewClicked.
 */
package com.talreren.ulian.mycenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.talreren.widget.utils.TimeFormatters;
import com.talreren.base.basic.manage.ARouteManager;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.base.bean.UserInfoBean;
import com.talreren.base.fragment.BasicFragment;
import com.talreren.base.utils.ImageLoader;
import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.R2;
import com.talreren.ulian.mycenter.activity.MyInfoActivity;
import com.talreren.ulian.mine.activity.MyMatcherActivity;
import com.talreren.ulian.mycenter.bean.MyBaseInfo;
import com.talreren.ulian.mycenter.dict.YLDict;
import com.talreren.ulian.mycenter.mycenterInterface.IMyCenterView;
import com.talreren.ulian.mycenter.presenter.MyCenterPresenter;
import com.talreren.ulian.mycenter.view.ThreePointView;
import com.talreren.widget.dialog.CommonAlertDialog;
import com.talreren.widget.utils.ViewSelectorUtil;

/**
 * Serves as the IMyCenterView that MyCenterPresenter reports to, so profile data reaches the
 * screen only through getBaseInfo.
 */
public class MineFragment extends BasicFragment<MyCenterPresenter> implements IMyCenterView {
    @BindView(R2.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R2.id.tv_user_name)
    TextView tvUserName;
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    @BindView(R2.id.tv_edit_info)
    TextView tvEditInfo;
    @BindView(R2.id.tv_my_matcher)
    TextView tvMyMatcher;
    @BindView(R2.id.tv_matcher_record)
    TextView tvMatcherRecord;
    @BindView(R2.id.tv_my_matcher_marker)
    TextView tvMyMatcherMarker;
    @BindView(R2.id.tv_my_feedback)
    TextView tvMyFeedback;
    @BindView(R2.id.tv_my_attention)
    TextView tvMyAttention;
    @BindView(R2.id.tv_exit_login)
    TextView tvExitLogin;
    @BindView(R2.id.tv_myMatcher_dot)
    ThreePointView tvMyMatcherDot;
    @BindView(R2.id.tv_attention_num)
    TextView tvAttentionNum;
    @BindView(R2.id.iv_vip_level)
    ImageView ivVipLevel;
    @BindView(R2.id.tv_service_date)
    TextView tvServiceDate;
    @BindView(R2.id.tv_attention_oval)
    TextView tvAttentionOval;
    @BindView(R2.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.tv_photo_tag_name)
    TextView tvPhotoTagName;

    private String statusName;
    /**
     * Read once from the cached login info in initView and not changed by a refresh; 0 stays when
     * no user info is cached.
     */
    private int memberStatus = 0;
    private int passivePaymentStatus = 0;
    private int sex = 0;
    //名字
    private String name;
    //认证标签文字及背景图片
    private String photoTagName = "";
    /**
     * Drawable resource id for ivVipLevel; 0 until getBaseInfo picks one.
     */
    private int photoTagBg;

    @Override
    protected void initView(View view) {
        // The same color passed three times gives the refresh spinner one solid color.
        swipeRefreshLayout.setColorSchemeResources(R.color.color_7F57DB, R.color.color_7F57DB, R.color.color_7F57DB);
        initTextClick();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                // A swipe repeats the same request as initData but without the loading dialog;
                // getBaseInfo stops the spinner.
                presenter.getBaseinfo(UserLoginHelp.getInstance().getUserMemberId() + "");
            }
        });
        // A null bean leaves both statuses at 0, which makes getBaseInfo take its else branch
        // without setting a status or tag.
        UserInfoBean userInfoBean = UserLoginHelp.getInstance().getUseInfo();
        if (userInfoBean != null) {
            memberStatus = userInfoBean.getMemberStatus();
            passivePaymentStatus = userInfoBean.getPassivePaymentStatus();
        }
    }

    /**
     * Styles five menu rows alike (white text, light gray background, dp2 size), gives the logout
     * button a stroked look, and gives the attention oval one orange for both text and background.
     */
    private void initTextClick() {
        initTabClick(tvMyMatcher,getResources().getColor(R.color.color_FFFFFF),getResources().getColor(R.color.color_DDDDDD),getResources().getDimensionPixelOffset(R.dimen.dp2));
        initTabClick(tvMatcherRecord,getResources().getColor(R.color.color_FFFFFF),getResources().getColor(R.color.color_DDDDDD),getResources().getDimensionPixelOffset(R.dimen.dp2));
        initTabClick(tvMyMatcherMarker,getResources().getColor(R.color.color_FFFFFF),getResources().getColor(R.color.color_DDDDDD),getResources().getDimensionPixelOffset(R.dimen.dp2));
        initTabClick(tvMyFeedback,getResources().getColor(R.color.color_FFFFFF),getResources().getColor(R.color.color_DDDDDD),getResources().getDimensionPixelOffset(R.dimen.dp2));
        initTabClick(tvMyAttention,getResources().getColor(R.color.color_FFFFFF),getResources().getColor(R.color.color_DDDDDD),getResources().getDimensionPixelOffset(R.dimen.dp2));
        ViewSelectorUtil.setStrokeBtn(tvExitLogin,getResources().getColor(R.color.color_B8BCCC),getResources().getColor(R.color.color_FFFFFF),android.R.color.transparent,getResources().getColor(R.color.color_B8BCCC),
                getResources().getDimensionPixelOffset(R.dimen.dp22),getResources().getDimensionPixelOffset(R.dimen.dp1),getResources().getColor(R.color.color_E5E5E5),getResources().getColor(R.color.color_E5E5E5));
        initTabClick(tvAttentionOval,getResources().getColor(R.color.color_F5A833),getResources().getColor(R.color.color_F5A833),getResources().getDimensionPixelOffset(R.dimen.dp15));

    }

    /**
     * Forwards to ViewSelectorUtil.setView with the text color, background color and a dimension
     * in pixels.
     */
    private void initTabClick(TextView tabTextView, int textColor, int bgColor, int dim) {
        ViewSelectorUtil.setView(tabTextView, textColor, bgColor, dim);
    }


    @Override
    protected void initData() {
        // Dialog stays up until getBaseInfo dismisses it.
        showLoadingDialog("正在获取个人信息...");
        presenter.getBaseinfo(UserLoginHelp.getInstance().getUserMemberId() + "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_center;
    }

    @Override
    protected MyCenterPresenter createPresenter() {
        return new MyCenterPresenter();
    }

    @Override
    public void getBaseInfo(MyBaseInfo baseInfo) {
        // Both indicators are stopped before the null check, so a null response still ends the
        // spinner and the dialog.
        swipeRefreshLayout.setRefreshing(false);
        dismissLoadingDialog();
        if (baseInfo != null) {
            // Uses the true name when non-empty and the nickname otherwise; name keeps the same
            // value for the matcher screen.
            tvUserName.setText(!TextUtils.isEmpty(baseInfo.getTrueName()) ? baseInfo.getTrueName() : baseInfo.getNickName());//名字
            name = !TextUtils.isEmpty(baseInfo.getTrueName()) ? baseInfo.getTrueName() : baseInfo.getNickName();
            CircleCrop transformation = new CircleCrop();
            // The avatar is loaded only when a head photo object exists; otherwise the previous
            // image stays.
            if (baseInfo.getHeadPhoto() != null) {
                ImageLoader.load(getActivity(), ivUserHead, baseInfo.getHeadPhoto().getMiddleFileName(), transformation);//头像
            }

            tvEditInfo.setVisibility(baseInfo.isCanEditImportantInfo() ? View.VISIBLE : View.GONE);//编辑按钮
            //是否升级VIP
            if ((memberStatus == 8 || memberStatus == 3) && passivePaymentStatus == 0) {
                statusName = "未升级";
                photoTagName = "普通会员";
                photoTagBg = R.mipmap.bg_disenable;
                tvStatus.setText(statusName);
                tvPhotoTagName.setText(photoTagName);
                ivVipLevel.setImageResource(photoTagBg);
            } else {
                // With no serviceStatus, statusName keeps the value from an earlier response, or
                // null on the first one.
                if (baseInfo.getServiceStatus() != null) { //set service date
                    MyBaseInfo.ServiceStatusBean serviceStatusBean = baseInfo.getServiceStatus();
                    // Members with status 1 or 2 look up the status name in the passive
                    // dictionary, and status 3 uses the VIP one; any other status leaves the text
                    // unchanged.
                    if (memberStatus == 1 || memberStatus == 2) { //被动缴费服务状态
                        statusName = YLDict.MyBasePassiveInfo.getNameById(serviceStatusBean.getServiceStatus());
                        tvStatus.setText(statusName);
                    } else if (memberStatus == 3) {
                        statusName = YLDict.MyBaseVIPInfo.getNameById(serviceStatusBean.getServiceStatus());
                        tvStatus.setText(statusName);
                    }

                    // The service date shows only when a begin time exists; both times are parsed
                    // as epoch numbers and shown in year-month-day form.
                    if (!TextUtils.isEmpty(serviceStatusBean.getBeginTime())) {
                        tvServiceDate.setVisibility(View.VISIBLE);//服务期是否显示
                        tvServiceDate.setText("服务期：" + TimeFormatters.formatTimesTamp(Long.parseLong(serviceStatusBean.getBeginTime()), TimeFormatters.YMD) + "- " +
                                TimeFormatters.formatTimesTamp(Long.parseLong(serviceStatusBean.getTotalEndTime()), TimeFormatters.YMD));
                    }
                }
                // Example: memberStatus 2 with passivePaymentStatus 0 and status text "已过期" gives
                // "诚意会员" on the disabled background; passivePaymentStatus 1 or 2 always gives
                // "高端会员" on the enabled one.
                if (memberStatus == 1 || memberStatus == 2 || memberStatus == 3) {
                    if (passivePaymentStatus == 1 || passivePaymentStatus == 2) {   //土豪会员
                        photoTagName = "高端会员";
                        photoTagBg = R.mipmap.bg_enable;
                    } else {
                        photoTagName = memberStatus == 3 ? "VIP会员" : "诚意会员";
                        photoTagBg = "已过期".equals(statusName) ? R.mipmap.bg_disenable : R.mipmap.bg_enable;
                    }
                }
                // For other member statuses the tag text and image from the previous call, or
                // their initial values, are shown again.
                tvPhotoTagName.setText(photoTagName);//认证标签及背景底图
                ivVipLevel.setImageResource(photoTagBg);
            }

        }
    }

    /**
     * Nine views route here, but only the matcher, edit and logout ids get a branch; clicks on the
     * rest do nothing.
     */
    @OnClick({R2.id.tv_status, R2.id.tv_edit_info, R2.id.tv_my_matcher, R2.id.tv_matcher_record, R2.id.tv_my_matcher_marker, R2.id.tv_my_feedback, R2.id.tv_my_attention, R2.id.tv_exit_login, R2.id.tv_attention_oval})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_my_matcher) {
            Bundle bundle = new Bundle();
            // name is null until the first getBaseInfo response has arrived.
            bundle.putString("name", name);
            startActivity(new Intent(activity, MyMatcherActivity.class).putExtras(bundle));
        } else if (view.getId() == R.id.tv_edit_info) {
            jumpActivity(MyInfoActivity.class);
        } else if (view.getId() == R.id.tv_exit_login) {
            final CommonAlertDialog dialog = new CommonAlertDialog(activity);
            dialog.setMsg("是否确认退出?");
            dialog.setRightBtnClickListener(new View.OnClickListener() {
                // Dismisses the dialog first, then clears the stored user info before opening
                // login, so the login screen does not see the old session.
                public void onClick(View v) {
                    dialog.dismiss();
                    UserLoginHelp.getInstance().clearUserInfo();
                    ARouteManager.startLoginActivity();
                }
            });
            dialog.show();
        }
    }
}
