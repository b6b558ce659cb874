/*
 * Binds views from the fragment's layout into fields of a MineFragment and sends their clicks to
 * its single onViewClicked handler. The constructor looks up each view by resource id in the given
 * root view, casts it and stores it on the target. For each clickable view it also keeps a private
 * reference and installs a debouncing listener. unbind reverses this: it clears the target's
 * fields, detaches every installed listener and drops the private references, and it may run only
 * once per binding.
 */
package com.talreren.ulian.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talreren.ulian.mine.R;
import com.talreren.widget.CircleImgView;

/**
 * Implements ButterKnife's Unbinder, so the owner releases all bound view references and click
 * listeners through one unbind call.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value marks the binding as already cleared, and unbind checks
   * for that first.
   */
  private MineFragment target;

  /**
   * Each view* field holds the clicked view itself, separate from the target's fields, so unbind
   * can still remove its listener after the target's fields have been nulled.
   */
  private View viewAbout;

  private View viewMyMatchMaker;

  private View viewTvEditInfo;

  private View viewMineAppointment;

  private View viewTvMyMatcher;

  private View viewXueTang;

  private View viewSoulQuestion;

  private View viewTvExitLogin;

  private View viewTvMyFind;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", CircleImgView.class);
    target.ivVipLevel = Utils.findRequiredViewAsType(source, R.id.iv_vip_level, "field 'ivVipLevel'", ImageView.class);
    target.tvPhotoTagName = Utils.findRequiredViewAsType(source, R.id.tv_photo_tag_name, "field 'tvPhotoTagName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvServiceDate = Utils.findRequiredViewAsType(source, R.id.tv_service_date, "field 'tvServiceDate'", TextView.class);
    // Shared scratch variable. Each clickable view is looked up once, cast into its target field
    // and recorded in its view* field before the listener is attached.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_edit_info, "field 'tvEditInfo' and method 'onViewClicked'");
    target.tvEditInfo = Utils.castView(view, R.id.tv_edit_info, "field 'tvEditInfo'", TextView.class);
    viewTvEditInfo = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so rapid
    // taps reach onViewClicked once. The clicked view is passed on so the fragment can tell the
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_matcher, "field 'tvMyMatcher' and method 'onViewClicked'");
    target.tvMyMatcher = Utils.castView(view, R.id.tv_my_matcher, "field 'tvMyMatcher'", RelativeLayout.class);
    viewTvMyMatcher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.soul_question_view, "field 'soul_question_view' and method 'onViewClicked'");
    target.soul_question_view = Utils.castView(view, R.id.soul_question_view, "field 'soul_question_view'", RelativeLayout.class);
    viewSoulQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xue_tang_view, "field 'mine_appointment_view' and method 'onViewClicked'");
    target.mine_appointment_view = Utils.castView(view, R.id.xue_tang_view, "field 'mine_appointment_view'", RelativeLayout.class);
    viewXueTang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_appointment_view, "field 'xue_tang_view' and method 'onViewClicked'");
    target.xue_tang_view = Utils.castView(view, R.id.mine_appointment_view, "field 'xue_tang_view'", RelativeLayout.class);
    viewMineAppointment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_match_maker_rl, "field 'my_match_maker_rl' and method 'onViewClicked'");
    target.my_match_maker_rl = Utils.castView(view, R.id.my_match_maker_rl, "field 'my_match_maker_rl'", RelativeLayout.class);
    viewMyMatchMaker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_view, "field 'about_view' and method 'onViewClicked'");
    target.about_view = Utils.castView(view, R.id.about_view, "field 'about_view'", RelativeLayout.class);
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // about_red_point is only assigned to the target. It gets no click listener and so has no
    // view* field.
    target.about_red_point = Utils.findRequiredViewAsType(source, R.id.about_red_point, "field 'about_red_point'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit_login, "field 'tvExitLogin' and method 'onViewClicked'");
    target.tvExitLogin = Utils.castView(view, R.id.tv_exit_login, "field 'tvExitLogin'", TextView.class);
    viewTvExitLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_my_find is wired for clicks only. The target gets no field for it, so its sole reference
    // is viewTvMyFind.
    view = Utils.findRequiredView(source, R.id.tv_my_find, "method 'onViewClicked'");
    viewTvMyFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled, so the target's fields can still be cleared
    // below.
    MineFragment target = this.target;
    // Fails fast on a second call, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHead = null;
    target.ivVipLevel = null;
    target.tvPhotoTagName = null;
    target.tvUserName = null;
    target.tvStatus = null;
    target.tvServiceDate = null;
    target.tvEditInfo = null;
    target.tvMyMatcher = null;
    target.soul_question_view = null;
    target.mine_appointment_view = null;
    target.xue_tang_view = null;
    target.my_match_maker_rl = null;
    target.about_view = null;
    target.about_red_point = null;
    target.tvExitLogin = null;

    // The anonymous listeners capture target. Removing them from the retained views stops the view
    // hierarchy from keeping the fragment reachable.
    viewTvEditInfo.setOnClickListener(null);
    viewTvEditInfo = null;
    viewTvMyMatcher.setOnClickListener(null);
    viewTvMyMatcher = null;
    viewSoulQuestion.setOnClickListener(null);
    viewSoulQuestion = null;
    viewXueTang.setOnClickListener(null);
    viewXueTang = null;
    viewMineAppointment.setOnClickListener(null);
    viewMineAppointment = null;
    viewMyMatchMaker.setOnClickListener(null);
    viewMyMatchMaker = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewTvExitLogin.setOnClickListener(null);
    viewTvExitLogin = null;
    viewTvMyFind.setOnClickListener(null);
    viewTvMyFind = null;
  }
}
