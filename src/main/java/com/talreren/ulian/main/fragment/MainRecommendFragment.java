/*
 * Shows one recommended member's full profile and lets the viewer like or pass on that member,
 * then moves on to the next one. initView reads the fragment arguments and sets which sections are
 * visible. initData takes the current position from RecommendMemberManage and calls
 * getRecommendDetail. That method picks the member id and asks RecommendPresenter for the detail,
 * and the presenter answers through showMemberDetail or showMemberDetailError. A loaded detail
 * first fills the gender-specific header, then the shared sections, and last passes the name,
 * photo and intro fields to four child fragments. Liking or passing sends a letter through the
 * presenter, and its result either loads the next member or asks callBack to switch pages.
 */
package com.talreren.ulian.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.talreren.base.BaseApplication;
import com.talreren.base.activites.FlutterContainerActivity;
import com.talreren.base.fragment.BasicFragment;
import com.talreren.base.interactor.CenterMainInterface;
import com.talreren.base.utils.ImageLoader;
import com.talreren.base.utils.MeetingStatusEnum;
import com.talreren.ulian.main.R;
import com.talreren.ulian.main.R2;
import com.talreren.ulian.main.bean.MemberDetailBean;
import com.talreren.ulian.main.bean.RecommendListData;
import com.talreren.ulian.main.bean.UpdateRecommendModule;
import com.talreren.ulian.main.dialog.SendMessageDialog;
import com.talreren.ulian.main.interfacer.IRecommendView;
import com.talreren.ulian.main.interfacer.SwitchFragmentCallBack;
import com.talreren.ulian.main.manage.MemberLevelEnum;
import com.talreren.ulian.main.manage.RecommendMemberManage;
import com.talreren.ulian.main.presenter.RecommendPresenter;
import com.talreren.widget.BaseTitleBar;
import com.talreren.widget.CircleImgView;
import com.talreren.widget.dialog.CommonAlertDialog;
import com.talreren.widget.flowlayout.FlowLayout;
import com.talreren.widget.flowlayout.TagAdapter;
import com.talreren.widget.flowlayout.TagFlowLayout;
import com.talreren.widget.utils.DensityUtils;
import com.talreren.widget.utils.StringHelper;
import com.talreren.widget.utils.TimeFormatters;
import com.talreren.widget.widget.ListenVoiceView;
import com.talreren.widget.widget.MultipleStatusView;
import com.talreren.widget.widget.TagTextView;
import com.talreren.widget.widget.TextRightTagView;
import com.talreren.widget.widget.TextViewExpandableAnimation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Registered with the router under this path. Holds the current member's id, recommendation reason
 * and position, which getRecommendDetail and clickDialogMiss update. The name, head image and
 * intro fields are filled while a detail is bound and are read later by the click handlers and by
 * sendUpdataModule.
 */
@Route(path = "/main/mainRecommendFragment")
public class MainRecommendFragment extends BasicFragment<RecommendPresenter> implements IRecommendView, CenterMainInterface {

