/*
 * Connects a MainRecommendFragment to the views of its inflated layout using Butter Knife's
 * helpers. The constructor looks up each required id under the source view, casts it, and writes
 * it into the matching fragment field. It also attaches debounced click listeners to three of
 * those views, and all three call the fragment's viewClick. The binding keeps its own references
 * to the target and to the three clickable views, because unbind needs them after the fragment's
 * fields have been cleared. Calls must come in one order: construct once on the UI thread, then
 * unbind once; a second unbind throws instead of doing nothing.
 */
package com.talreren.ulian.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talreren.ulian.main.R;
import com.talreren.widget.BaseTitleBar;
import com.talreren.widget.CircleImgView;
import com.talreren.widget.flowlayout.TagFlowLayout;
import com.talreren.widget.widget.ListenVoiceView;
import com.talreren.widget.widget.MultipleStatusView;
import com.talreren.widget.widget.TextViewExpandableAnimation;

public class MainRecommendFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills. It is non-null from construction until unbind,
   * and unbind uses a null value here to detect that it already ran.
   */
  private MainRecommendFragment target;

  /**
   * The raw view found for authentication_rl, stored apart from the fragment's typed field. Unbind
   * nulls that field first and can still remove the click listener through this reference.
   */
  private View authenticationRlView;

  /**
   * The same role for want_meet: it keeps the listener-bearing view reachable for unbind after
   * target.want_meet is cleared.
   */
  private View wantMeetView;

  /**
   * The same role for no_feeling, paired with target.no_feeling.
   */
  private View noFeelingView;

  @UiThread
  public MainRecommendFragment_ViewBinding(final MainRecommendFragment target, View source) {
    this.target = target;

    // One local reused by the three click bindings. Each holds the untyped view long enough to
    // cast it, store it and attach a listener before the next lookup replaces it.
    View view;
    // Plain fields use findRequiredViewAsType, which finds and casts in one step. If a lookup
    // throws, the fields assigned before it stay set on the fragment and no listeners have been
    // attached yet.
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    target.recommend_scroll_view = Utils.findRequiredViewAsType(source, R.id.recommend_content_sv, "field 'recommend_scroll_view'", NestedScrollView.class);
    target.baseTitleBar = Utils.findRequiredViewAsType(source, R.id.base_title_bar, "field 'baseTitleBar'", BaseTitleBar.class);
    target.man_top_layout = Utils.findRequiredViewAsType(source, R.id.man_top_layout, "field 'man_top_layout'", FrameLayout.class);
    target.rl_recommend_head_man = Utils.findRequiredViewAsType(source, R.id.rl_recommend_head_man, "field 'rl_recommend_head_man'", RelativeLayout.class);
    target.man_soul_mate_tv = Utils.findRequiredViewAsType(source, R.id.man_soul_mate_tv, "field 'man_soul_mate_tv'", TextView.class);
    target.man_matchmaker_speak = Utils.findRequiredViewAsType(source, R.id.man_matchmaker_speak, "field 'man_matchmaker_speak'", TextView.class);
    target.man_current_index = Utils.findRequiredViewAsType(source, R.id.man_current_index, "field 'man_current_index'", TextView.class);
    target.man_matchmaker_head_img = Utils.findRequiredViewAsType(source, R.id.man_matchmaker_head_img, "field 'man_matchmaker_head_img'", CircleImgView.class);
    target.man_teach_name = Utils.findRequiredViewAsType(source, R.id.man_teach_name, "field 'man_teach_name'", TextView.class);
    target.man_member_head_img = Utils.findRequiredViewAsType(source, R.id.man_member_head_img, "field 'man_member_head_img'", CircleImgView.class);
    target.man_member_name = Utils.findRequiredViewAsType(source, R.id.man_member_name, "field 'man_member_name'", TextView.class);
    target.man_member_intro = Utils.findRequiredViewAsType(source, R.id.man_member_intro, "field 'man_member_intro'", TextView.class);
    target.man_voice_view = Utils.findRequiredViewAsType(source, R.id.man_voice_view, "field 'man_voice_view'", ListenVoiceView.class);
    target.rl_head_recommend_num_man = Utils.findRequiredViewAsType(source, R.id.rl_head_recommend_num_man, "field 'rl_head_recommend_num_man'", RelativeLayout.class);
    target.girl_top_layout = Utils.findRequiredViewAsType(source, R.id.girl_top_layout, "field 'girl_top_layout'", FrameLayout.class);
    target.rl_head_recommend_num_girl = Utils.findRequiredViewAsType(source, R.id.rl_head_recommend_num_girl, "field 'rl_head_recommend_num_girl'", RelativeLayout.class);
    target.girl_matchmaker_head_img = Utils.findRequiredViewAsType(source, R.id.girl_matchmaker_head_img, "field 'girl_matchmaker_head_img'", CircleImgView.class);
    target.girl_current_index = Utils.findRequiredViewAsType(source, R.id.girl_current_index, "field 'girl_current_index'", TextView.class);
    target.girl_teach_name = Utils.findRequiredViewAsType(source, R.id.girl_teach_name, "field 'girl_teach_name'", TextView.class);
    target.girl_member_name = Utils.findRequiredViewAsType(source, R.id.girl_member_name, "field 'girl_member_name'", TextView.class);
    target.girl_member_intro = Utils.findRequiredViewAsType(source, R.id.girl_member_intro, "field 'girl_member_intro'", TextView.class);
    target.girl_voice_view = Utils.findRequiredViewAsType(source, R.id.girl_voice_view, "field 'girl_voice_view'", ListenVoiceView.class);
    // The class passed here must match the class declared for the fragment field and be compatible
    // with the view in the layout. For example, this head image is cast to plain ImageView, while
    // the man's counterpart is cast to CircleImgView.
    target.girl_member_head_img = Utils.findRequiredViewAsType(source, R.id.girl_member_head_img, "field 'girl_member_head_img'", ImageView.class);
    target.mark_match_speack_recommend_show = Utils.findRequiredViewAsType(source, R.id.mark_match_speack_recommend_show, "field 'mark_match_speack_recommend_show'", LinearLayout.class);
    target.girl_soul_mate_tv = Utils.findRequiredViewAsType(source, R.id.girl_soul_mate_tv, "field 'girl_soul_mate_tv'", TextView.class);
    target.girl_matchmaker_speak = Utils.findRequiredViewAsType(source, R.id.girl_matchmaker_speak, "field 'girl_matchmaker_speak'", TextView.class);
    // Bindings that also get a click handler are split into findRequiredView and castView so the
    // untyped view can be kept and given a listener. The description names both the field and
    // viewClick, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.authentication_rl, "field 'authentication_rl' and method 'viewClick'");
    target.authentication_rl = Utils.castView(view, R.id.authentication_rl, "field 'authentication_rl'", RelativeLayout.class);
    authenticationRlView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending. Rapid taps on this or any other debounced view therefore reach
    // doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous listener captures the constructor's final target, not this.target, so it
        // would keep calling the fragment after unbind if it stayed attached. viewClick gets the
        // clicked view, and its id is what tells the three sources apart.
        target.viewClick(clicked);
      }
    });
    target.authentication_time = Utils.findRequiredViewAsType(source, R.id.authentication_time, "field 'authentication_time'", TextView.class);
    target.interior_monologue_ll = Utils.findRequiredViewAsType(source, R.id.interior_monologue_ll, "field 'interior_monologue_ll'", LinearLayout.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextViewExpandableAnimation.class);
    // This field is a plain View, so only findRequiredView is used and no cast is needed.
    target.line_monologue = Utils.findRequiredView(source, R.id.line_monologue, "field 'line_monologue'");
    target.character_ll = Utils.findRequiredViewAsType(source, R.id.character_ll, "field 'character_ll'", LinearLayout.class);
    target.character_tv = Utils.findRequiredViewAsType(source, R.id.character_tv, "field 'character_tv'", TextView.class);
    target.interest_ll = Utils.findRequiredViewAsType(source, R.id.interest_ll, "field 'interest_ll'", LinearLayout.class);
    target.interest_tv = Utils.findRequiredViewAsType(source, R.id.interest_tv, "field 'interest_tv'", TextView.class);
    target.age_ll = Utils.findRequiredViewAsType(source, R.id.age_ll, "field 'age_ll'", LinearLayout.class);
    target.birthday_tv = Utils.findRequiredViewAsType(source, R.id.birthday_tv, "field 'birthday_tv'", TextView.class);
    target.age_num = Utils.findRequiredViewAsType(source, R.id.age_num, "field 'age_num'", TextView.class);
    target.constellation_tv = Utils.findRequiredViewAsType(source, R.id.constellation_tv, "field 'constellation_tv'", TextView.class);
    target.marry_ll = Utils.findRequiredViewAsType(source, R.id.marry_ll, "field 'marry_ll'", LinearLayout.class);
    target.marry_tv = Utils.findRequiredViewAsType(source, R.id.marry_tv, "field 'marry_tv'", TextView.class);
    target.marry_tag_flowlayout = Utils.findRequiredViewAsType(source, R.id.marry_tag_flowlayout, "field 'marry_tag_flowlayout'", TagFlowLayout.class);
    target.address_ll = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'address_ll'", LinearLayout.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.height_ll = Utils.findRequiredViewAsType(source, R.id.height_ll, "field 'height_ll'", LinearLayout.class);
    target.height_tv = Utils.findRequiredViewAsType(source, R.id.height_tv, "field 'height_tv'", TextView.class);
    target.job_ll = Utils.findRequiredViewAsType(source, R.id.job_ll, "field 'job_ll'", LinearLayout.class);
    target.job_tv = Utils.findRequiredViewAsType(source, R.id.job_tv, "field 'job_tv'", TextView.class);
    target.company_tv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'company_tv'", TextView.class);
    target.money_ll = Utils.findRequiredViewAsType(source, R.id.money_ll, "field 'money_ll'", LinearLayout.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    target.education_ll = Utils.findRequiredViewAsType(source, R.id.education_ll, "field 'education_ll'", LinearLayout.class);
    target.education_tv = Utils.findRequiredViewAsType(source, R.id.education_tv, "field 'education_tv'", TextView.class);
    target.school_tv = Utils.findRequiredViewAsType(source, R.id.school_tv, "field 'school_tv'", TextView.class);
    target.house_ll = Utils.findRequiredViewAsType(source, R.id.house_ll, "field 'house_ll'", LinearLayout.class);
    target.house_tv = Utils.findRequiredViewAsType(source, R.id.house_tv, "field 'house_tv'", TextView.class);
    target.house_tag_flowlayout = Utils.findRequiredViewAsType(source, R.id.house_tag_flowlayout, "field 'house_tag_flowlayout'", TagFlowLayout.class);
    target.car_ll = Utils.findRequiredViewAsType(source, R.id.car_ll, "field 'car_ll'", LinearLayout.class);
    target.car_tv = Utils.findRequiredViewAsType(source, R.id.car_tv, "field 'car_tv'", TextView.class);
    target.framily_list_ll = Utils.findRequiredViewAsType(source, R.id.framily_list_ll, "field 'framily_list_ll'", LinearLayout.class);
    target.framily_list = Utils.findRequiredViewAsType(source, R.id.framily_list, "field 'framily_list'", LinearLayout.class);
    target.mind_him_tv = Utils.findRequiredViewAsType(source, R.id.mind_him_tv, "field 'mind_him_tv'", TextView.class);
    target.mine_flowlayout = Utils.findRequiredViewAsType(source, R.id.mine_flowlayout, "field 'mine_flowlayout'", TagFlowLayout.class);
    target.idea_life = Utils.findRequiredViewAsType(source, R.id.idea_life, "field 'idea_life'", TextView.class);
    target.my_heart_tv = Utils.findRequiredViewAsType(source, R.id.my_heart_tv, "field 'my_heart_tv'", TextView.class);
    // Same find, cast, remember and listen sequence as authentication_rl, for the want_meet image.
    // The view is stored in wantMeetView for unbind.
    view = Utils.findRequiredView(source, R.id.want_meet, "field 'want_meet' and method 'viewClick'");
    target.want_meet = Utils.castView(view, R.id.want_meet, "field 'want_meet'", ImageView.class);
    wantMeetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Same handler as the other two bindings; the clicked argument carries the want_meet view.
        target.viewClick(clicked);
      }
    });
    // The third and last clickable binding, for no_feeling. After this point only plain field
    // lookups remain.
    view = Utils.findRequiredView(source, R.id.no_feeling, "field 'no_feeling' and method 'viewClick'");
    target.no_feeling = Utils.castView(view, R.id.no_feeling, "field 'no_feeling'", ImageView.class);
    noFeelingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Like the others, this routes to viewClick with the no_feeling view as argument.
        target.viewClick(clicked);
      }
    });
    // From here on the fields are looked up without listeners. Unbind clears every field assigned
    // in this constructor, and a field added here needs a matching null assignment there.
    target.man_match_success = Utils.findRequiredViewAsType(source, R.id.man_match_success, "field 'man_match_success'", LinearLayout.class);
    target.man_match_success_ll = Utils.findRequiredViewAsType(source, R.id.man_match_success_ll, "field 'man_match_success_ll'", LinearLayout.class);
    target.man_matching_speak_content = Utils.findRequiredViewAsType(source, R.id.man_matching_speak_content, "field 'man_matching_speak_content'", TextView.class);
    target.man_tv_speak = Utils.findRequiredViewAsType(source, R.id.man_tv_speak, "field 'man_tv_speak'", TextView.class);
    target.girl_match_success = Utils.findRequiredViewAsType(source, R.id.girl_match_success, "field 'girl_match_success'", LinearLayout.class);
    target.girl_match_success_ll = Utils.findRequiredViewAsType(source, R.id.girl_match_success_ll, "field 'girl_match_success_ll'", LinearLayout.class);
    target.girl_matching_speak_content = Utils.findRequiredViewAsType(source, R.id.girl_matching_speak_content, "field 'girl_matching_speak_content'", TextView.class);
    target.girl_tv_speak = Utils.findRequiredViewAsType(source, R.id.girl_tv_speak, "field 'girl_tv_speak'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.heart_match_maker_ll = Utils.findRequiredViewAsType(source, R.id.heart_match_maker_ll, "field 'heart_match_maker_ll'", LinearLayout.class);
    target.heart_match_maker_head_img = Utils.findRequiredViewAsType(source, R.id.heart_match_maker_head_img, "field 'heart_match_maker_head_img'", CircleImgView.class);
    target.heart_match_maker_teach_name = Utils.findRequiredViewAsType(source, R.id.heart_match_maker_teach_name, "field 'heart_match_maker_teach_name'", TextView.class);
    target.heart_match_maker_speak = Utils.findRequiredViewAsType(source, R.id.heart_match_maker_speak, "field 'heart_match_maker_speak'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation, or the fragment keeps its view
   * references and the click listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is cleared two lines down, while the fragment is still
    // needed to null its view fields.
    MainRecommendFragment target = this.target;
    // A second call finds null and throws IllegalStateException, so double unbinding shows up at
    // once instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so even if something below threw, a retry would hit the
    // already-cleared check.
    this.target = null;

    // Nulling each bound field drops the fragment's hold on the old view hierarchy. Code in the
    // fragment that reads these fields after unbind gets null.
    target.mMultipleStatusView = null;
    target.recommend_scroll_view = null;
    target.baseTitleBar = null;
    target.man_top_layout = null;
    target.rl_recommend_head_man = null;
    target.man_soul_mate_tv = null;
    target.man_matchmaker_speak = null;
    target.man_current_index = null;
    target.man_matchmaker_head_img = null;
    target.man_teach_name = null;
    target.man_member_head_img = null;
    target.man_member_name = null;
    target.man_member_intro = null;
    target.man_voice_view = null;
    target.rl_head_recommend_num_man = null;
    target.girl_top_layout = null;
    target.rl_head_recommend_num_girl = null;
    target.girl_matchmaker_head_img = null;
    target.girl_current_index = null;
    target.girl_teach_name = null;
    target.girl_member_name = null;
    target.girl_member_intro = null;
    target.girl_voice_view = null;
    target.girl_member_head_img = null;
    target.mark_match_speack_recommend_show = null;
    target.girl_soul_mate_tv = null;
    target.girl_matchmaker_speak = null;
    target.authentication_rl = null;
    target.authentication_time = null;
    target.interior_monologue_ll = null;
    target.tvExpand = null;
    target.line_monologue = null;
    target.character_ll = null;
    target.character_tv = null;
    target.interest_ll = null;
    target.interest_tv = null;
    target.age_ll = null;
    target.birthday_tv = null;
    target.age_num = null;
    target.constellation_tv = null;
    target.marry_ll = null;
    target.marry_tv = null;
    target.marry_tag_flowlayout = null;
    target.address_ll = null;
    target.address_tv = null;
    target.height_ll = null;
    target.height_tv = null;
    target.job_ll = null;
    target.job_tv = null;
    target.company_tv = null;
    target.money_ll = null;
    target.money_tv = null;
    target.education_ll = null;
    target.education_tv = null;
    target.school_tv = null;
    target.house_ll = null;
    target.house_tv = null;
    target.house_tag_flowlayout = null;
    target.car_ll = null;
    target.car_tv = null;
    target.framily_list_ll = null;
    target.framily_list = null;
    target.mind_him_tv = null;
    target.mine_flowlayout = null;
    target.idea_life = null;
    target.my_heart_tv = null;
    target.want_meet = null;
    target.no_feeling = null;
    target.man_match_success = null;
    target.man_match_success_ll = null;
    target.man_matching_speak_content = null;
    target.man_tv_speak = null;
    target.girl_match_success = null;
    target.girl_match_success_ll = null;
    target.girl_matching_speak_content = null;
    target.girl_tv_speak = null;
    target.tvStatus = null;
    target.heart_match_maker_ll = null;
    target.heart_match_maker_head_img = null;
    target.heart_match_maker_teach_name = null;
    target.heart_match_maker_speak = null;

    // Listeners are detached because each one captured the fragment. These three references are
    // always non-null here, since the constructor sets them and can only return normally after all
    // lookups succeed.
    authenticationRlView.setOnClickListener(null);
    authenticationRlView = null;
    wantMeetView.setOnClickListener(null);
    wantMeetView = null;
    noFeelingView.setOnClickListener(null);
    noFeelingView = null;
  }
}
