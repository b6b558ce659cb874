/*
 * Shows one member's profile detail, with its sections filled from a server-loaded
 * MemberDetailBean and from values passed in the fragment arguments. initView reads the
 * recommendation reason and index/total from the arguments and sets the header, question/answer
 * and match views that depend only on those arguments. initData shows a loading state and asks
 * RecommendPresenter to load the member by id. The presenter answers through showMemberDetail or
 * showMemberDetailError. On success, the man or woman header is chosen by sex, bindDetailInfo
 * fills every section and then adds three child fragments. Fields such as memberName,
 * memberHeadImgUrl, intro, storeName and identTime are written during binding and read later by
 * the authentication click and the child fragments, so those readers see defaults until a detail
 * has been bound.
 */
package com.talreren.ulian.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.talreren.base.activites.FlutterContainerActivity;
import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.base.fragment.BasicFragment;
import com.talreren.base.utils.MeetingStatusEnum;
import com.talreren.base.utils.ImageLoader;
import com.talreren.ulian.main.R;
import com.talreren.ulian.main.R2;
import com.talreren.ulian.main.bean.MemberDetailBean;
import com.talreren.ulian.main.bean.UpdateRecommendModule;
import com.talreren.ulian.main.interfacer.IRecommendView;
import com.talreren.ulian.main.presenter.RecommendPresenter;
import com.talreren.widget.CircleImgView;
import com.talreren.widget.dialog.ToastUtil;
import com.talreren.widget.utils.StringHelper;
import com.talreren.widget.utils.DensityUtils;
import com.talreren.widget.utils.TimeFormatters;
import com.talreren.widget.flowlayout.FlowLayout;
import com.talreren.widget.flowlayout.TagFlowLayout;
import com.talreren.widget.flowlayout.TagAdapter;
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
 * Registers the fragment with ARouter under this path, so it can be created by path lookup as well
 * as through newInstance.
 */
@Route(
        path = "/main/MemberDetailFragment"
)
public class MemberDetailFragment extends BasicFragment implements IRecommendView {
    /**
     * Cached in initView and read again by initData and bindArgumentViews. It is null when the
     * fragment was created without a bundle, and each reader checks for that.
     */
    private Bundle arguments;

    @BindView(R2.id.girl_top_layout) LinearLayout girl_top_layout;
    @BindView(R2.id.girl_member_head_img) ImageView girl_member_head_img;
    @BindView(R2.id.girl_member_name) TextView girl_member_name;
    @BindView(R2.id.girl_member_intro) TextView girl_member_intro;
    @BindView(R2.id.girl_voice_view) ListenVoiceView girl_voice_view;

    @BindView(R2.id.man_top_layout) LinearLayout man_top_layout;
    @BindView(R2.id.man_member_head_img) CircleImgView man_member_head_img;
    @BindView(R2.id.man_member_name) TextView man_member_name;
    @BindView(R2.id.man_member_intro) TextView man_member_intro;
    @BindView(R2.id.man_voice_view) ListenVoiceView man_voice_view;

    @BindView(R2.id.rl_head_recommend_num) RelativeLayout rl_head_recommend_num;
    @BindView(R2.id.current_index) TextView current_index;
    @BindView(R2.id.tv_expand) TextViewExpandableAnimation tvExpand;
    @BindView(R2.id.soul_mate_tv) TextView soul_mate_tv;
    @BindView(R2.id.my_heart_tv) TextView my_heart_tv;
    @BindView(R2.id.mind_him_tv) TextView mind_him_tv;
    @BindView(R2.id.mine_flowlayout) TagFlowLayout mine_flowlayout;
    @BindView(R2.id.idea_life) TextView idea_life;
    @BindView(R2.id.idea_life_flowlayout) TagFlowLayout idea_life_flowlayout;
    @BindView(R2.id.marry_tv) TextView marry_tv;
    @BindView(R2.id.marry_tag_flowlayout) TagFlowLayout marry_tag_flowlayout;
    @BindView(R2.id.address_tv) TextView address_tv;
    @BindView(R2.id.height_tv) TextView height_tv;
    @BindView(R2.id.job_tv) TextView job_tv;
    @BindView(R2.id.company_tv) TextView company_tv;
    @BindView(R2.id.money_tv) TextView money_tv;
    @BindView(R2.id.education_tv) TextView education_tv;
    @BindView(R2.id.interest_tv) TextView interest_tv;
    @BindView(R2.id.house_tv) TextView house_tv;
    @BindView(R2.id.house_tag_flowlayout) TagFlowLayout house_tag_flowlayout;
    @BindView(R2.id.matchmaker_speak) TextView matchmaker_speak;
    @BindView(R2.id.birthday_tv) TextView birthday_tv;
    @BindView(R2.id.age_num) TextView age_num;
    @BindView(R2.id.constellation_tv) TextView constellation_tv;
    @BindView(R2.id.animalsDesc_tv) TextView animalsDesc_tv;
    @BindView(R2.id.school_tv) TextView school_tv;
    @BindView(R2.id.car_tv) TextView car_tv;
    @BindView(R2.id.teach_name) TextView teach_name;
    @BindView(R2.id.question_tv) TextView question_tv;
    @BindView(R2.id.answer_tv) TextView answer_tv;
    @BindView(R2.id.authentication_time) TextView authentication_time;
    /**
     * Visible only when the defaultFlag argument is exactly 0 and the question/answer block is
     * shown.
     */
    @BindView(R2.id.default_flag_tag) TextView default_flag_tag;
    @BindView(R2.id.question_tag) TextView question_tag;
    @BindView(R2.id.answer_tag) TextView answer_tag;
    @BindView(R2.id.idea_life_tag) LinearLayout idea_life_tag;