    @BindView(R2.id.base_title_bar)
    BaseTitleBar baseTitleBar;
    @BindView(R2.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    /**
     * Scrolled back to the top at the end of sendUpdataModule, so each new member starts at the
     * head of the page.
     */
    @BindView(R2.id.recommend_content_sv)
    NestedScrollView recommend_scroll_view;
    //女生
    @BindView(R2.id.girl_top_layout)
    FrameLayout girl_top_layout;
    @BindView(R2.id.girl_current_index)
    TextView girl_current_index;
    @BindView(R2.id.girl_soul_mate_tv)
    TextView girl_soul_mate_tv;
    //Ta的推荐语
    @BindView(R2.id.heart_match_maker_ll)
    LinearLayout heart_match_maker_ll;
    @BindView(R2.id.heart_match_maker_head_img)
    CircleImgView heart_match_maker_head_img;
    @BindView(R2.id.heart_match_maker_teach_name)
    TextView heart_match_maker_teach_name;
    @BindView(R2.id.heart_match_maker_speak)
    TextView heart_match_maker_speak;
    @BindView(R2.id.girl_matchmaker_head_img)
    CircleImgView girl_matchmaker_head_img;
    @BindView(R2.id.girl_teach_name)
    TextView girl_teach_name;
    @BindView(R2.id.girl_matchmaker_speak)
    TextView girl_matchmaker_speak;
    @BindView(R2.id.girl_member_head_img)
    ImageView girl_member_head_img;
    @BindView(R2.id.girl_member_name)
    TextView girl_member_name;
    @BindView(R2.id.girl_member_intro)
    TextView girl_member_intro;
    @BindView(R2.id.girl_voice_view)
    ListenVoiceView girl_voice_view;
    //男生
    @BindView(R2.id.man_top_layout)
    FrameLayout man_top_layout;
    @BindView(R2.id.man_current_index)
    TextView man_current_index;
    @BindView(R2.id.man_soul_mate_tv)
    TextView man_soul_mate_tv;
    @BindView(R2.id.man_matchmaker_head_img)
    CircleImgView man_matchmaker_head_img;
    @BindView(R2.id.man_teach_name)
    TextView man_teach_name;
    @BindView(R2.id.man_matchmaker_speak)
    TextView man_matchmaker_speak;
    @BindView(R2.id.man_member_name)
    TextView man_member_name;
    @BindView(R2.id.man_member_intro)
    TextView man_member_intro;
    @BindView(R2.id.man_member_head_img)
    CircleImgView man_member_head_img;
    @BindView(R2.id.man_voice_view)
    ListenVoiceView man_voice_view;

    //真爱认证
    @BindView(R2.id.authentication_rl)
    RelativeLayout authentication_rl;
    @BindView(R2.id.authentication_time)
    TextView authentication_time;

    //内心独白
    @BindView(R2.id.tv_expand)
    TextViewExpandableAnimation tvExpand;
    @BindView(R2.id.tv_status)
    TextView tvStatus;

    @BindView(R2.id.character_ll)
    LinearLayout character_ll;
    //个性
    @BindView(R2.id.character_tv)
    TextView character_tv;
    @BindView(R2.id.interest_ll)
    LinearLayout interest_ll;
    //我的爱好
    @BindView(R2.id.interest_tv)
    TextView interest_tv;

    @BindView(R2.id.age_ll)
    LinearLayout age_ll;
    //生日
    @BindView(R2.id.birthday_tv)
    TextView birthday_tv;
    //年龄
    @BindView(R2.id.age_num)
    TextView age_num;
    //星座
    @BindView(R2.id.constellation_tv)
    TextView constellation_tv;


    @BindView(R2.id.marry_ll)
    LinearLayout marry_ll;
    //婚史
    @BindView(R2.id.marry_tv)
    TextView marry_tv;
    //小孩
    @BindView(R2.id.marry_tag_flowlayout)
    TagFlowLayout marry_tag_flowlayout;


    @BindView(R2.id.address_ll)
    LinearLayout address_ll;

    //地址
    @BindView(R2.id.address_tv)
    TextView address_tv;

    @BindView(R2.id.height_ll)
    LinearLayout height_ll;

    //身高
    @BindView(R2.id.height_tv)
    TextView height_tv;

    //工作
    @BindView(R2.id.job_ll)
    LinearLayout job_ll;
    @BindView(R2.id.job_tv)
    TextView job_tv;
    @BindView(R2.id.company_tv)
    TextView company_tv;

    //收入
    @BindView(R2.id.money_ll)
    LinearLayout money_ll;
    @BindView(R2.id.money_tv)
    TextView money_tv;

    //教育
    @BindView(R2.id.education_ll)
    LinearLayout education_ll;
    @BindView(R2.id.education_tv)
    TextView education_tv;
    @BindView(R2.id.school_tv)
    TextView school_tv;

    //房子
    @BindView(R2.id.house_ll)
    LinearLayout house_ll;
    @BindView(R2.id.house_tv)
    TextView house_tv;
    @BindView(R2.id.house_tag_flowlayout)
    TagFlowLayout house_tag_flowlayout;
//车子
    @BindView(R2.id.car_ll)
    LinearLayout car_ll;
    @BindView(R2.id.car_tv)
    TextView car_tv;
    //家庭
    @BindView(R2.id.framily_list)
    LinearLayout framily_list;
    @BindView(R2.id.framily_list_ll)
    LinearLayout framily_list_ll;
//心中的白马王子
    @BindView(R2.id.mind_him_tv)
    TextView mind_him_tv;  //心里独白
    @BindView(R2.id.mine_flowlayout)
    TagFlowLayout mine_flowlayout; //个性标签
    @BindView(R2.id.idea_life)
    TextView idea_life; //理想生活

    /**
     * Set through setSwitchFragmentListener. clickDialogMiss calls it with 2 once the last
     * recommendation for the day has been handled.
     */
    public SwitchFragmentCallBack callBack;
    /**
     * Filled from the member's small photo in the man or girl header method. It is passed to
     * SendMessageDialog, to the authentication page parameters and to the child-fragment module.
     */
    public String memberHeadImgUrl;
    /**
     * Built as "age岁" plus optional city and occupation parts in the header methods, then passed
     * on in the module for child fragments.
     */
    public String memberIntro;
    /**
     * Taken from bean.getTrueName() in the header methods. It is sent to the authentication page
     * and the child fragments.
     */
    public String memberName;

    @BindView(R2.id.mark_match_speack_recommend_show)
    LinearLayout mark_match_speack_recommend_show;
    /**
     * Read from the "isInfo" argument. When it is true, getRecommendDetail keeps the memberId
     * passed in the arguments instead of pulling the next member from RecommendMemberManage.
     */
    private boolean isInfo;

    @BindView(R2.id.girl_match_success_ll)
    LinearLayout girl_match_success_ll;
    @BindView(R2.id.girl_tv_speak)
    TextView girl_tv_speak;
    @BindView(R2.id.man_match_success_ll)
    LinearLayout man_match_success_ll;
    @BindView(R2.id.man_tv_speak)
    TextView man_tv_speak;

    /**
     * Cleared and refilled with each photo's show file name in updataMemberBasicData, then handed
     * to the module in sendUpdataModule.
     */
    private ArrayList<String> memberPhotoList = new ArrayList<>();
    @BindView(R2.id.girl_matching_speak_content)
    TextView girl_matching_speak_content;
    @BindView(R2.id.man_matching_speak_content)
    TextView man_matching_speak_content;

    @BindView(R2.id.rl_head_recommend_num_man)
    RelativeLayout rl_head_recommend_num_man;
    @BindView(R2.id.rl_head_recommend_num_girl)
    RelativeLayout rl_head_recommend_num_girl;

    @BindView(R2.id.rl_recommend_head_man)
    RelativeLayout rl_recommend_head_man;
    @BindView(R2.id.man_match_success)
    LinearLayout man_match_success;
    @BindView(R2.id.girl_match_success)
    LinearLayout girl_match_success;
    private int currentIndex = 0;
    /**
     * A 1-based position shown as "n/total" in the header. It is overwritten from
     * RecommendMemberManage in initData and increases by one each time clickDialogMiss moves to
     * the next member.
     */
    private int currentRecommendNum = 1;
    @BindView(R2.id.want_meet)
    ImageView want_meet;
    @BindView(R2.id.no_feeling)
    ImageView no_feeling;
    @BindView(R2.id.my_heart_tv)
    TextView my_heart_tv;
    @BindView(R2.id.line_monologue)
    View line_monologue;
    @BindView(R2.id.interior_monologue_ll)
    LinearLayout interior_monologue_ll;


    /**
     * Tag backgrounds picked with Random.nextInt(4), which gives an index from 0 to 3, so this
     * array must keep at least four entries.
     */
    private int[] arrColor = {
            R.drawable.shape_tag1_background,
            R.drawable.shape_tag2_background,
            R.drawable.shape_tag3_background,
            R.drawable.shape_tag4_background};
    /**
     * Assigned only when the recommendation queue returns a member. The header methods show it
     * wrapped in # marks.
     */
    private String recommendReason;

    /**
     * Attaches the given bundle as arguments. initView later reads "memberId", "isInfo",
     * "view_type" and "heart_select_head_data" from it.
     */
    public static MainRecommendFragment newInstance(Bundle bundle) {
        MainRecommendFragment fragment = new MainRecommendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must be set before the final recommendation is handled, because clickDialogMiss switches
     * pages through this listener.
     */
    public void setSwitchFragmentListener(SwitchFragmentCallBack listener) {
        callBack = listener;
    }


    /**
     * Supplies the presenter that the fragment uses as presenter for detail loading and letter
     * sending.
     */
    @Override
    protected RecommendPresenter createPresenter() {
        return new RecommendPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_layout;
    }

    /**
     * Defaults to 0. It is replaced by the "memberId" argument and, in the main flow, by each
     * member taken from the recommendation queue.
     */
    private int memberId = 0;
    /**
     * The "view_type" argument. A missing value stays 0, which falls to the default branch of
     * setViewType.
     */
    int source_type = 0;

    /**
     * Applies argument-driven layout before any data arrives. Without arguments, memberId stays 0,
     * isInfo stays false, and no visibility changes are made here.
     */
    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            memberId = bundle.getInt("memberId", 0);
            isInfo = bundle.getBoolean("isInfo", false);
            source_type = bundle.getInt("view_type", 0);

            // Even type 0 runs the common hides at the start of setViewType, so the like/dislike
            // rows and the title bar are hidden in every case that reaches this line.
            setViewType(source_type);
            // Bundle.getBundle returns null when the key is absent, and setHeartSelectHead returns
            // at once on null.
            setHeartSelectHead(bundle.getBundle("heart_select_head_data"));
        }
    }

