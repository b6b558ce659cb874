/*
 * Shows the member's "mine" page and routes its entries. initData shows a loading dialog and asks
 * StatsManager for version info; the version callback sets hasNewVersion and toggles the
 * about-page red dot. On every resume, onResume asks the MineCenterPresenter to load the center
 * data for the current member. showMineCenterInfo, the IMineCenterView callback, closes the dialog
 * and fills the header from that data and from UserLoginHelp. onViewClicked handles every bound
 * entry, gating some of them behind WebUtils group checks.
 */
package com.talreren.ulian.mine.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talreren.base.basic.manage.ARouteManager;
import com.talreren.base.basic.manage.StatsManager;
import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.base.bean.VersionUpdateBean;
import com.talreren.base.fragment.BasicFragment;
import com.talreren.base.interactor.VersionUpdateCallback;
import com.talreren.base.utils.ImageLoader;
import com.talreren.base.utils.WebUtils;
import com.talreren.base.utils.MiniProgramLauncher;
import com.talreren.ulian.mine.R;
import com.talreren.ulian.mine.R2;
import com.talreren.ulian.mine.activity.AboutActivity;
import com.talreren.ulian.mine.activity.MyMatcherActivity;
import com.talreren.ulian.mine.bean.MineCenterInfo;
import com.talreren.ulian.mine.presenter.MineCenterPresenter;
import com.talreren.ulian.mine.service.IMineCenterView;
import com.talreren.widget.CircleImgView;
import com.talreren.widget.popup.PromptDialog;
import com.talreren.widget.dialog.ToastUtil;
import com.talreren.widget.utils.StringHelper;
import com.talreren.widget.utils.TimeFormatters;

import java.util.HashMap;

/**
 * 功能：我的页面
 */
public class MineFragment extends BasicFragment implements IMineCenterView {
    /**
     * Fields are bound with R2 ids for ButterKnife, while onViewClicked compares against R ids at
     * runtime; both name the same view resources.
     */
    @BindView(R2.id.iv_user_head)
    CircleImgView ivUserHead;
    @BindView(R2.id.tv_edit_info)
    TextView tvEditInfo;
    @BindView(R2.id.tv_user_name)
    TextView tvUserName;
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    @BindView(R2.id.iv_vip_level)
    ImageView ivVipLevel;
    @BindView(R2.id.tv_photo_tag_name)
    TextView tvPhotoTagName;
    @BindView(R2.id.about_red_point)
    TextView about_red_point;
    @BindView(R2.id.soul_question_view)
    RelativeLayout soul_question_view;
    @BindView(R2.id.mine_appointment_view)
    RelativeLayout mine_appointment_view;  //约会
    @BindView(R2.id.xue_tang_view)
    RelativeLayout xue_tang_view;
    @BindView(R2.id.my_match_maker_rl)
    RelativeLayout my_match_maker_rl;//我的红娘
    @BindView(R2.id.tv_my_matcher)
    RelativeLayout tvMyMatcher;
    @BindView(R2.id.tv_exit_login)
    TextView tvExitLogin;
    @BindView(R2.id.about_view)
    RelativeLayout about_view;
    @BindView(R2.id.tv_service_date)
    TextView tvServiceDate;
    int groupType;
    /**
     * Boxed Boolean that stays null until the version callback runs, after which it is true or
     * false.
     */
    private Boolean hasNewVersion;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Delegates to newPresenter so a subclass can swap in its own presenter; newPresenter's
     * MineCenterPresenter return type keeps the cast in onResume valid.
     */
    @Override
    protected BasicIPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData() {
        groupType = UserLoginHelp.getInstance().getGroupType();
        // Dismissed at the start of showMineCenterInfo; nothing else in this fragment dismisses
        // it.
        showLoadingDialog("正在获取个人信息...");
        // The callback can arrive after initData returns; until it does, hasNewVersion is null and
        // the red dot keeps the visibility the layout gave it.
        StatsManager.getsInstance().versionUpdate(new VersionUpdateCallback() {
            @Override
            public void onVersionUpdate(VersionUpdateBean bean) {
                // Compares the reported versionCode with the fixed value 12: a code of 13 gives
                // true and shows the red dot, while 12 or lower gives false and hides it.
                hasNewVersion = 12 < bean.getVersionCode();
                about_red_point.setVisibility(hasNewVersion ? View.VISIBLE : View.GONE);
            }
        });
    }

    protected MineCenterPresenter newPresenter() {
        return new MineCenterPresenter();
    }

