/*
 * Runs the recommendation screen: on start it requests the member level, the recommendation list,
 * the be-liked status, the seven-day data and the seven-day tasks, and the IRecommendView
 * callbacks fill the screen as results arrive. Users with groupType 1 browse the list by index
 * with previous and next buttons. For every other group the list works as a queue whose head is
 * shown and removed, and like and dislike move on to the next member. Each shown member replaces a
 * MemberDetailFragment child. The PositionCallback receives 2 when no recommendations are left and
 * 3 from the back-to-CP button.
 */
package com.talreren.ulian.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.talreren.base.basic.manage.ARouteManager;
import com.talreren.base.basic.manage.StatsManager;
import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.base.fragment.BasicFragment;
import com.talreren.base.utils.MiniProgramLauncher;
import com.talreren.base.utils.PreferenceUtils;
import com.talreren.base.utils.WebUtils;
import com.talreren.ulian.main.R;
import com.talreren.ulian.main.bean.CheckNextNewBean;
import com.talreren.ulian.main.bean.RecommendListData;
import com.talreren.ulian.main.bean.SevenDayBean;
import com.talreren.ulian.main.bean.SevenDayTask;
import com.talreren.ulian.main.interfacer.IRecommendView;
import com.talreren.ulian.main.interfacer.PositionCallback;
import com.talreren.ulian.main.manage.RecommendManager;
import com.talreren.ulian.main.presenter.RecommendPresenter;
import com.talreren.ulian.main.sendmessage.SendMessageDialog;
import com.talreren.widget.popup.PromptDialog;
import com.talreren.widget.dialog.ToastUtil;
import com.talreren.widget.utils.TimeFormatters;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class RecommendMainFragment extends BasicFragment implements IRecommendView {

    @BindView(R.id.want_meet)
    ImageView want_meet;
    @BindView(R.id.no_feeling)
    ImageView no_feeling;
    @BindView(R.id.back_cp)
    TextView back_cp;//返回cp
    @BindView(R.id.guild_rl)
    RelativeLayout guild_rl;
    @BindView(R.id.guild_mine_know)
    TextView guild_mine_know;//点赞引导“我知道了”
    @BindView(R.id.matchmaker_ll)
    LinearLayout matchmaker_ll;//红娘按钮
    @BindView(R.id.last_one_ll)
    LinearLayout last_one_ll;//上一个
    @BindView(R.id.next_one_ll)
    LinearLayout next_one_ll;//下一个
    @BindView(R.id.last_next_option_ll)
    LinearLayout last_next_option_ll;//上一个/下一个操作区
    @BindView(R.id.declare_option_ll)
    LinearLayout declare_option_ll;//表态操作区
    @BindView(R.id.record_data_rl)
    RelativeLayout record_data_rl;//婚姻档案维护
    @BindView(R.id.record_data_btn)
    Button record_data_btn;
    @BindView(R.id.seven_day_experience)
    RelativeLayout seven_day_experience;//7日体验
    @BindView(R.id.tv_data)
    TextView tv_data;//体验期天数
    @BindView(R.id.tv_go)
    TextView tv_go;
    @BindView(R.id.tv_task)
    TextView tv_task;

    /**
     * Replaced on each member change. showCheckNext reads the head image URL from it.
     */
    private MemberDetailFragment detailFragment;
    /**
     * In groupType 1 mode this holds the whole list and is read by index. Otherwise each shown
     * entry is removed from the front.
     */
    private ArrayList<RecommendListData.RecommendListBean> recommendList = new ArrayList<>();
    private RecommendListData.RecommendListBean currentRecommend;
    /**
     * Zero-based position of the shown member. It is sent to the detail page as a one-based value.
     */
    private int currentIndex;

    /**
     * Set only in showMemberDetail, so initData's loadBeLikeStatus call sends 0 because no member
     * has been shown yet.
     */
    private int currentMemberId;
    /**
     * Total count reported by the server. Queue mode uses it to work out the position of the
     * current head.
     */
    private int recommendTotalNum;//推荐总数
    /**
     * Held until a like opens SendMessageDialog, which receives it.
     */
    private String extraText;
    private PositionCallback callback;
    /**
     * groupType, subGroupType and subGroupStep are read once in initView. Later changes in
     * UserLoginHelp are not picked up by this fragment.
     */
    private int groupType;
    private int subGroupType;
    private int subGroupStep;
    /**
     * Stays 0 until showSevenDay has valid times. It decides both the tv_go target and whether
     * task names may replace the tv_task text.
     */
    private int experienceDay = 0;//体验期天数

    @Override
    protected BasicIPresenter createPresenter() {
        return createRecommendPresenter();
    }

    public void setCallback(PositionCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void initView(View v) {
        groupType = UserLoginHelp.getInstance().getGroupType();
        subGroupType = UserLoginHelp.getInstance().getSubGroupType();
        subGroupStep = UserLoginHelp.getInstance().getSubGroupStep();
    }

    @Override
    protected void initData() {
        ((RecommendPresenter) presenter).loadMemberLevel();
        ((RecommendPresenter) presenter).loadRecommendList();
        ((RecommendPresenter) presenter).loadBeLikeStatus(currentMemberId);
        ((RecommendPresenter) presenter).loadSevenDay();
        ((RecommendPresenter) presenter).loadSevenDayTasks();
        // The visibility pass runs 1500 ms after the requests are issued, on a Handler for the
        // calling thread's looper, whether or not any result has arrived.
        new Handler().postDelayed(() -> updateViewVisibility(), 1500);
    }

    private void updateViewVisibility() {
        //婚姻档案维护入口
        if (WebUtils.isSpecialStatus()) {
            record_data_rl.setVisibility(View.VISIBLE);
        } else {
            record_data_rl.setVisibility(View.GONE);
        }

        // The seven-day experience panel is shown only for groupType 5 with subGroupType 2.
        if (groupType == 5 && subGroupType == 2) {
            seven_day_experience.setVisibility(View.VISIBLE);
        } else {
            seven_day_experience.setVisibility(View.GONE);
        }

        //判断是否会员过期
        if ((groupType == 5 && subGroupType == 3) || (groupType == 5 && subGroupType == 4)) {
            PromptDialog dialog = new PromptDialog(activity);
            dialog.setMessage("您的优恋VIP已到期，请前往优恋空间小程序开启特惠套餐。");
            dialog.setLeftButtonText("取消");
            dialog.setRightButtonText("立即前往");
            dialog.setRightButtonListener(v -> {
                MiniProgramLauncher.openMeet();
                dialog.dismiss();
            });
            dialog.show();
        }

        //回到 CP 的按钮
        int cpId = UserLoginHelp.getInstance().getCpId();
        int goToStatus = UserLoginHelp.getInstance().getGoToStatus();
        // Both values must be positive for the button to appear. Zero or a negative value in
        // either one hides it.
        if (cpId > 0 && goToStatus > 0) {
            back_cp.setVisibility(View.VISIBLE);
        } else {
            back_cp.setVisibility(View.GONE);
        }

        //新用户引导
        boolean showLikeGuild = PreferenceUtils.getBoolean(activity, "showLikeGuild", true);
        if (showLikeGuild) {
            if (groupType != 1) {
                guild_rl.setVisibility(View.VISIBLE);
            }
        }

        // Group 1 gets the previous/next bar, and last_one_ll is hidden here whatever the current
        // index is. Every other group gets the like/dislike bar.
        if (groupType == 1) {
            last_next_option_ll.setVisibility(View.VISIBLE);
            last_one_ll.setVisibility(View.GONE);
            declare_option_ll.setVisibility(View.GONE);
        } else {
            last_next_option_ll.setVisibility(View.GONE);
            declare_option_ll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Re-requests only the seven-day data and tasks. The recommendation list and the shown member
     * stay as they are.
     */
    public void refreshData() {
        ((RecommendPresenter) presenter).loadSevenDay();
        ((RecommendPresenter) presenter).loadSevenDayTasks();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_main;
    }

    protected RecommendPresenter createRecommendPresenter() {
        return new RecommendPresenter();
    }


    /**
     * For example, with 5 entries, index 0 hides previous, index 4 hides next, and index 2 shows
     * both. With a single entry the later check hides both, overriding the index-0 branch that had
     * shown next. recommendList.get throws IndexOutOfBoundsException if currentIndex falls outside
     * the list.
     */
    private void showCurrentRecommend() {
        if (currentIndex == 0) {//第一个
            last_one_ll.setVisibility(View.GONE);
            next_one_ll.setVisibility(View.VISIBLE);
        } else if (currentIndex == recommendList.size() - 1) {//最后一个
            last_one_ll.setVisibility(View.VISIBLE);
            next_one_ll.setVisibility(View.GONE);
        } else {//中间
            last_one_ll.setVisibility(View.VISIBLE);
            next_one_ll.setVisibility(View.VISIBLE);
        }
        if (recommendList.size() == 1) {//就一个
            last_one_ll.setVisibility(View.GONE);
            next_one_ll.setVisibility(View.GONE);
        }
        currentRecommend = recommendList.get(currentIndex);
        showMemberDetail();
    }

    private void showNextOrFinish() {
        if (recommendList.size() > 0) {
            currentRecommend = recommendList.get(0);
            // For example, with a total of 10 and 10 entries queued, the index is 0 and the detail
            // shows 1. After one removal, 9 entries give index 1 and the detail shows 2.
            currentIndex = recommendTotalNum - recommendList.size();
            showMemberDetail();
            // The entry is removed only after it has been displayed, so currentRecommend still
            // refers to the member on screen.
            recommendList.remove(0);
        } else {
            ToastUtil.show(activity, "已看完所有推荐");
            if (callback != null) {
                // Passing 2 is the same signal showRecommendList sends for an empty list.
                callback.onPosition(2);
            }
        }
    }

    private void showMemberDetail() {
        // Exposure is reported with RecommendManager's remaining count before the child fragment
        // is swapped.
        currentMemberId = currentRecommend.getMemberId();
        //曝光上报
        StatsManager.getsInstance().memberExposure(currentRecommend.getTag(), currentRecommend.getRecommendReason(), currentRecommend.getMemberId(), RecommendManager.getInstance().getRemainingCount());
        Bundle bundle = new Bundle();
        bundle.putInt("memberId", currentRecommend.getMemberId());
        bundle.putInt("recommendTotalNum", recommendTotalNum);
        bundle.putInt("currentIndex", currentIndex + 1);
        bundle.putString("recommendReason", currentRecommend.getRecommendReason());
        detailFragment = MemberDetailFragment.newInstance(bundle);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // replace drops the previous detail fragment from recommend_detail_content, so only one is
        // attached at a time.
        transaction.replace(R.id.recommend_detail_content, detailFragment);
        transaction.commit();
    }

    /**
     * One handler serves all nine clickable ids and branches on the id of the clicked view.
     */
    @OnClick({R.id.want_meet, R.id.no_feeling, R.id.last_one_ll, R.id.matchmaker_ll, R.id.next_one_ll, R.id.record_data_btn, R.id.back_cp, R.id.tv_go, R.id.guild_mine_know})
    public void viewClick(View v) {
        int vId = v.getId();
        // Like and dislike call different presenter checks, loadCheckNext with 1 and
        // loadCheckNextNew with 2. Neither moves to another member directly.
        if (vId == R.id.want_meet) {
            //喜欢
            ((RecommendPresenter) presenter).loadCheckNext(1);

        } else if (vId == R.id.no_feeling) {
            //不喜欢
            ((RecommendPresenter) presenter).loadCheckNextNew(2);

        } else if (vId == R.id.last_one_ll) {
            //上一个
            if (currentIndex >= 0 && currentIndex <= recommendList.size()) {
                // Previous and next only move the index and redisplay. A hidden button receives no
                // clicks, because a GONE view is not clickable.
                currentIndex--;
                showCurrentRecommend();  //展示推荐
            }

        } else if (vId == R.id.matchmaker_ll) {
            //红娘
            ARouteManager.startFlutterContainerActivity("ServiceIntroduce");

        } else if (vId == R.id.next_one_ll) {
            //下一个
            if (currentIndex >= 0 && currentIndex <= recommendList.size()) {
                currentIndex++;
                showCurrentRecommend();   //展示推荐
            }

        } else if (vId == R.id.record_data_btn) {
            //档案维护
            MiniProgramLauncher.openUnarchivesIntro(groupType, subGroupType, subGroupStep);

        } else if (vId == R.id.back_cp) {
            if (callback != null) {
                callback.onPosition(3);
            }

        } else if (vId == R.id.tv_go) {
            // Past day 7 this opens the experience task list. For days up to 7, and while
            // experienceDay is still 0, it opens the daily task page.
            if (experienceDay > 7) {
                ARouteManager.startFlutterContainerActivity("ExperienceTaskListPager");
            } else {
                //每日任务前往
                ARouteManager.startFlutterContainerActivity("TodayTaskPager");
            }

        } else if (vId == R.id.guild_mine_know) {
            //知道了
            PreferenceUtils.putBoolean(activity, "showLikeGuild", false);
            guild_rl.setVisibility(View.GONE);
        }
    }


    @Override
    public void showRecommendList(RecommendListData data) {
        // The field is replaced by the server's list. In group 1 mode currentIndex is not reset,
        // so display starts from its current value, which is 0 on first load.
        recommendTotalNum = data.getRecommendCount();
        recommendList = data.getRecommendList();
        if (recommendList.size() > 0) {
            if (groupType == 1) {
                showCurrentRecommend();
            } else {
                // Non-group-1 users start from the queue head, which sets currentIndex from
                // recommendTotalNum.
                showNextOrFinish();
            }
        } else {
            ToastUtil.show(activity, "暂无推荐");
            if (callback != null) {
                callback.onPosition(2);
            }
        }
    }

    @Override
    public void showBeLikeStatus(String extraText) {
        this.extraText = extraText;
    }

    @Override
    public void showSevenDay(SevenDayBean bean) {
        //体验时间相关
        if (bean.getBeginTime() > 0 && bean.getEndTime() > 0) {
            long currentTime = new Date().getTime();
            int elapsedDays = TimeFormatters.daysBetween(currentTime, bean.getBeginTime());
            int spanDays = TimeFormatters.daysBetween(bean.getEndTime(), bean.getBeginTime());
            experienceDay = elapsedDays + 1;
            int totalDay = spanDays + 1;
            tv_data.setText("体验期第" + experienceDay + "/" + totalDay + "天");
        }
        // Once past day 7 the fixed seven-day task label is shown, and showSevenDayTasks stops
        // overwriting it. Either arrival order of the two results ends with the same text.
        if (experienceDay > 7) {
            tv_task.setText("7日脱单任务");
        }
    }

    @Override
    public void showSevenDayTasks(List<SevenDayTask> list) {
        // Only the first task's name is used, and only while experienceDay is at most 7.
        SevenDayTask task = list.get(0);
        if (task != null) {
            if (experienceDay <= 7) {
                tv_task.setText(task.getTaskName() + "");
            }
        }
    }

    @Override
    public void showLoveLetterResult(Object result) {
        // Moves on through the queue whatever the result object contains.
        showNextOrFinish();
    }

    @Override
    public void showCheckNext(CheckNextNewBean bean) {
        // Three outcomes: the expired prompt, the message dialog when goNextFlag is set, or a
        // guidance dialog chosen by checkStatus.
        boolean goNextFlag = bean.isGoNextFlag();

        //判断是否会员过期
        if ((groupType == 5 && subGroupType == 3) || (groupType == 5 && subGroupType == 4)) {
            PromptDialog dialog = new PromptDialog(activity);
            dialog.setMessage("您的优恋VIP已到期，请前往优恋空间小程序开启特惠套餐。");
            dialog.setLeftButtonText("取消");
            dialog.setRightButtonText("立即前往");
            dialog.setRightButtonListener(v -> {
                MiniProgramLauncher.openMeet();
                dialog.dismiss();
            });
            dialog.show();
        } else if (goNextFlag) {//是否完善资料，可以进行下一步操作
            // This relies on showMemberDetail having created detailFragment, meaning a member has
            // been shown.
            String memberHeadImgUrl = detailFragment.getMemberHeadImgUrl();
            SendMessageDialog sendDialog = new SendMessageDialog(activity, memberHeadImgUrl, extraText);
            sendDialog.setOnSendListener(new SendMessageDialog.OnMessageSendListener() { //喜欢
                @Override
                public void onContentSubmitted(String content) {
                    // The like is reported first, then sent as type 1 with the typed content. The
                    // dialog is shown anchored to the want_meet button.
                    StatsManager.getsInstance().report("likeUser", currentMemberId + "");
                    ((RecommendPresenter) presenter).sendLoveLetter(currentMemberId, 1, content);
                    sendDialog.dismiss();
                }
            });
            sendDialog.showAtBottom(want_meet);
        } else {
            // Experience info is read only on this branch, so the expired and goNextFlag cases
            // never touch it.
            int jumpType = bean.getExperienceInfo().getJumpType();
            int checkStatus = bean.getExperienceInfo().getCheckStatus();
            String rejectReason = bean.getExperienceInfo().getRejectReason();

            //弹窗判断
            if (checkStatus == 0) {
                String mes = "为了TA能回应你的表态，先完善基础资料吧～";
                showGuideDialog(mes, jumpType);
            } else if (checkStatus == 1) {
                String mes = "为确保每个人的信息准确真实，打造一个安全可信的诚意征婚平台，每一位会员都要通过资料认证。所有信息均由专人审核，严格把关，已累计拒绝40%不诚信用户。认证后方可放心交友，鹊桥平台为您保驾护航";
                showGuideDialog(mes, jumpType);
            } else if (checkStatus == 2) {//头像审核中
                String mes = "头像审核中，请耐心等待～";
                showGuideDialog(mes, jumpType);
            } else if (checkStatus == 3) {//头像审核驳回
                String mes = "头像被驳回，请重新提交，驳回原因是:" + rejectReason;
                showGuideDialog(mes, jumpType);
            } else if (checkStatus == 4) {
                String mes = "婚况审核中，请耐心等待～";
                showGuideDialog(mes, jumpType);
            } else if (checkStatus == 5) {
                String mes = "婚况认证被驳回，请重新提交，驳回原因是:" + rejectReason;
                showGuideDialog(mes, jumpType);
            }
        }
    }

    @Override
    public void showCheckNextNew(CheckNextNewBean bean) {
        // Experience info is read before any branch here, unlike in showCheckNext, so every
        // response handled here must carry it even though only the else-path could use it.
        int jumpType = bean.getExperienceInfo().getJumpType();
        boolean goNextFlag = bean.isGoNextFlag();

        //判断是否会员过期
        if ((groupType == 5 && subGroupType == 3) || (groupType == 5 && subGroupType == 4)) {
            PromptDialog dialog = new PromptDialog(activity);
            dialog.setMessage("您的优恋VIP已到期，请前往优恋空间小程序开启特惠套餐。");
            dialog.setLeftButtonText("取消");
            dialog.setRightButtonText("立即前往");
            dialog.setRightButtonListener(v -> {
                MiniProgramLauncher.openMeet();
                dialog.dismiss();
            });
            dialog.show();
        } else if (goNextFlag) {//判断是否完善资料，可以进行下一步操作
            PromptDialog promptDialog = new PromptDialog(activity);
            promptDialog.setMessage("真的没感觉？你可能会永远错过ta哦～");
            promptDialog.setLeftButtonText("错过ta");
            promptDialog.setRightButtonText("再考虑下");
            // Only the left button sends the dislike, as type 2 with no content. The right button
            // gets no listener here.
            promptDialog.setLeftButtonListener(new View.OnClickListener() { //不喜欢
                @Override
                public void onClick(View v) {
                    StatsManager.getsInstance().report("dislikeUser", currentMemberId + "");
                    ((RecommendPresenter) presenter).sendLoveLetter(currentMemberId, 2, null);
                    promptDialog.dismiss();
                }
            });
            promptDialog.show();
        } else {
            // Unlike the like path, an incomplete profile only gets a toast here, with no guidance
            // dialog.
            ToastUtil.show(activity, "请先完善资料");
        }
    }


    /**
     * jumpType 1 to 4 gives a two-button dialog with a matching action label. Any other value
     * switches to single-button mode.
     */
    private void showGuideDialog(String mes, int jumpType) {
        PromptDialog promptDialog = new PromptDialog(activity);
        promptDialog.setMessage(mes);

        if (jumpType == 1) {//去上传
            promptDialog.setSingleButtonMode(false);
            promptDialog.setRightButtonText("去上传");
        } else if (jumpType == 2 || jumpType == 3) {//去认证
            promptDialog.setSingleButtonMode(false);
            promptDialog.setRightButtonText("去认证");
        } else if (jumpType == 4) {
            promptDialog.setSingleButtonMode(false);
            promptDialog.setRightButtonText("去完善");
        } else {
            promptDialog.setSingleButtonMode(true);
        }

        promptDialog.setRightButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the right button's listener routes by jumpType. Values outside 1 to 4 just
                // dismiss the dialog.
                switch (jumpType) {
                    case 1:
                        //去上传
                        ARouteManager.startFlutterContainerActivity("information_edit_main");
                        break;
                    case 2:
                        //人脸识别
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mine/FaceVerifyActivity").navigation();
                        break;
                    case 3:
                        //婚况认证
                        ARouteManager.startFlutterContainerActivity("MarriageVerifyPage");
                        break;
                    case 4:
                        //完善资料
                        HashMap<String, Object> params = new HashMap<>();
                        // The current user's head image URL is passed to the profile-completion
                        // page as headImageUrl.
                        params.put("headImageUrl", UserLoginHelp.getInstance().getHeadImg());
                        ARouteManager.startFlutterContainerActivity("CompleteDataPage", params);
                        break;
                }
                promptDialog.dismiss();
            }
        });
        promptDialog.show();
    }
}