    @BindView(R2.id.character_tv) TextView character_tv;
    @BindView(R2.id.match_success_ll) LinearLayout match_success_ll;
    @BindView(R2.id.framily_list_ll) LinearLayout framily_list_ll;
    @BindView(R2.id.interior_monologue_ll) LinearLayout interior_monologue_ll;
    @BindView(R2.id.character_ll) LinearLayout character_ll;
    @BindView(R2.id.match_success) TextView match_success;
    @BindView(R2.id.age_ll) LinearLayout age_ll;
    @BindView(R2.id.height_ll) LinearLayout height_ll;
    @BindView(R2.id.address_ll) LinearLayout address_ll;
    @BindView(R2.id.job_ll) LinearLayout job_ll;
    @BindView(R2.id.education_ll) LinearLayout education_ll;
    @BindView(R2.id.marry_ll) LinearLayout marry_ll;
    @BindView(R2.id.interest_ll) LinearLayout interest_ll;
    @BindView(R2.id.house_ll) LinearLayout house_ll;
    @BindView(R2.id.car_ll) LinearLayout car_ll;
    @BindView(R2.id.money_ll) LinearLayout money_ll;
    @BindView(R2.id.matchmaker_describe_rl) RelativeLayout matchmaker_describe_rl;
    @BindView(R2.id.authentication_rl) RelativeLayout authentication_rl;
    @BindView(R2.id.framily_list) LinearLayout framily_list;

    @BindView(R2.id.recommend_scroll_view) NestedScrollView recommend_scroll_view;
    @BindView(R2.id.multiple_status_view) MultipleStatusView mMultipleStatusView;
    @BindView(R2.id.matchmaker_head_img) CircleImgView matchmaker_head_img;

    /**
     * Comes from the arguments and is wrapped in '#' when the detail is bound. The wrapped value
     * is stored back into this field.
     */
    private String recommendReason;
    /**
     * Together with currentIndex, shown as "currentIndex/recommendTotalNum", e.g. 3 and 10 give
     * "3/10". Both must be positive for the count row to appear.
     */
    private int recommendTotalNum;
    private int currentIndex;
    private String memberHeadImgUrl;
    private String memberName;
    private String intro;
    /**
     * Starts empty and is overwritten only when the detail carries an offline shop relation. It
     * keeps its previous value otherwise.
     */
    private String storeName = "";
    /**
     * Stays empty until a detail with a positive dddate is bound. It is then a yyyy-MM-dd string.
     */
    private String identTime = "";
    /**
     * 0 when the argument is missing. The request and the retry listener still use it.
     */
    private int memberId = 0;

    /**
     * Exactly four backgrounds. The tag adapters pick one with Random.nextInt(4), which yields 0
     * to 3, so changing the array's length also requires changing that bound.
     */
    private int[] tagBackgrounds = {R.drawable.shape_tag1_background, R.drawable
            .shape_tag2_background, R.drawable.shape_tag3_background, R.drawable
            .shape_tag4_background};

    /**
     * Refilled on every bind and handed to the child fragments through UpdateRecommendModule.
     */
    private ArrayList<String> memberPhotoList = new ArrayList<>();

    /**
     * Delegates to createRecommendPresenter so a subclass can supply its own RecommendPresenter.
     * The casts to RecommendPresenter elsewhere rely on that return type.
     */
    @Override
    protected BasicIPresenter createPresenter() {
        return createRecommendPresenter();
    }