    /**
     * One handler for nine ids. The edit-info, matcher, appointment and soul-question entries are
     * gated by WebUtils checks and show a no-permission toast otherwise; the remaining entries
     * open their screens directly.
     */
    @OnClick({R2.id.tv_edit_info, R2.id.tv_my_matcher, R2.id.tv_exit_login, R2.id.soul_question_view, R2.id.about_view, R2.id.mine_appointment_view, R2.id.xue_tang_view, R2.id.my_match_maker_rl,R2.id.tv_my_find})
    void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_edit_info) {
            // Edit info uses isGroupAllowed, unlike the matcher, appointment and soul-question
            // entries, which use isSpecialGroup; the member detail page receives sourceType 1 and
            // the current member id.
            if (WebUtils.isGroupAllowed()) {
                Bundle bundle = new Bundle();
                bundle.putInt("sourceType", 1);
                bundle.putInt("memberId", UserLoginHelp.getInstance().getUserMemberId());
                ARouteManager.startMemberDetailParam(bundle);
            } else {
                ToastUtil.show(activity, "您当前无权限查看");
            }
        } else if (viewId == R.id.tv_my_matcher) {
            if (WebUtils.isSpecialGroup()) {
                Intent intent = new Intent(getActivity(), MyMatcherActivity.class);
                intent.putExtra("name", UserLoginHelp.getInstance().getName());
                startActivity(intent);
            } else {
                ToastUtil.show(activity, "您当前无权限查看");
            }
        } else if (viewId == R.id.mine_appointment_view) {
            if (WebUtils.isSpecialGroup()) {
                // The Flutter page receives the head image URL from UserLoginHelp under
                // "headImageUrl"; the soul-question branch builds the same map for a different
                // route.
                HashMap<String, Object> paramsData = new HashMap<>();
                paramsData.put("headImageUrl", UserLoginHelp.getInstance().getHeadImg());
                ARouteManager.startFlutterContainerActivity("MyAppointmentPager", paramsData);
            } else {
                ToastUtil.show(activity, "您当前无权限查看");
            }
        } else if (viewId == R.id.soul_question_view) {
            if (WebUtils.isSpecialGroup()) {
                  HashMap<String, Object> paramsData = new HashMap<>();
                  paramsData.put("headImageUrl", UserLoginHelp.getInstance().getHeadImg());
                  ARouteManager.startFlutterContainerActivity("soul_question_answer", paramsData);

            } else {
                ToastUtil.show(activity, "您当前无权限查看");
            }
        } else if (viewId == R.id.xue_tang_view) {
            MiniProgramLauncher.openFound();

        } else if (viewId == R.id.my_match_maker_rl) {
            //我的红娘
            ARouteManager.startFlutterContainerActivity("MyMatchmakerPager");
        } else if (viewId == R.id.tv_my_find) {
            ARouteManager.startFlutterContainerActivity("ActiveListPage");
        } else if (viewId == R.id.about_view) {
            Intent intent = new Intent(activity, AboutActivity.class);
            // hasNewVersion is a Boolean object, so this call resolves to the Serializable
            // overload of putExtra and stores null if the version callback has not yet answered.
            intent.putExtra("isUpdate", hasNewVersion);
            startActivity(intent);
        } else if (viewId == R.id.tv_exit_login) {
            final PromptDialog dialog = new PromptDialog(activity);
            dialog.setMessage("是否确认退出?");
            dialog.setRightButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the activity that owns it finishes, and the
                    // login screen is started before that finish.
                    dialog.dismiss();
                    ARouteManager.startLoginActivity();
                    activity.finish();
                }
            });
            dialog.show();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showMineCenterInfo(MineCenterInfo mineCenterInfo) {
        // Dismissed first so the loading dialog closes even if a later step throws.
        dismissLoadingDialog();
        // Any exception, such as one from a null mineCenterInfo, is printed and stops the
        // remaining updates, leaving the views set so far as they are.
        try {
            // The head image and the name come from UserLoginHelp rather than from mineCenterInfo;
            // an empty head URL leaves the current image untouched.
            if (StringHelper.isNotEmpty(UserLoginHelp.getInstance().getHeadImg())) {
                ImageLoader.load(getActivity(), ivUserHead, UserLoginHelp.getInstance().getHeadImg());
            }
            tvUserName.setText(UserLoginHelp.getInstance().getName());
            String memberStatus = mineCenterInfo.getMemberStatus();
            tvStatus.setText(memberStatus);
            if (WebUtils.isSpecialStatus()) {
                tvStatus.setTextColor(activity.getResources().getColor(R.color.color_B8BCCC));
                tvStatus.setBackgroundResource(R.drawable.shape_gray_solid_gray_stock_seven_radius);
            }
            String photoTagLogo = mineCenterInfo.getMemberTagLogo();
            // An empty logo hides both the logo and the tag name, so a tag without a logo is never
            // shown.
            if (StringHelper.isNotEmpty(photoTagLogo)) {
                ivVipLevel.setVisibility(View.VISIBLE);
                ImageLoader.load(getActivity(), ivVipLevel, photoTagLogo);
                String photoTagName = mineCenterInfo.getMemberTag();
                tvPhotoTagName.setVisibility(View.VISIBLE);
                tvPhotoTagName.setText(photoTagName);
            } else {
                ivVipLevel.setVisibility(View.GONE);
                tvPhotoTagName.setVisibility(View.GONE);
            }
            long serviceBeginTime = mineCenterInfo.getServiceBeginTime();
            long serviceEndTime = mineCenterInfo.getServiceEndTime();
            // Both timestamps must be positive: a begin above 0 with an end of 0 hides the row.
            // Otherwise each value is formatted as yyyy.MM.dd and the two are joined after "服务期:"
            // with " - ".
            if (serviceBeginTime > 0 && serviceEndTime > 0) {
                tvServiceDate.setVisibility(View.VISIBLE);
                tvServiceDate.setText("服务期:" + TimeFormatters.formatTimesTamp(serviceBeginTime, "yyyy.MM.dd") + " - " + TimeFormatters.formatTimesTamp(serviceEndTime, "yyyy.MM.dd"));
            } else {
                tvServiceDate.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the center data on every resume, turning the int member id into a string by
     * concatenating it with "".
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MineCenterPresenter) presenter).loadMineCenter(UserLoginHelp.getInstance().getUserMemberId() + "");
    }

}