    /**
     * Sets up retry and then starts the first load. The position is read before getRecommendDetail
     * takes a member from the queue, so the header shows the manager's current position for that
     * member.
     */
    @Override
    protected void initData() {

        // Retry reloads the same memberId without taking another member from the queue, so a
        // failed load is retried for the same person.
        mMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.loadMemberDetail(memberId);
                mMultipleStatusView.showLoading();
            }
        });


        currentRecommendNum = RecommendMemberManage.getInstance().getCurrentMember();

        getRecommendDetail();


    }

    /**
     * Handles the three buttons bound below. The branches compare against R ids, while the
     * annotation uses R2 ids.
     */
    @OnClick({R2.id.authentication_rl, R2.id.want_meet, R2.id.no_feeling})
    public void viewClick(View view) {
        int id = view.getId();
        if (id == R.id.authentication_rl) {
            // Opens the authentication detail page inside the Flutter container. It sends a JSON
            // object built from the current member fields, for example
            // {"memberId":12,"memberName":"...","identStore":"...","identTime":"..."}. Before any
            // detail has loaded, identStore and identTime are empty strings.
            Intent intent = new Intent(activity, FlutterContainerActivity.class);
            HashMap<String, Object> params = new HashMap<>();
            params.put("memberId", memberId);
            params.put("memberName", memberName);
            params.put("memberHeadImgUrl", memberHeadImgUrl);
            params.put("identStore", identStore);
            params.put("identTime", identTime);
            // Gson turns the map into one JSON string, which the container reads under
            // PARAM_KEY_NAME. The page to open is chosen by the router key on the next line.
            intent.putExtra(FlutterContainerActivity.PARAM_KEY_NAME, new Gson().toJson(params));
            intent.putExtra(FlutterContainerActivity.ROUTER_KEY_NAME, "authentication_detail");
            startActivity(intent);
        } else if (id == R.id.want_meet) {
            // Records an analytics event before the message dialog opens.
            MobclickAgent.onEvent(BaseApplication.getInstance(), "recommend_main_like");
            // The dialog receives the member's head image. Confirming sends a letter with type 1
            // and the typed message, then closes the dialog. The result comes back through
            // showLoveLetterResult.
            SendMessageDialog popDialog = new SendMessageDialog(activity,memberHeadImgUrl);
            popDialog.setOnClickButtonCallBack(new SendMessageDialog.OnClickButtonCallBack() {
                @Override
                public void onOKButtonClick(String message) {
                    presenter.sendLoveLetter(memberId, 1, message);
                    popDialog.dismiss();
                }
            });
            // The popup is anchored to the like button itself.
            popDialog.showPopWindow(want_meet);
        } else if (id == R.id.no_feeling) {
            MobclickAgent.onEvent(BaseApplication.getInstance(), "recommend_main_dislike");
            // Asks for confirmation before passing. Only the left button gets a listener here: it
            // sends type 2 with no message and closes the dialog.
            CommonAlertDialog dialog = new CommonAlertDialog(activity);
            dialog.setMsg("真的没感觉？你可能会永远错过ta哦～");
            dialog.setLeftBtnTxt("错过ta");
            dialog.setRightBtnTxt("再考虑下");
            dialog.setLeftBtnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.sendLoveLetter(memberId, 2, null);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * The result object is not inspected. Any call here, whether after a like or a pass, advances
     * through clickDialogMiss.
     */
    @Override
    public void showLoveLetterResult(Object result) {
        clickDialogMiss();
    }

    /**
     * Decides whether to finish or load the next member. At LEVEL_B it switches one step early.
     * For example, with total 5 and position 4 it calls switchFragment(2). Otherwise it switches
     * only at position == total. Example: total 5, position 3 becomes 4 and the next member is
     * loaded, while position 5 switches to page 2.
     */
    private void clickDialogMiss() {
        //推荐到最后一位时切换页面，否则加载下一位
        int totalNum = RecommendMemberManage.getInstance().getRecommendTotalNum();
        if (RecommendMemberManage.getInstance().getMemberDataLevel() == MemberLevelEnum.LEVEL_B.getValue()
                && currentRecommendNum == totalNum - 1) {
            callBack.switchFragment(2);
        } else {
            if (currentRecommendNum == totalNum) {
                if (callBack != null) {
                    callBack.switchFragment(2);
                    return;
                }
            }
            // Incremented before loading, so the "n/total" header drawn in showMemberDetail shows
            // the new position.
            currentRecommendNum++;
            getRecommendDetail();
        }
    }

    /**
     * Chooses which member to load and starts the request.
     */
    private void getRecommendDetail() {
        // In the main flow each call takes the next queued member. When the queue returns null,
        // memberId and recommendReason keep their previous values.
        if (!isInfo) { //主推流程获取下一个RecommendListBean
            RecommendListData.RecommendListBean currentRecommendMember =
                    RecommendMemberManage.getInstance().getNextRecommendMember();
            if (currentRecommendMember != null) {
                recommendReason = currentRecommendMember.getRecommendReason();
                memberId = currentRecommendMember.getMemberId();
            }
        }
        Log.i("TAG", "--memberId--" + memberId);
        // The loading state stays until the presenter answers with showMemberDetail (content) or
        // showMemberDetailError (error view with retry).
        presenter.loadMemberDetail(memberId);
        mMultipleStatusView.showLoading();
    }

    /**
     * Shows the server message. The retry listener set in initData reloads the same memberId.
     */
    @Override
    public void showMemberDetailError(int code, String message) {
        mMultipleStatusView.showError(message);

    }

    /**
     * Sex 0 is treated as male, as noted further down. The header method must run before
     * updataMemberBasicData, because that method ends with sendUpdataModule, which reads
     * memberName, memberHeadImgUrl and memberIntro set by the header.
     */
    @Override
    public void showMemberDetail(MemberDetailBean bean) {
        mMultipleStatusView.showContent();
        if (bean.getSex() == 0) {
            updataManMemberData(bean);
        } else {
            updataGirlMemberData(bean);
        }
        updataMemberBasicData(bean);
    }

    //更新男生会员基础数据
    private void updataManMemberData(MemberDetailBean bean) {

        // Binds the male header and hides the female one. It sets memberIntro, memberName and
        // memberHeadImgUrl, which later steps read.
        man_top_layout.setVisibility(View.VISIBLE);
        girl_top_layout.setVisibility(View.GONE);
        //推荐语
        String reasonText = recommendReason;
        // A non-empty reason "abc" is shown as "#abc#". An empty or null reason is passed to
        // setText unchanged.
        if (StringHelper.isNotEmpty(recommendReason)) {
            reasonText = "#" + recommendReason + "#";
        }
        StringHelper.setText(man_soul_mate_tv, reasonText);
        int totalNum = RecommendMemberManage.getInstance().getRecommendTotalNum();
        // With position 2 of 5 this builds "今日第 2/5 位". Html.fromHtml turns the tags into spans,
        // so "2/5" is bold, white and larger.
        String currentStr = "今日第 <strong><font color=#FFFFFF><big>" + currentRecommendNum + "/" + totalNum + "</big></font>" +
                "</strong> 位";
        Spanned currentSpanned = Html.fromHtml(currentStr);
        man_current_index.setText(currentSpanned);


        MemberDetailBean.MatchmakerEvaluationBean matchmakerEvaluation = bean.getMatchmakerEvaluation();
        // Without a matchmaker evaluation, the three matchmaker views are not updated for this
        // member.
        if (matchmakerEvaluation != null) {//红娘评价
            String avatar = matchmakerEvaluation.getAvatar();
            if (StringHelper.isNotEmpty(avatar)) {
                ImageLoader.load(activity, man_matchmaker_head_img, avatar);
            } else {
                // Falls back to a bundled drawable when the matchmaker has no avatar URL.
                ImageLoader.load(activity, man_matchmaker_head_img, R.drawable.default_market_image);
            }

            String workerName = matchmakerEvaluation.getWorkerName();
            if (StringHelper.isNotEmpty(workerName)) {
                // Uses the worker name as a prefix, for example "Li" becomes "Li老师为您介绍". Without a
                // name, a generic title is used.
                man_teach_name.setText(workerName + "老师为您介绍");
            } else {
                man_teach_name.setText("红娘老师为您介绍");
            }

            man_matchmaker_speak.setText(matchmakerEvaluation.getEvaluationContent());
        }

        int age = bean.getAge();
        String workCityDescNoDistrict = bean.getWorkCityDescNoDistrict();
        String occupationDesc = bean.getOccupationDesc();

        //男基本资料
        if (StringHelper.isNotEmpty(workCityDescNoDistrict) && StringHelper.isNotEmpty(occupationDesc)) {
            memberIntro = age + "岁/现居" + workCityDescNoDistrict + "/" + occupationDesc;
        } else if (StringHelper.isNotEmpty(workCityDescNoDistrict) && StringHelper.isEmpty(occupationDesc)) {
            memberIntro = age + "岁/现居" + workCityDescNoDistrict;
        } else if (StringHelper.isEmpty(workCityDescNoDistrict) && StringHelper.isNotEmpty(occupationDesc)) {
            memberIntro = age + "岁/" + occupationDesc;
        } else {
            memberIntro = age + "岁";
        }
        man_member_intro.setText(memberIntro);

        memberName = bean.getTrueName();
        man_member_name.setText(memberName);
        // getMemberPhoto() is dereferenced without a check, so the detail is expected to carry a
        // photo object.
        memberHeadImgUrl = bean.getMemberPhoto().getSmallFileName();

        ImageLoader.load(activity, man_member_head_img, memberHeadImgUrl);


        MemberDetailBean.VoiceBean voice = bean.getVoice();
        // The voice player is shown only when a voice object exists and its URL is non-empty. The
        // duration goes to the view together with the URL.
        if (voice != null) {
            String voiceUrl = voice.getVoice();
            int duration = bean.getVoice().getDuration();

            if (StringHelper.isNotEmpty(voiceUrl)) {
                man_voice_view.setVoiceUrl(voiceUrl, duration);
                man_voice_view.setVisibility(View.VISIBLE);
            } else {
                man_voice_view.setVisibility(View.GONE);
            }
        } else {
            man_voice_view.setVisibility(View.GONE);
        }

    }

    //更新女生会员基础数据
    private void updataGirlMemberData(MemberDetailBean bean) {
        // Mirrors the male header but shows girl_top_layout. Here the member photo goes into a
        // plain ImageView instead of a circular one.
        man_top_layout.setVisibility(View.GONE);
        girl_top_layout.setVisibility(View.VISIBLE);

        //推荐语
        String reasonText = recommendReason;
        if (StringHelper.isNotEmpty(recommendReason)) {
            reasonText = "#" + recommendReason + "#";
        }
        // The same #-wrapping of the reason as the male header, shown in the female header views.
        StringHelper.setText(girl_soul_mate_tv, reasonText);
        int totalNum = RecommendMemberManage.getInstance().getRecommendTotalNum();
        String currentStr = "今日第 <strong><font color=#FFFFFF><big>" + currentRecommendNum + "/" + totalNum + "</big></font>" +
                "</strong> 位";
        Spanned currentSpanned = Html.fromHtml(currentStr);
        girl_current_index.setText(currentSpanned);

        MemberDetailBean.MatchmakerEvaluationBean matchmakerEvaluation = bean.getMatchmakerEvaluation();
        // Fills the female header's matchmaker card. Missing parts fall back to the default image
        // and generic title, as in the male branch.
        if (matchmakerEvaluation != null) {//红娘评价
            String avatar = matchmakerEvaluation.getAvatar();
            if (StringHelper.isNotEmpty(avatar)) {
                ImageLoader.load(activity, girl_matchmaker_head_img, avatar);
            } else {
                ImageLoader.load(activity, girl_matchmaker_head_img, R.drawable.default_market_image);
            }

            String workerName = matchmakerEvaluation.getWorkerName();
            if (StringHelper.isNotEmpty(workerName)) {
                girl_teach_name.setText(workerName + "老师为您介绍");
            } else {
                girl_teach_name.setText("红娘老师为您介绍");
            }

            girl_matchmaker_speak.setText(matchmakerEvaluation.getEvaluationContent());
        }

        int age = bean.getAge();
        String workCityDescNoDistrict = bean.getWorkCityDescNoDistrict();
        String occupationDesc = bean.getOccupationDesc();

        //女基本资料
        if (StringHelper.isNotEmpty(workCityDescNoDistrict) && StringHelper.isNotEmpty(occupationDesc)) {
            memberIntro = age + "岁/现居" + workCityDescNoDistrict + "/" + occupationDesc;
        } else if (StringHelper.isNotEmpty(workCityDescNoDistrict) && StringHelper.isEmpty(occupationDesc)) {
            memberIntro = age + "岁/现居" + workCityDescNoDistrict;
        } else if (StringHelper.isEmpty(workCityDescNoDistrict) && StringHelper.isNotEmpty(occupationDesc)) {
            memberIntro = age + "岁/" + occupationDesc;
        } else {
            memberIntro = age + "岁";
        }
        // The composed intro also stays in memberIntro for the child fragments.
        girl_member_intro.setText(memberIntro);

        memberName = bean.getTrueName();
        girl_member_name.setText(memberName);
        // Overwrites the shared head URL used by the like dialog, the authentication page and the
        // module.
        memberHeadImgUrl = bean.getMemberPhoto().getSmallFileName();

        ImageLoader.load(activity, girl_member_head_img, memberHeadImgUrl);


        MemberDetailBean.VoiceBean voice = bean.getVoice();
        // Hides the female voice player when there is no voice object or its URL is empty.
        if (voice != null) {
            String voiceUrl = voice.getVoice();
            int duration = bean.getVoice().getDuration();

            if (StringHelper.isNotEmpty(voiceUrl)) {
                girl_voice_view.setVoiceUrl(voiceUrl, duration);
                girl_voice_view.setVisibility(View.VISIBLE);
            } else {
                girl_voice_view.setVisibility(View.GONE);
            }
        } else {
            girl_voice_view.setVisibility(View.GONE);
        }


    }

    //更新会员基础数据
    private void updataMemberBasicData(MemberDetailBean bean) {
        //红娘的一句话

        MemberDetailBean.MatchmakerEvaluationBean matchmakerEvaluation = bean.getMatchmakerEvaluation();
        // Fills the gender-independent sections, hiding each row whose value is empty or not
        // positive, then hands off to the child fragments. This card's title ends in "老师说" instead
        // of the header's "老师为您介绍".
        if (matchmakerEvaluation != null) {//红娘评价
            String avatar = matchmakerEvaluation.getAvatar();
            if (StringHelper.isNotEmpty(avatar)) {
                ImageLoader.load(activity, heart_match_maker_head_img, avatar);
            } else {
                ImageLoader.load(activity, heart_match_maker_head_img, R.drawable.default_market_image);
            }

            String workerName = matchmakerEvaluation.getWorkerName();
            if (StringHelper.isNotEmpty(workerName)) {
                heart_match_maker_teach_name.setText(workerName + "老师说");
            } else {
                heart_match_maker_teach_name.setText("红娘老师说");
            }

            heart_match_maker_speak.setText(matchmakerEvaluation.getEvaluationContent());
        }

        // Cleared first so the list holds only the current member's photos, in server order.
        memberPhotoList.clear();
        if (bean != null) {
            if (bean.getMemberPhotos().size() > 0) {
                for (int i = 0; i < bean.getMemberPhotos().size(); i++) {
                    String showFileName = bean.getMemberPhotos().get(i).getShowFileName();
                    memberPhotoList.add(showFileName);
                }
            }
        }


        //真爱认证
        Long dddate = bean.getDddate();
        // The store name and date are kept in identStore and identTime for the authentication page
        // click.
        MemberDetailBean.OfflineShopRelationBean offlineShopRelation = bean.getOfflineShopRelation();
        // Reset for every member, so a member without shop data or a date does not inherit the
        // previous member's values.
        identStore = "";
        identTime = "";
        if (offlineShopRelation != null) {
            identStore = offlineShopRelation.getDeptName();
        }
        // Four texts: date and store give "已于<date> 到<store>完成认证", date only gives "已于<date>
        // 完成认证", store only gives "已于到<store> 完成认证", and neither gives "已完成认证". A null or
        // non-positive dddate counts as no date.
        if (dddate != null && dddate > 0) {
            String timePoint = TimeFormatters.formatTimesTamp(dddate, "yyyy-MM-dd");
            identTime = timePoint;
            if (StringHelper.isNotEmpty(identStore)) {
                authentication_time.setText("已于" + timePoint + " 到" + identStore + "完成认证");
            } else {
                authentication_time.setText("已于" + timePoint + " 完成认证");
            }
        } else if (StringHelper.isNotEmpty(identStore)) {
            authentication_time.setText("已于到" + identStore + " 完成认证");
        } else {
            authentication_time.setText("已完成认证");
        }


        //内心独白
        String introduceContent = bean.getIntroduceContent();
        // The monologue block and its divider line are shown or hidden together.
        if (StringHelper.isNotEmpty(introduceContent)) {
            interior_monologue_ll.setVisibility(View.VISIBLE);
            line_monologue.setVisibility(View.VISIBLE);
            tvExpand.setText(introduceContent);
            tvExpand.refreshState(true);
        } else {
            interior_monologue_ll.setVisibility(View.GONE);
            line_monologue.setVisibility(View.GONE);
        }

        String personalityDesc = bean.getPersonalityDesc();
        //个性
        if (StringHelper.isNotEmpty(personalityDesc)) {
            character_ll.setVisibility(View.VISIBLE);
            character_tv.setText(personalityDesc);
        } else {
            character_ll.setVisibility(View.GONE);
        }
        //我的爱好
        String interestDesc = bean.getInterestDesc();
        // The hobby row follows the same rule: it is hidden when the text is empty.
        if (StringHelper.isNotEmpty(interestDesc)) {
            interest_ll.setVisibility(View.VISIBLE);
            interest_tv.setText(interestDesc);
        } else {
            interest_ll.setVisibility(View.GONE);
        }


        //生日、年龄、星座
        long birthday = bean.getBirthday();
        // Formatted before the check. When birthday is 0 or negative the whole row is hidden and
        // this value is not shown.
        String timePoint = TimeFormatters.formatTimesTamp(birthday, "yyyy-MM-dd");

        if (birthday > 0) {
            age_ll.setVisibility(View.VISIBLE);
            StringHelper.setText(birthday_tv, "" + timePoint);
            StringHelper.setText(age_num, bean.getAge() + "岁");
            StringHelper.setText(constellation_tv, "" + bean.getConstellationDesc());
        } else {
            age_ll.setVisibility(View.GONE);
        }

        //小孩情况
        String marriageDesc = bean.getMarriageDesc();
        // Child tags are rebuilt only when a marriage description exists. Old tag views are
        // removed first, so a member without children does not show the previous member's tags.
        if (StringHelper.isNotEmpty(marriageDesc)) {
            marry_ll.setVisibility(View.VISIBLE);
            marry_tv.setText(marriageDesc);
            marry_tag_flowlayout.removeAllViews();

            List<MemberDetailBean.ChildrenInfoListBean> childrenInfoList = bean.getChildrenInfoList();
            if (childrenInfoList != null && childrenInfoList.size() > 0) {
                List<String> childrenInfoStr = new ArrayList<>();
                for (int i = 0; i < childrenInfoList.size(); i++) {
                    // Each child becomes one tag. Sex 0 gives "男孩" and any other value "女孩".
                    // Belong 0 gives "归属自己" and any other value "归属对方". For example, sex 0, age 3
                    // and belong 0 give "男孩、3岁、归属自己".
                    String sexDesc = childrenInfoList.get(i).getChildrenSex() == 0 ? "男孩" : "女孩";
                    String sexage = childrenInfoList.get(i).getChildrenAge() + "岁";
                    String childrenBelong = (childrenInfoList.get(i).getChildrenBelong()) == 0 ? "归属自己" : "归属对方";
                    childrenInfoStr.add(sexDesc + "、" + sexage + "、" + childrenBelong);
                }

                // A new adapter is made for each load. Each string becomes one TagTextView.
                marry_tag_flowlayout.setAdapter(new TagAdapter<String>(childrenInfoStr) {

                    @Override
                    public View getView(FlowLayout parent, int position, String item) {
                        TagTextView tv = new TagTextView(activity);
                        tv.setTagText("" + item);
                        return tv;
                    }

                });
            }
        } else {
            marry_ll.setVisibility(View.GONE);
        }

        //地址
        String homeTownDesc = bean.getHomeTownDesc();
        if (StringHelper.isNotEmpty(homeTownDesc)) {
            address_tv.setText(homeTownDesc);
            address_ll.setVisibility(View.VISIBLE);
        } else {
            address_ll.setVisibility(View.GONE);
        }
        //身高
        int height = bean.getHeight();

        // Shown only for a positive height. For example, 170 gives "170cm".
        if (height > 0) {
            height_tv.setText(height + "cm");
            height_ll.setVisibility(View.VISIBLE);
        } else {
            height_ll.setVisibility(View.GONE);
        }
        //工作
        String occupationDesc = bean.getOccupationDesc();
        // The company nature text is shown only together with a non-empty occupation.
        if (StringHelper.isNotEmpty(occupationDesc)) {
            job_ll.setVisibility(View.VISIBLE);
            job_tv.setText(occupationDesc);
            StringHelper.setText(company_tv, "" + bean.getCompanyNatureDesc());
        } else {
            job_ll.setVisibility(View.GONE);
        }

        //收入
        String incomeDesc = bean.getIncomeDesc();
        if (StringHelper.isNotEmpty(incomeDesc)) {
            money_ll.setVisibility(View.VISIBLE);
            money_tv.setText(incomeDesc);
        } else {
            money_ll.setVisibility(View.GONE);
        }


        //学历
        String educationDesc = bean.getEducationDesc();
        // The school text is shown only together with a non-empty education description.
        if (StringHelper.isNotEmpty(educationDesc)) {
            education_ll.setVisibility(View.VISIBLE);
            education_tv.setText(educationDesc);
            StringHelper.setText(school_tv, "" + bean.getSchoolDesc());
        } else {
            education_ll.setVisibility(View.GONE);
        }
        //房子
        int house = bean.getHouse();
        // The house row and its city tags appear only when house equals 1. Each entry's city
        // description becomes one tag.
        if (1 == house) {
            house_ll.setVisibility(View.VISIBLE);
            house_tv.setText(bean.getHouseDesc());
            house_tag_flowlayout.removeAllViews();
            List<MemberDetailBean.HouseInfoDescListBean> houseInfoDescList = bean.getHouseInfoDescList();
            if (houseInfoDescList != null && houseInfoDescList.size() > 0) {
                List<String> houseCityStrList = new ArrayList<>();
                for (int i = 0; i < houseInfoDescList.size(); i++) {
                    houseCityStrList.add("" + houseInfoDescList.get(i).getHouseCityDesc());
                }
                house_tag_flowlayout.setAdapter(new TagAdapter<String>(houseCityStrList) {

                    @Override
                    public View getView(FlowLayout parent, int position, String item) {
                        TagTextView tv = new TagTextView(activity);
                        tv.setTagText("" + item);
                        return tv;
                    }

                });
            }
        } else {
            house_ll.setVisibility(View.GONE);
        }

        //车子
        int car = bean.getCar();
        // The car row is visible only when car equals 1.
        if (1 == car) {
            car_tv.setText(bean.getCarDesc());
            car_ll.setVisibility(View.VISIBLE);
        } else {
            car_ll.setVisibility(View.GONE);
        }
        car_tv.setText(bean.getCarDesc());

        //家庭信息
        List<MemberDetailBean.FamilyListBean> familyList = bean.getFamilyList();

        // Each relative becomes one TextRightTagView. createMargins puts no gap above the first
        // entry and 24dp above each later one.
        if (familyList != null && familyList.size() > 0) {
            framily_list_ll.setVisibility(View.VISIBLE);
            framily_list.removeAllViews();
            for (int i = 0; i < familyList.size(); i++) {
                String relationship = familyList.get(i).getRelationshipDesc();
                String companyOrJob = familyList.get(i).getCompanyOrJobDesc();
                TextRightTagView tagView = new TextRightTagView(activity);
                tagView.setText(relationship, companyOrJob);
                framily_list.addView(tagView, createMargins(i));
            }
        } else {
            framily_list_ll.setVisibility(View.GONE);
        }

        //心中的白马王子
        //心里独白
        StringHelper.setText(mind_him_tv, bean.getMyHeartTaDTO().getObjectContent());
        //个性标签
        List<MemberDetailBean.MyHeartTaDTOBean.ObjectTagListBean> objectTagList = bean.getMyHeartTaDTO().getObjectTagList();
        // getMyHeartTaDTO() is dereferenced without a check, so the detail is expected to carry
        // this object. The flow layout is cleared even when there are no tags.
        List<String> objectNames = new ArrayList<>();
        mine_flowlayout.removeAllViews();
        if (objectTagList != null && objectTagList.size() > 0) {
            for (int i = 0; i < objectTagList.size(); i++) {
                objectNames.add(objectTagList.get(i).getTagName());
            }
            mine_flowlayout.setAdapter(new TagAdapter<String>(objectNames) {

                @Override
                public View getView(FlowLayout parent, int position, String item) {

                    // Inflated with a null parent, so the flow layout gives the item its layout
                    // params when it adds the view.
                    View view = LayoutInflater.from(activity).inflate(R.layout.tag_item_layout, null);
                    TextView textView = view.findViewById(R.id.tv_tag);

                    // A new random background is chosen each time a tag view is built, so tag
                    // colors can change between rebuilds.
                    int ranNum = new Random().nextInt(4);

                    textView.setBackgroundResource(arrColor[ranNum]);
                    textView.setText(item);

                    return view;
                }

            });
        }
        //理想生活
        idea_life.setText(bean.getIdealLife());
        //我的会员性别 0男1 女，根据会员的性别来定义文案
        if (bean.getSex() == 0) {
            // Sex 0 (male member) gets the "她" title, and any other value gets "他".
            my_heart_tv.setText("心目中的她");
        } else {
            my_heart_tv.setText("心目中的他");
        }

        // Runs last because it reads memberPhotoList, memberId and the header fields filled above.
        sendUpdataModule();

    }

    /**
     * Packs the current member into one serializable module. The same bundle goes to four child
     * fragments, and each replaces the fragment in its container under a fixed tag.
     */
    private void sendUpdataModule() {
        UpdateRecommendModule updateRecommendModule = new UpdateRecommendModule();
        updateRecommendModule.setMemberPhotoList(memberPhotoList);
        updateRecommendModule.setMemberID(memberId);
        updateRecommendModule.setMemberHeadImgUrl(memberHeadImgUrl);
        updateRecommendModule.setMemberIntro(memberIntro);
        updateRecommendModule.setMemberName(memberName);
        Bundle bundle = new Bundle();
        bundle.putSerializable("memberData", updateRecommendModule);
        // A new instance is made on every load, and replace removes the previous member's fragment
        // from the container.
        RecommendHeartFragment recommendHeartFragment = RecommendHeartFragment.newInstance(bundle);
        showFragment(recommendHeartFragment, R.id.content_heart, "heart");
        /**********************动态界面**********************************/
        RecommendDynamicFragment recommendDynamicFragment = RecommendDynamicFragment.newInstance(bundle);
        showFragment(recommendDynamicFragment, R.id.content_dynamic, "dynamic");
        /**********************问答界面**********************************/
        RecommendWenDaFragment recommendWenDaFragment = RecommendWenDaFragment.newInstance(bundle);
        showFragment(recommendWenDaFragment, R.id.content_wenda, "wenda");
        /**********************照片墙界面**********************************/
        RecommendPhotoFragment recommendPhotoFragment = RecommendPhotoFragment.newInstance(bundle);
        showFragment(recommendPhotoFragment, R.id.content_man_photo, "photo");

        // Returns the outer scroll view to the top after the sections have been refilled for the
        // new member.
        recommend_scroll_view.smoothScrollTo(0, 0);
    }

    /**
     * Top margin is 0 for index 0 and dp2px(activity, 24) for every later index, so only the first
     * family row sits flush.
     */
    private LinearLayout.LayoutParams createMargins(int index) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置margin
        layoutParams.setMargins(0, index == 0 ? 0 : DensityUtils.dp2px(activity, 24), 0, 0);
        return layoutParams;
    }


    /**
     * @param resId 填充视图的容器
     */
    private void showFragment(Fragment fragment, int resId, String tag) {
        // The child fragment manager keeps these nested pages tied to this fragment. commit()
        // schedules the replace and does not run it at once.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(resId, fragment, tag);
        ft.commit();
    }

    /**
     * Store name from the last loaded detail, or "" when absent. It is sent to the authentication
     * page.
     */
    String identStore = "";
    /**
     * Formatted authentication date, or "" when dddate is missing or not positive.
     */
    String identTime = "";

    /**
     * Always hides the like/dislike button rows and the title bar first. Type 1 also hides the
     * match-success rows and position headers. Type 2 shows the heart matchmaker card and hides
     * the male head, position headers and recommend-speak block. Any other type keeps only the
     * common hides.
     */
    @Override
    public void setViewType(int type) {
        ((View) want_meet.getParent()).setVisibility(View.GONE);
        ((View) no_feeling.getParent()).setVisibility(View.GONE);
        baseTitleBar.setVisibility(View.GONE);

        switch (type) {
            case 1:
                man_match_success_ll.setVisibility(View.GONE);
                girl_match_success_ll.setVisibility(View.GONE);
                rl_head_recommend_num_man.setVisibility(View.GONE);
                rl_head_recommend_num_girl.setVisibility(View.GONE);
                break;
            case 2:
                heart_match_maker_ll.setVisibility(View.VISIBLE);
                rl_recommend_head_man.setVisibility(View.GONE);
                rl_head_recommend_num_man.setVisibility(View.GONE);
                rl_head_recommend_num_girl.setVisibility(View.GONE);
                mark_match_speack_recommend_show.setVisibility(View.GONE);

                break;
            default:
                break;
        }
    }

    /********************************
     * 心有独钟流程传递进来的数据
     * @param bundle
     */
    public void setHeartSelectHead(Bundle bundle) {
        // Applies data from the heart-selection flow. Each of the three keys falls back to a
        // default when missing.
        if (bundle == null) {
            return;
        }
        String loveLetter = bundle.getString("loveLetter", "");
        // A non-empty love letter is shown in both the male and female success rows. Otherwise
        // both rows are hidden.
        if (StringHelper.isNotEmpty(loveLetter)) {
            man_match_success_ll.setVisibility(View.VISIBLE);
            girl_match_success_ll.setVisibility(View.VISIBLE);
            StringHelper.setText(man_matching_speak_content, loveLetter);
            StringHelper.setText(girl_matching_speak_content, loveLetter);
        } else {
            man_match_success_ll.setVisibility(View.GONE);
            girl_match_success_ll.setVisibility(View.GONE);
        }


        int meetType = bundle.getInt("meetType", 0);
        // meetType 1 labels the message "- Ta对你说" and 2 labels it "- 我的留言". Any other value leaves
        // the labels as they were.
        if (meetType == 1) {
            man_tv_speak.setText("- Ta对你说");
            girl_tv_speak.setText("- Ta对你说");
        } else if (meetType == 2) {
            man_tv_speak.setText("- 我的留言");
            girl_tv_speak.setText("- 我的留言");
        }

        int likeResult = bundle.getInt("likeResult", 0);
        // Both match badges are shown only when likeResult equals MeetingStatusEnum.STATUS_2's
        // key. A missing value is 0.
        if (likeResult == MeetingStatusEnum.STATUS_2.getKey()) {
            man_match_success.setVisibility(View.VISIBLE);
            girl_match_success.setVisibility(View.VISIBLE);
        } else {
            man_match_success.setVisibility(View.GONE);
            girl_match_success.setVisibility(View.GONE);
        }


    }

}
