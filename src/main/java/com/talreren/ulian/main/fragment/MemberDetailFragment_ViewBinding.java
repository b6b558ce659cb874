/*
 * Connects MemberDetailFragment's view fields to views in its inflated layout and routes clicks on
 * the authentication row to the fragment's viewClick. The constructor looks up each view by id in
 * the given root, checks its type and assigns it straight into the fragment. Those fields must
 * therefore be reachable from this package, and the layout must contain every id. unbind reverses
 * this: it nulls every field, detaches the single click listener and refuses to run twice. Until
 * unbind runs, the binding keeps a reference to the fragment.
 */
package com.talreren.ulian.main.fragment;

import android.view.View;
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
import com.talreren.widget.CircleImgView;
import com.talreren.widget.flowlayout.TagFlowLayout;
import com.talreren.widget.widget.ListenVoiceView;
import com.talreren.widget.widget.MultipleStatusView;
import com.talreren.widget.widget.TextViewExpandableAnimation;

public class MemberDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value marks the bindings as already cleared.
     */
    private MemberDetailFragment target;

    /**
     * A separate reference to the authentication row, kept so unbind can remove its listener after
     * the fragment's own field has been nulled.
     */
    private View viewAuthenticationRl;

    /**
     * source must be the fragment's inflated root view. Each lookup throws IllegalStateException
     * if the id is absent or the view has another type. The quoted text names the field in that
     * message, so a layout change fails here at bind time rather than later as a null field.
     */
    @UiThread
    public MemberDetailFragment_ViewBinding(final MemberDetailFragment target, View source) {
        this.target = target;

        View view;
        // Header views for one layout variant. The head image here is bound as a plain ImageView
        // while the other header binds a CircleImgView, and each class argument must match the
        // layout's actual widget.
        target.girl_top_layout = Utils.findRequiredViewAsType(source, R.id.girl_top_layout, "field 'girl_top_layout'", LinearLayout.class);
        target.girl_member_head_img = Utils.findRequiredViewAsType(source, R.id.girl_member_head_img, "field 'girl_member_head_img'", ImageView.class);
        target.girl_member_name = Utils.findRequiredViewAsType(source, R.id.girl_member_name, "field 'girl_member_name'", TextView.class);
        target.girl_member_intro = Utils.findRequiredViewAsType(source, R.id.girl_member_intro, "field 'girl_member_intro'", TextView.class);
        target.girl_voice_view = Utils.findRequiredViewAsType(source, R.id.girl_voice_view, "field 'girl_voice_view'", ListenVoiceView.class);
        // A second header set mirroring the one above. Both sets are bound unconditionally, so the
        // layout must contain both even if only one is visible.
        target.man_top_layout = Utils.findRequiredViewAsType(source, R.id.man_top_layout, "field 'man_top_layout'", LinearLayout.class);
        target.man_member_head_img = Utils.findRequiredViewAsType(source, R.id.man_member_head_img, "field 'man_member_head_img'", CircleImgView.class);
        target.man_member_name = Utils.findRequiredViewAsType(source, R.id.man_member_name, "field 'man_member_name'", TextView.class);
        target.man_member_intro = Utils.findRequiredViewAsType(source, R.id.man_member_intro, "field 'man_member_intro'", TextView.class);
        target.man_voice_view = Utils.findRequiredViewAsType(source, R.id.man_voice_view, "field 'man_voice_view'", ListenVoiceView.class);
        target.rl_head_recommend_num = Utils.findRequiredViewAsType(source, R.id.rl_head_recommend_num, "field 'rl_head_recommend_num'", RelativeLayout.class);
        target.current_index = Utils.findRequiredViewAsType(source, R.id.current_index, "field 'current_index'", TextView.class);
        // The field name tvExpand differs from the id tv_expand. The quoted text always names the
        // field and the R.id names the layout view, and mMultipleStatusView below follows the same
        // pattern.
        target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextViewExpandableAnimation.class);
        target.soul_mate_tv = Utils.findRequiredViewAsType(source, R.id.soul_mate_tv, "field 'soul_mate_tv'", TextView.class);
        target.my_heart_tv = Utils.findRequiredViewAsType(source, R.id.my_heart_tv, "field 'my_heart_tv'", TextView.class);
        target.mind_him_tv = Utils.findRequiredViewAsType(source, R.id.mind_him_tv, "field 'mind_him_tv'", TextView.class);
        // The TagFlowLayout fields are looked up with that class, so the layout must declare a
        // TagFlowLayout or a subclass at each of these ids.
        target.mine_flowlayout = Utils.findRequiredViewAsType(source, R.id.mine_flowlayout, "field 'mine_flowlayout'", TagFlowLayout.class);
        target.idea_life = Utils.findRequiredViewAsType(source, R.id.idea_life, "field 'idea_life'", TextView.class);
        target.idea_life_flowlayout = Utils.findRequiredViewAsType(source, R.id.idea_life_flowlayout, "field 'idea_life_flowlayout'", TagFlowLayout.class);
        target.marry_tv = Utils.findRequiredViewAsType(source, R.id.marry_tv, "field 'marry_tv'", TextView.class);
        target.marry_tag_flowlayout = Utils.findRequiredViewAsType(source, R.id.marry_tag_flowlayout, "field 'marry_tag_flowlayout'", TagFlowLayout.class);
        // The value texts below are bound as TextView. Changing any of them to another widget in
        // the layout also requires changing the class argument here, or binding throws.
        target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
        target.height_tv = Utils.findRequiredViewAsType(source, R.id.height_tv, "field 'height_tv'", TextView.class);
        target.job_tv = Utils.findRequiredViewAsType(source, R.id.job_tv, "field 'job_tv'", TextView.class);
        target.company_tv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'company_tv'", TextView.class);
        target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
        target.education_tv = Utils.findRequiredViewAsType(source, R.id.education_tv, "field 'education_tv'", TextView.class);
        target.interest_tv = Utils.findRequiredViewAsType(source, R.id.interest_tv, "field 'interest_tv'", TextView.class);
        target.house_tv = Utils.findRequiredViewAsType(source, R.id.house_tv, "field 'house_tv'", TextView.class);
        target.house_tag_flowlayout = Utils.findRequiredViewAsType(source, R.id.house_tag_flowlayout, "field 'house_tag_flowlayout'", TagFlowLayout.class);
        target.matchmaker_speak = Utils.findRequiredViewAsType(source, R.id.matchmaker_speak, "field 'matchmaker_speak'", TextView.class);
        target.birthday_tv = Utils.findRequiredViewAsType(source, R.id.birthday_tv, "field 'birthday_tv'", TextView.class);
        target.age_num = Utils.findRequiredViewAsType(source, R.id.age_num, "field 'age_num'", TextView.class);
        target.constellation_tv = Utils.findRequiredViewAsType(source, R.id.constellation_tv, "field 'constellation_tv'", TextView.class);
        target.animalsDesc_tv = Utils.findRequiredViewAsType(source, R.id.animalsDesc_tv, "field 'animalsDesc_tv'", TextView.class);
        target.school_tv = Utils.findRequiredViewAsType(source, R.id.school_tv, "field 'school_tv'", TextView.class);
        target.car_tv = Utils.findRequiredViewAsType(source, R.id.car_tv, "field 'car_tv'", TextView.class);
        target.teach_name = Utils.findRequiredViewAsType(source, R.id.teach_name, "field 'teach_name'", TextView.class);
        target.question_tv = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'question_tv'", TextView.class);
        target.answer_tv = Utils.findRequiredViewAsType(source, R.id.answer_tv, "field 'answer_tv'", TextView.class);
        target.authentication_time = Utils.findRequiredViewAsType(source, R.id.authentication_time, "field 'authentication_time'", TextView.class);
        target.default_flag_tag = Utils.findRequiredViewAsType(source, R.id.default_flag_tag, "field 'default_flag_tag'", TextView.class);
        target.question_tag = Utils.findRequiredViewAsType(source, R.id.question_tag, "field 'question_tag'", TextView.class);
        target.answer_tag = Utils.findRequiredViewAsType(source, R.id.answer_tag, "field 'answer_tag'", TextView.class);
        // Bound as a LinearLayout, unlike the TextView fields around it, so the layout must use a
        // LinearLayout at this id.
        target.idea_life_tag = Utils.findRequiredViewAsType(source, R.id.idea_life_tag, "field 'idea_life_tag'", LinearLayout.class);
        target.character_tv = Utils.findRequiredViewAsType(source, R.id.character_tv, "field 'character_tv'", TextView.class);
        target.match_success_ll = Utils.findRequiredViewAsType(source, R.id.match_success_ll, "field 'match_success_ll'", LinearLayout.class);
        target.framily_list_ll = Utils.findRequiredViewAsType(source, R.id.framily_list_ll, "field 'framily_list_ll'", LinearLayout.class);
        target.interior_monologue_ll = Utils.findRequiredViewAsType(source, R.id.interior_monologue_ll, "field 'interior_monologue_ll'", LinearLayout.class);
        target.character_ll = Utils.findRequiredViewAsType(source, R.id.character_ll, "field 'character_ll'", LinearLayout.class);
        target.match_success = Utils.findRequiredViewAsType(source, R.id.match_success, "field 'match_success'", TextView.class);
        target.age_ll = Utils.findRequiredViewAsType(source, R.id.age_ll, "field 'age_ll'", LinearLayout.class);
        target.height_ll = Utils.findRequiredViewAsType(source, R.id.height_ll, "field 'height_ll'", LinearLayout.class);
        target.address_ll = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'address_ll'", LinearLayout.class);
        target.job_ll = Utils.findRequiredViewAsType(source, R.id.job_ll, "field 'job_ll'", LinearLayout.class);
        target.education_ll = Utils.findRequiredViewAsType(source, R.id.education_ll, "field 'education_ll'", LinearLayout.class);
        target.marry_ll = Utils.findRequiredViewAsType(source, R.id.marry_ll, "field 'marry_ll'", LinearLayout.class);
        target.interest_ll = Utils.findRequiredViewAsType(source, R.id.interest_ll, "field 'interest_ll'", LinearLayout.class);
        target.house_ll = Utils.findRequiredViewAsType(source, R.id.house_ll, "field 'house_ll'", LinearLayout.class);
        target.car_ll = Utils.findRequiredViewAsType(source, R.id.car_ll, "field 'car_ll'", LinearLayout.class);
        target.money_ll = Utils.findRequiredViewAsType(source, R.id.money_ll, "field 'money_ll'", LinearLayout.class);
        target.matchmaker_describe_rl = Utils.findRequiredViewAsType(source, R.id.matchmaker_describe_rl, "field 'matchmaker_describe_rl'", RelativeLayout.class);
        // Looked up without a type first, because this one view gets both a field and a click
        // listener. The description names both uses, so a missing id reports each of them.
        view = Utils.findRequiredView(source, R.id.authentication_rl, "field 'authentication_rl' and method 'viewClick'");
        // castView throws IllegalStateException if the view found above is not a RelativeLayout.
        target.authentication_rl = Utils.castView(view, R.id.authentication_rl, "field 'authentication_rl'", RelativeLayout.class);
        viewAuthenticationRl = view;
        // DebouncingOnClickListener drops a click that arrives while a previous one is still
        // pending, so a quick double tap calls viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target here is the final constructor parameter captured by the listener, not the
                // field. Nulling the field in unbind does not stop this call; only removing the
                // listener does.
                target.viewClick(v);
            }
        });
        target.framily_list = Utils.findRequiredViewAsType(source, R.id.framily_list, "field 'framily_list'", LinearLayout.class);
        target.recommend_scroll_view = Utils.findRequiredViewAsType(source, R.id.recommend_scroll_view, "field 'recommend_scroll_view'", NestedScrollView.class);
        target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
        target.matchmaker_head_img = Utils.findRequiredViewAsType(source, R.id.matchmaker_head_img, "field 'matchmaker_head_img'", CircleImgView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the nulling below still has a
        // reference to work on.
        MemberDetailFragment target = this.target;
        // A second call finds null here and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each bound field so the fragment keeps no references to views of a torn-down
        // layout. The order mirrors the constructor.
        target.girl_top_layout = null;
        target.girl_member_head_img = null;
        target.girl_member_name = null;
        target.girl_member_intro = null;
        target.girl_voice_view = null;
        target.man_top_layout = null;
        target.man_member_head_img = null;
        target.man_member_name = null;
        target.man_member_intro = null;
        target.man_voice_view = null;
        target.rl_head_recommend_num = null;
        target.current_index = null;
        target.tvExpand = null;
        target.soul_mate_tv = null;
        target.my_heart_tv = null;
        target.mind_him_tv = null;
        target.mine_flowlayout = null;
        target.idea_life = null;
        target.idea_life_flowlayout = null;
        target.marry_tv = null;
        target.marry_tag_flowlayout = null;
        target.address_tv = null;
        target.height_tv = null;
        target.job_tv = null;
        target.company_tv = null;
        target.money_tv = null;
        target.education_tv = null;
        target.interest_tv = null;
        target.house_tv = null;
        target.house_tag_flowlayout = null;
        target.matchmaker_speak = null;
        target.birthday_tv = null;
        target.age_num = null;
        target.constellation_tv = null;
        target.animalsDesc_tv = null;
        target.school_tv = null;
        target.car_tv = null;
        target.teach_name = null;
        target.question_tv = null;
        target.answer_tv = null;
        target.authentication_time = null;
        target.default_flag_tag = null;
        target.question_tag = null;
        target.answer_tag = null;
        target.idea_life_tag = null;
        target.character_tv = null;
        target.match_success_ll = null;
        target.framily_list_ll = null;
        target.interior_monologue_ll = null;
        target.character_ll = null;
        target.match_success = null;
        target.age_ll = null;
        target.height_ll = null;
        target.address_ll = null;
        target.job_ll = null;
        target.education_ll = null;
        target.marry_ll = null;
        target.interest_ll = null;
        target.house_ll = null;
        target.car_ll = null;
        target.money_ll = null;
        target.matchmaker_describe_rl = null;
        target.authentication_rl = null;
        target.framily_list = null;
        target.recommend_scroll_view = null;
        target.mMultipleStatusView = null;
        target.matchmaker_head_img = null;

        // Done last, using the saved reference, since target.authentication_rl was already nulled
        // above. Clearing the listener also drops the fragment captured by it.
        viewAuthenticationRl.setOnClickListener(null);
        viewAuthenticationRl = null;
    }
}