    /**
     * The bundle may carry memberId, recommendReason, recommendTotalNum, currentIndex, sourceType,
     * question, loveLetter, defaultFlag, meetType and likeResult. Each key has a default when
     * absent.
     */
    public static MemberDetailFragment newInstance(Bundle bundle) {
        MemberDetailFragment fragment = new MemberDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    protected RecommendPresenter createRecommendPresenter() {
        return new RecommendPresenter();
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every bound id, plus the content_heart, content_wenda and
        // content_man_photo containers used by initChildFragments.
        return R.layout.fragment_recommend_detail_layout;
    }

    @Override
    protected void initView(View view) {
        // initData reads this field. If it is still null there, initData shows the missing-id
        // toast instead of loading.
        arguments = getArguments();
        if (arguments != null) {
            recommendReason = arguments.getString("recommendReason", "");
            recommendTotalNum = arguments.getInt("recommendTotalNum", 0);
            // Index and total are kept for the header count text built in bindDetailInfo.
            currentIndex = arguments.getInt("currentIndex", 0);

        }
        // Called even when arguments is null; bindArgumentViews returns early in that case.
        bindArgumentViews();
    }

    @Override
    protected void initData() {
        // Loading is shown before the request; the presenter callbacks later switch the view to
        // content or error.
        mMultipleStatusView.showLoading();

        if (arguments != null) {
            // A missing memberId becomes 0 and is still sent to the presenter.
            memberId = arguments.getInt("memberId", 0);
            ((RecommendPresenter) presenter).loadMemberDetail(memberId);
        } else {
            // Without arguments no request is made, so the status view stays in its loading state
            // and only the toast appears.
            ToastUtil.show(activity, "缺少会员id");
        }

        // Retry reuses the memberId stored above and puts the view back into loading.
        mMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RecommendPresenter) presenter).loadMemberDetail(memberId);
                mMultipleStatusView.showLoading();
            }
        });
    }

    /**
     * ButterKnife routes clicks on the authentication row here. Its values are serialized to JSON
     * and opened in a Flutter screen selected by the "authentication_detail" route.
     */
    @OnClick({R2.id.authentication_rl})
    public void viewClick(View view) {
        if (view.getId() == R.id.authentication_rl) {
            Intent intent = new Intent(activity, FlutterContainerActivity.class);

            // Values come from the last bind. Before a detail arrives, memberName and
            // memberHeadImgUrl are null, and storeName and identTime are empty strings.
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("memberId", memberId);
            paramMap.put("memberName", memberName);
            paramMap.put("memberHeadImgUrl", memberHeadImgUrl);
            paramMap.put("identStore", storeName);
            paramMap.put("identTime", identTime);

            // memberId is boxed into an Integer, so it becomes a JSON number. The key order
            // follows the HashMap, not the order of the put calls.
            Gson gson = new Gson();
            String param = gson.toJson(paramMap);

            intent.putExtra(FlutterContainerActivity.PARAM_KEY_NAME, param);
            intent.putExtra(FlutterContainerActivity.ROUTER_KEY_NAME, "authentication_detail");

            startActivity(intent);
        }
    }


    @Override
    public void showMemberDetailError(int code, String msg) {
        // Only the message is shown and the code is ignored. The error view's retry uses the
        // listener set in initData.
        mMultipleStatusView.showError(msg);
    }

    /**
     * Returns null until bindManInfo or bindWomanInfo has stored the small photo URL.
     */
    public String getMemberHeadImgUrl() {
        return memberHeadImgUrl;
    }

    /**
     * Success callback from the presenter. It also starts a like-status request for the same
     * memberId, whose result is delivered elsewhere.
     */
    @Override
    public void showMemberDetail(MemberDetailBean memberDetailBean) {
        ((RecommendPresenter) presenter).loadBeLikeStatus(memberId);

        mMultipleStatusView.showContent();
        // Sex 0 selects the man header; any other value selects the woman header. Only the chosen
        // header is made visible.
        if (memberDetailBean.getSex() == 0) {
            bindManInfo(memberDetailBean);
        } else {
            bindWomanInfo(memberDetailBean);
        }
        bindDetailInfo(memberDetailBean);
    }

    /**
     * Fills the man header and stores memberName, intro and memberHeadImgUrl for the
     * authentication page and the child fragments.
     */
    private void bindManInfo(MemberDetailBean memberDetailBean) {
        man_top_layout.setVisibility(View.VISIBLE);
        girl_top_layout.setVisibility(View.GONE);
        memberName = memberDetailBean.getTrueName();
        man_member_name.setText(memberName);
        //用户的基本信息
        int age = memberDetailBean.getAge();
        // intro has four forms. For example, age 28 with city C and occupation O gives
        // "28岁/现居C/O"; with no occupation it gives "28岁/现居C"; with no city it gives "28岁/O"; with
        // neither it gives "28岁".
        String workCity = memberDetailBean.getWorkCityDescNoDistrict();
        String occupationDesc = memberDetailBean.getOccupationDesc();
        if (StringHelper.isNotEmpty(workCity) && StringHelper.isNotEmpty(occupationDesc)) {
            intro = age + "岁/现居" + workCity + "/" + occupationDesc;
        } else if (StringHelper.isNotEmpty(workCity) && StringHelper.isEmpty(occupationDesc)) {
            intro = age + "岁/现居" + workCity;
        } else if (StringHelper.isEmpty(workCity) && StringHelper.isNotEmpty(occupationDesc)) {
            intro = age + "岁/" + occupationDesc;
        } else {
            intro = age + "岁";
        }
        man_member_intro.setText(intro);

        // The voice is optional. With no voice bean, the voice view is left as it was.
        MemberDetailBean.VoiceBean voiceBean = memberDetailBean.getVoice();
        if (voiceBean != null) {
            String url = voiceBean.getVoice();
            int duration = voiceBean.getDuration();
            man_voice_view.setVoiceUrl(url, duration);
        }

        // The small photo URL serves as both the displayed avatar and the head image passed on to
        // other screens.
        memberHeadImgUrl = memberDetailBean.getMemberPhoto().getSmallFileName();
        ImageLoader.load(activity, man_member_head_img, memberHeadImgUrl);
    }

    /**
     * Same steps as bindManInfo, but it shows the girl header, uses its plain ImageView for the
     * avatar and builds intro by the same four-form rule.
     */
    private void bindWomanInfo(MemberDetailBean memberDetailBean) {
        man_top_layout.setVisibility(View.GONE);
        girl_top_layout.setVisibility(View.VISIBLE);
        memberName = memberDetailBean.getTrueName();
        girl_member_name.setText(memberName);
        //用户的基本信息
        int age = memberDetailBean.getAge();
        String workCity = memberDetailBean.getWorkCityDescNoDistrict();
        String occupationDesc = memberDetailBean.getOccupationDesc();
        if (StringHelper.isNotEmpty(workCity) && StringHelper.isNotEmpty(occupationDesc)) {
            intro = age + "岁/现居" + workCity + "/" + occupationDesc;
        } else if (StringHelper.isNotEmpty(workCity) && StringHelper.isEmpty(occupationDesc)) {
            intro = age + "岁/现居" + workCity;
        } else if (StringHelper.isEmpty(workCity) && StringHelper.isNotEmpty(occupationDesc)) {
            intro = age + "岁/" + occupationDesc;
        } else {
            intro = age + "岁";
        }
        girl_member_intro.setText(intro);

        MemberDetailBean.VoiceBean voiceBean = memberDetailBean.getVoice();
        if (voiceBean != null) {
            String url = voiceBean.getVoice();
            int duration = memberDetailBean.getVoice().getDuration();
            girl_voice_view.setVoiceUrl(url, duration);
        }

        memberHeadImgUrl = memberDetailBean.getMemberPhoto().getSmallFileName();
        ImageLoader.load(activity, girl_member_head_img, memberHeadImgUrl);
    }

    /**
     * Fills the sections shared by both sexes. Optional sections are toggled between VISIBLE and
     * GONE by whether their data is present, so a rebind also hides sections left over from an
     * earlier member. It ends by adding child fragments, which must come after memberPhotoList,
     * intro and the other fields are filled.
     */
    private void bindDetailInfo(MemberDetailBean memberDetailBean) {


        // With an empty reason, soul_mate_tv keeps its layout text. Otherwise, e.g., "likes
        // hiking" is shown as "#likes hiking#".
        if (StringHelper.isNotEmpty(recommendReason)) {
            recommendReason = "#" + recommendReason + "#";
            StringHelper.setText(soul_mate_tv, recommendReason);
        }

        MemberDetailBean.MatchmakerEvaluationBean matchmakerEvaluationBean
                = memberDetailBean.getMatchmakerEvaluation();

        // Without an evaluation, the matchmaker views keep their layout defaults. With one, a
        // missing avatar falls back to a bundled drawable and a missing name falls back to a
        // generic heading.
        if (matchmakerEvaluationBean != null) {
            matchmaker_speak.setText(matchmakerEvaluationBean.getEvaluationContent());

            String headImgUrl = matchmakerEvaluationBean.getAvatar();
            if (StringHelper.isNotEmpty(headImgUrl)) {
                ImageLoader.load(activity, matchmaker_head_img, headImgUrl);
            } else {
                ImageLoader.load(activity, matchmaker_head_img,
                        R.drawable.default_market_image);
            }

            String name = matchmakerEvaluationBean.getWorkerName();
            if (StringHelper.isNotEmpty(name)) {
                teach_name.setText(name + "老师为您介绍");
            } else {
                teach_name.setText("红娘老师为您介绍");
            }
        }


        // The HTML makes the numbers bold, white and larger within the sentence. For example,
        // currentIndex 3 and total 10 put "3/10" between the surrounding words.
        Spanned spanned = Html.fromHtml(
                "今日第 <strong><font color=#FFFFFF><big>" + currentIndex + "/"
                        + recommendTotalNum + "</big></font></strong> " +
                        "位");
        current_index.setText(spanned);
        // Cleared first so that a second load does not append photos after the earlier ones.
        memberPhotoList.clear();
        // getMemberPhotos must return a list here, since its size is read. Each entry contributes
        // its show-size URL in order.
        if (memberDetailBean != null && memberDetailBean.getMemberPhotos().size() > 0) {
            for (int i = 0; i < memberDetailBean.getMemberPhotos().size(); i++) {
                String url = memberDetailBean.getMemberPhotos().get(i).getShowFileName();
                memberPhotoList.add(url);
            }
        }

        //缘认证
        Long dddate = memberDetailBean.getDddate();
        // The certification text takes one of four forms: with date and store, with date only,
        // with store only, or with neither. The date comes from dddate formatted as yyyy-MM-dd.
        MemberDetailBean.OfflineShopRelationBean shopRelationBean =
                memberDetailBean.getOfflineShopRelation();
        if (shopRelationBean != null) {
            storeName = shopRelationBean.getDeptName();
        }
        // A null or non-positive dddate leaves identTime at its previous value, which is empty on
        // the first bind.
        if (dddate != null && dddate > 0) {
            identTime = TimeFormatters.formatTimesTamp(dddate, "yyyy-MM-dd");
            if (StringHelper.isNotEmpty(storeName)) {
                authentication_time.setText("已于" + identTime + " 到" +
                        storeName + "完成认证");
            } else {
                authentication_time.setText("已于" + identTime + " 完成认证");
            }
        } else {
            if (StringHelper.isNotEmpty(storeName)) {
                authentication_time.setText("已于到" + storeName + " 完成认证");
            } else {
                authentication_time.setText("已完成认证");
            }
        }

        //内心独白
        String monological = memberDetailBean.getIntroduceContent();
        // The monologue row is hidden for an empty introduction. refreshState runs after setText,
        // so it acts on the new text.
        if (StringHelper.isNotEmpty(monological)) {
            interior_monologue_ll.setVisibility(View.VISIBLE);
            tvExpand.setText(monological);
            tvExpand.refreshState(true);
        } else {
            interior_monologue_ll.setVisibility(View.GONE);
        }

        //性格和兴趣爱好
        String personalityDesc = memberDetailBean.getPersonalityDesc();
        // Personality and interests are toggled independently; each row is hidden when its
        // description is empty.
        if (StringHelper.isNotEmpty(personalityDesc)) {
            character_ll.setVisibility(View.VISIBLE);
            character_tv.setText(personalityDesc);
        } else {
            character_ll.setVisibility(View.GONE);
        }
        String interestDesc = memberDetailBean.getInterestDesc();
        if (StringHelper.isNotEmpty(interestDesc)) {
            interest_ll.setVisibility(View.VISIBLE);
            interest_tv.setText(interestDesc);
        } else {
            interest_ll.setVisibility(View.GONE);
        }

        //基本情况
        long birthday = memberDetailBean.getBirthday();
        // The birthday is formatted before the check, but the date, age, constellation and zodiac
        // are shown only when the timestamp is positive. Otherwise the whole age row is hidden.
        String birthdayStr = TimeFormatters.formatTimesTamp(birthday, "yyyy-MM-dd");
        if (birthday > 0) {
            age_ll.setVisibility(View.VISIBLE);
            StringHelper.setText(birthday_tv, birthdayStr + "");
            StringHelper.setText(age_num, memberDetailBean.getAge() + "岁");
            StringHelper.setText(constellation_tv, memberDetailBean.getConstellationDesc() + "");
            String zodiacDesc = memberDetailBean.getAnimalsDesc();
            // The zodiac label is prefixed with "属" and hidden when empty, while the rest of the
            // age row stays visible.
            if (StringHelper.isNotEmpty(zodiacDesc)) {
                animalsDesc_tv.setVisibility(View.VISIBLE);
                StringHelper.setText(animalsDesc_tv, "属" + memberDetailBean.getAnimalsDesc());
            } else {
                animalsDesc_tv.setVisibility(View.GONE);
            }
        } else {
            age_ll.setVisibility(View.GONE);
        }
        //婚姻状况
        String maritalStatusDesc = memberDetailBean.getMarriageDesc();
        // Children tags are built only when a marital status exists. An empty or null children
        // list leaves the tag layout's adapter unchanged.
        if (StringHelper.isNotEmpty(maritalStatusDesc)) {
            marry_ll.setVisibility(View.VISIBLE);
            marry_tv.setText(maritalStatusDesc);
            List<MemberDetailBean.ChildrenInfoListBean> childrenInfoList = memberDetailBean
                    .getChildrenInfoList();
            if (childrenInfoList != null && childrenInfoList.size() > 0) {

                List<String> datas = new ArrayList<>();
                for (int i = 0; i < childrenInfoList.size(); i++) {
                    String sex;
                    // Child sex 0 maps to boy, anything else to girl; belong 0 maps to the
                    // member's own custody, anything else to the other party. For example, sex 1,
                    // age 5 and belong 0 join as "女孩、5岁、归属自己".
                    if (childrenInfoList.get(i).getChildrenSex() == 0) {
                        sex = "男孩";
                    } else {
                        sex = "女孩";
                    }
                    String age = childrenInfoList.get(i).getChildrenAge() + "岁";
                    String belong;
                    if (childrenInfoList.get(i).getChildrenBelong() == 0) {
                        belong = "归属自己";
                    } else {
                        belong = "归属对方";
                    }
                    String result = sex + "、" + age + "、" + belong;
                    datas.add(result);
                }
                // Each tag is a new TagTextView showing one prepared string. The adapter does
                // nothing beyond that.
                marry_tag_flowlayout.setAdapter(new TagAdapter<String>(datas) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TagTextView marryTag = new TagTextView(activity);
                        marryTag.setTagText(s + "");
                        return marryTag;
                    }
                });
            }
        } else {
            marry_ll.setVisibility(View.GONE);
        }
        //家乡和身高
        String homeTown = memberDetailBean.getHomeTownDesc();
        // Hometown and height rows are toggled separately. A height of 175 shows as "175cm", and 0
        // or less hides the row.
        if (StringHelper.isNotEmpty(homeTown)) {
            address_tv.setText(homeTown);
            address_ll.setVisibility(View.VISIBLE);
        } else {
            address_ll.setVisibility(View.GONE);
        }
        if (memberDetailBean.getHeight() > 0) {
            height_tv.setText(memberDetailBean.getHeight() + "cm");
            height_ll.setVisibility(View.VISIBLE);
        } else {
            height_ll.setVisibility(View.GONE);
        }

        //工作情况
        String occupationDesc = memberDetailBean.getOccupationDesc();
        // The company nature is shown only together with an occupation and is hidden with it.
        if (StringHelper.isNotEmpty(occupationDesc)) {
            job_ll.setVisibility(View.VISIBLE);
            job_tv.setText(occupationDesc);
            StringHelper.setText(company_tv, memberDetailBean.getCompanyNatureDesc() + "");
        } else {
            job_ll.setVisibility(View.GONE);
        }
        //收入情况
        String incomeDesc = memberDetailBean.getIncomeDesc();
        if (StringHelper.isNotEmpty(incomeDesc)) {
            money_ll.setVisibility(View.VISIBLE);
            money_tv.setText(incomeDesc);
        } else {
            money_ll.setVisibility(View.GONE);
        }
        //教育情况
        String educationDesc = memberDetailBean.getEducationDesc();
        // The school line is filled only when an education description exists.
        if (StringHelper.isNotEmpty(educationDesc)) {
            education_ll.setVisibility(View.VISIBLE);
            education_tv.setText(educationDesc);
            StringHelper.setText(school_tv, memberDetailBean.getSchoolDesc() + "");
        } else {
            education_ll.setVisibility(View.GONE);
        }

        //房子
        if (1 == memberDetailBean.getHouse()) {
            house_ll.setVisibility(View.VISIBLE);
            house_tv.setText(memberDetailBean.getHouseDesc());
            List<MemberDetailBean.HouseInfoDescListBean> houseInfoDescList =
                    memberDetailBean.getHouseInfoDescList();
            if (houseInfoDescList != null && houseInfoDescList.size() > 0) {
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < houseInfoDescList.size(); i++) {
                    String houseMessage =
                            houseInfoDescList.get(i).getHouseCityDesc() + "、"
                                    + houseInfoDescList.get(i).getMortgageDesc();
                    strings.add(houseMessage);
                }
                house_tag_flowlayout.setAdapter(new TagAdapter<String>(strings) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TagTextView houseTag = new TagTextView(activity);
                        houseTag.setTagText(s + "");
                        return houseTag;
                    }
                });
            }
        } else {
            house_ll.setVisibility(View.GONE);
        }
        //车子
        if (1 == memberDetailBean.getCar()) {
            car_tv.setText(memberDetailBean.getCarDesc());
            car_ll.setVisibility(View.VISIBLE);
        } else {
            car_ll.setVisibility(View.GONE);
        }
        car_tv.setText(memberDetailBean.getCarDesc());

        //家庭信息
        List<MemberDetailBean.FamilyListBean> familyListBeans = memberDetailBean.getFamilyList();
        // Rows are removed before adding, so rebinding replaces the family list instead of growing
        // it. Each relation and job pair becomes one TextRightTagView.
        if (familyListBeans != null && familyListBeans.size() > 0) {
            framily_list_ll.setVisibility(View.VISIBLE);
            framily_list.removeAllViews();
            for (int i = 0; i < familyListBeans.size(); i++) {
                String relation = familyListBeans.get(i).getRelationshipDesc();
                String companyOrJob = familyListBeans.get(i).getCompanyOrJobDesc();
                TextRightTagView textRightTagView = new TextRightTagView(activity);
                textRightTagView.setText(relation, companyOrJob);
                // The index selects the top margin, so only the first row sits flush against the
                // top.
                framily_list.addView(textRightTagView, createChildLayoutParams(i));
            }
        } else {
            framily_list_ll.setVisibility(View.GONE);
        }

        // The heading follows the same sex convention as the header: 0 selects the "her" wording,
        // and any other value selects "him".
        if (memberDetailBean.getSex() == 0) {
            my_heart_tv.setText("心目中的她");
        } else {
            my_heart_tv.setText("心目中的他");
        }

        // getMyHeartTaDTO must return an object here, since both its content and its tag list are
        // read without a check.
        StringHelper.setText(mind_him_tv, memberDetailBean.getMyHeartTaDTO().getObjectContent());
        List<MemberDetailBean.MyHeartTaDTOBean.ObjectTagListBean> objectTagLists = memberDetailBean
                .getMyHeartTaDTO().getObjectTagList();
        List<String> mineDatas = new ArrayList<>();
        if (objectTagLists != null && objectTagLists.size() > 0) {
            for (int i = 0; i < objectTagLists.size(); i++) {
                mineDatas.add(objectTagLists.get(i).getTagName());
            }
            // Each tag view is inflated from tag_item_layout and gets a background picked at
            // random from tagBackgrounds. Because a new Random is made per view, the colours can
            // change whenever the layout recreates tags.
            mine_flowlayout.setAdapter(new TagAdapter<String>(mineDatas) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View mineTagView = LayoutInflater.from(activity).inflate(R.layout
                            .tag_item_layout, null);
                    TextView textView = mineTagView.findViewById(R.id.tv_tag);
                    Random random = new Random();
                    int index = random.nextInt(4);
                    textView.setBackgroundResource(tagBackgrounds[index]);
                    textView.setText(s);
                    return mineTagView;
                }
            });
        }

        //向往的生活
        idea_life.setText(memberDetailBean.getIdealLife());
        List<MemberDetailBean.IdealLifeTagListBean> idealLifeTagListBeans = memberDetailBean
                .getIdealLifeTagList();
        List<String> lifeDatas = new ArrayList<>();
        if (idealLifeTagListBeans != null && idealLifeTagListBeans.size() > 0) {
            idea_life_tag.setVisibility(View.VISIBLE);
            for (int i = 0; i < idealLifeTagListBeans.size(); i++) {
                lifeDatas.add(idealLifeTagListBeans.get(i).getTagName());
            }
            idea_life_flowlayout.setAdapter(new TagAdapter<String>(lifeDatas) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View lifeTagView = LayoutInflater.from(activity).inflate(R.layout
                            .tag_item_layout, null);
                    TextView textView = lifeTagView.findViewById(R.id.tv_tag);
                    Random random = new Random();
                    int index = random.nextInt(4);
                    textView.setBackgroundResource(tagBackgrounds[index]);
                    textView.setText(s);
                    return lifeTagView;
                }
            });
        } else {
            idea_life_tag.setVisibility(View.GONE);
        }

        // Runs last, because the module it builds reads fields filled during this bind.
        initChildFragments();
    }

    /**
     * One UpdateRecommendModule carries the photos, id, head image, intro and name. The same
     * Bundle, under the key "memberData", is given to all three child fragments.
     */
    private void initChildFragments() {
        UpdateRecommendModule updateRecommendModule = new UpdateRecommendModule();
        updateRecommendModule.setMemberPhotoList(memberPhotoList);
        updateRecommendModule.setMemberID(memberId);
        updateRecommendModule.setMemberHeadImgUrl(memberHeadImgUrl);
        updateRecommendModule.setMemberIntro(intro);
        updateRecommendModule.setMemberName(memberName);
        Bundle args = new Bundle();
        args.putSerializable("memberData", updateRecommendModule);
        // replace, used with a fixed container and tag, means a repeated bind swaps out the
        // earlier child rather than stacking a second one.
        addChildFragment(RecommendHeartFragment.newInstance(args), R.id.content_heart,
                                "heart");

        addChildFragment(RecommendWenDaFragment.newInstance(args), R.id.content_wenda,
                                "wenda");

        addChildFragment(RecommendPhotoFragment.newInstance(args), R.id.content_man_photo,
                                "photo");
    }

    /**
     * The first row gets a top margin of 0, and every later row gets 24dp converted to pixels. For
     * example, three rows get 0, 24dp and 24dp.
     */
    private LinearLayout.LayoutParams createChildLayoutParams(int index) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        params.setMargins(0,
                index == 0 ? 0 : DensityUtils.dp2px(activity, 24), 0, 0);
        return params;
    }

    private void addChildFragment(Fragment fragment, int rootViewId, String tag) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(rootViewId, fragment, tag);
        // commit schedules the transaction on the child fragment manager instead of applying it at
        // once.
        transaction.commit();
    }

    /**
     * Sets up the views that depend only on the arguments. With no arguments, those views keep
     * their layout defaults.
     */
    private void bindArgumentViews() {
        if (null == arguments) {
            return;
        }
        int fragmentType = arguments.getInt("sourceType", 0);
        // sourceType 1 hides the count text and the matchmaker block and leaves the count row's
        // visibility untouched. Other values show the count row only when both the index and the
        // total are positive.
        if (fragmentType == 1) {
            current_index.setVisibility(View.GONE);
            matchmaker_describe_rl.setVisibility(View.GONE);
        } else {
            if (currentIndex > 0 && recommendTotalNum > 0) {
                rl_head_recommend_num.setVisibility(View.VISIBLE);
            } else {
                rl_head_recommend_num.setVisibility(View.GONE);
            }
        }


        // Bundle.getString returns the default for a missing or null value. Since the question
        // default is non-empty, the block usually depends on loveLetter alone, unless an empty
        // question is passed.
        String question = arguments.getString("question", "你觉得我们哪些方面比较搭?");
        String answer = arguments.getString("loveLetter", "");
        // A missing flag becomes -1, so the badge shows only when defaultFlag is explicitly 0.
        int answerExaminFlag = arguments.getInt("defaultFlag", -1);
        if (StringHelper.isNotEmpty(answer) && StringHelper.isNotEmpty(question)) {
            match_success_ll.setVisibility(View.VISIBLE);
            answer_tv.setText(answer);
            question_tv.setText(question);

            if (answerExaminFlag == 0) {
                default_flag_tag.setVisibility(View.VISIBLE);
            } else {
                default_flag_tag.setVisibility(View.GONE);
            }

        } else {
            match_success_ll.setVisibility(View.GONE);
        }

        int meetType = arguments.getInt("meetType", 0);
        // meetType 1 labels the member as asking and the other person as answering; 2 reverses the
        // roles. Any other value leaves the layout's labels in place.
        if (meetType == 1) {
            question_tag.setText("我问");
            answer_tag.setText("ta答");
        } else if (meetType == 2) {
            question_tag.setText("ta问");
            answer_tag.setText("我答");
        }

        int likeResult = arguments.getInt("likeResult", 0);
        // The match badge is visible only when likeResult equals the key of
        // MeetingStatusEnum.STATUS_2. A missing value defaults to 0 before that comparison.
        if (likeResult == MeetingStatusEnum.STATUS_2.getKey()) {
            match_success.setVisibility(View.VISIBLE);
        } else {
            match_success.setVisibility(View.GONE);
        }
    }
}
