/*
 * Binds a BasicInfoFragment's profile-editing views: it looks each view up by resource id, stores
 * it in the fragment's fields and routes clicks on twenty-one of them to the fragment's single
 * onViewClicked method. The constructor must run on the UI thread once the fragment's layout
 * exists. unbind() reverses the work by clearing the fragment's fields and detaching every click
 * listener, and it may be called only once per binding. The private View fields keep the clickable
 * views only so that unbind can still reach them after the fragment's own references are nulled.
 */
package com.talreren.ulian.mycenter.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.view.MyRecyclerView;
import com.talreren.ulian.mycenter.view.SelectDropDownView;

public class BasicInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; it is set to null in unbind, which marks the binding
   * as cleared.
   */
  private BasicInfoFragment target;

  /**
   * This field and the twenty below each hold a view that received a click listener, so unbind can
   * remove the listener even after the fragment's field for it has been nulled.
   */
  private View tvAttentionOvalView;

  private View selectRadioView;

  private View selectLoveView;

  private View selectThreeAnswerView;

  private View selectHeartHimView;

  private View selectWantLifeView;

  private View selectBirsthdayView;

  private View selectHeightView;

  private View selectMarrayStateView;

  private View selectEducationViewView;

  private View selectOccuarViewView;

  private View selectBuyHouseView;

  private View selectBuyCarView;

  private View selectWorkAddressView;

  private View selectNativePlaceView;

  private View selectLiveCityViewView;

  private View selectPlanMarrayDateViewView;

  private View selectInterestLoveViewView;

  private View btnInfoSaveView;

  private View rlSelectPhotoView;

  /**
   * Unlike the other listener holders, this view has no matching field on the fragment, so this
   * reference is the only one the binding keeps.
   */
  private View rlSelectPhotoVideoView;

  /**
   * Builds the binding from the inflated layout root; if any listed id is missing from source, or
   * a view has an unexpected type, the ButterKnife lookup throws and the constructor fails
   * partway.
   */
  @UiThread
  public BasicInfoFragment_ViewBinding(final BasicInfoFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, because the listener must be
    // attached to the found View before or after the typed cast is stored.
    View view;
    // Views that only need a typed reference are found and cast in one call; the quoted
    // description appears in the exception message if the id is absent.
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    // Clickable views are found as plain Views first, then cast for the fragment field, so the
    // same object can be kept here and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_attention_oval, "field 'tvAttentionOval' and method 'onViewClicked'");
    target.tvAttentionOval = Utils.castView(view, R.id.tv_attention_oval, "field 'tvAttentionOval'", TextView.class);
    tvAttentionOvalView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap triggers the handler
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view itself, so the one onViewClicked method
        // receives clicks from all twenty-one sources and must tell them apart from its argument.
        target.onViewClicked(p0);
      }
    });
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_radio, "field 'selectRadio' and method 'onViewClicked'");
    target.selectRadio = Utils.castView(view, R.id.select_radio, "field 'selectRadio'", SelectDropDownView.class);
    selectRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_love, "field 'selectLove' and method 'onViewClicked'");
    target.selectLove = Utils.castView(view, R.id.select_love, "field 'selectLove'", SelectDropDownView.class);
    selectLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_three_answer, "field 'selectThreeAnswer' and method 'onViewClicked'");
    target.selectThreeAnswer = Utils.castView(view, R.id.select_three_answer, "field 'selectThreeAnswer'", SelectDropDownView.class);
    selectThreeAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_heart_him, "field 'selectHeartHim' and method 'onViewClicked'");
    target.selectHeartHim = Utils.castView(view, R.id.select_heart_him, "field 'selectHeartHim'", SelectDropDownView.class);
    selectHeartHimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_want_life, "field 'selectWantLife' and method 'onViewClicked'");
    target.selectWantLife = Utils.castView(view, R.id.select_want_life, "field 'selectWantLife'", SelectDropDownView.class);
    selectWantLifeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Name entry field; it gets no click listener, so it only receives a typed reference.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_birsthday, "field 'selectBirsthday' and method 'onViewClicked'");
    target.selectBirsthday = Utils.castView(view, R.id.select_birsthday, "field 'selectBirsthday'", SelectDropDownView.class);
    selectBirsthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_height, "field 'selectHeight' and method 'onViewClicked'");
    target.selectHeight = Utils.castView(view, R.id.select_height, "field 'selectHeight'", SelectDropDownView.class);
    selectHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_marray_state, "field 'selectMarrayState' and method 'onViewClicked'");
    target.selectMarrayState = Utils.castView(view, R.id.select_marray_state, "field 'selectMarrayState'", SelectDropDownView.class);
    selectMarrayStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_education_view, "field 'selectEducationView' and method 'onViewClicked'");
    target.selectEducationView = Utils.castView(view, R.id.select_education_view, "field 'selectEducationView'", SelectDropDownView.class);
    selectEducationViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_occuar_view, "field 'selectOccuarView' and method 'onViewClicked'");
    target.selectOccuarView = Utils.castView(view, R.id.select_occuar_view, "field 'selectOccuarView'", SelectDropDownView.class);
    selectOccuarViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Income entry field, bound without a listener like the name field.
    target.etMonthIncome = Utils.findRequiredViewAsType(source, R.id.et_month_income, "field 'etMonthIncome'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_buy_house, "field 'selectBuyHouse' and method 'onViewClicked'");
    target.selectBuyHouse = Utils.castView(view, R.id.select_buy_house, "field 'selectBuyHouse'", SelectDropDownView.class);
    selectBuyHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_buy_car, "field 'selectBuyCar' and method 'onViewClicked'");
    target.selectBuyCar = Utils.castView(view, R.id.select_buy_car, "field 'selectBuyCar'", SelectDropDownView.class);
    selectBuyCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_work_address, "field 'selectWorkAddress' and method 'onViewClicked'");
    target.selectWorkAddress = Utils.castView(view, R.id.select_work_address, "field 'selectWorkAddress'", SelectDropDownView.class);
    selectWorkAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_native_place, "field 'selectNativePlace' and method 'onViewClicked'");
    target.selectNativePlace = Utils.castView(view, R.id.select_native_place, "field 'selectNativePlace'", SelectDropDownView.class);
    selectNativePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_live_city_view, "field 'selectLiveCityView' and method 'onViewClicked'");
    target.selectLiveCityView = Utils.castView(view, R.id.select_live_city_view, "field 'selectLiveCityView'", SelectDropDownView.class);
    selectLiveCityViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The resource id mixes underscores and camel case, and the lookup must use it exactly as
    // declared in R.
    view = Utils.findRequiredView(source, R.id.select_plan_marrayDate_view, "field 'selectPlanMarrayDateView' and method 'onViewClicked'");
    target.selectPlanMarrayDateView = Utils.castView(view, R.id.select_plan_marrayDate_view, "field 'selectPlanMarrayDateView'", SelectDropDownView.class);
    selectPlanMarrayDateViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_interest_love_view, "field 'selectInterestLoveView' and method 'onViewClicked'");
    target.selectInterestLoveView = Utils.castView(view, R.id.select_interest_love_view, "field 'selectInterestLoveView'", SelectDropDownView.class);
    selectInterestLoveViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save button; its clicks go to the same onViewClicked handler as the drop-down selectors.
    view = Utils.findRequiredView(source, R.id.btn_info_save, "field 'btnInfoSave' and method 'onViewClicked'");
    target.btnInfoSave = Utils.castView(view, R.id.btn_info_save, "field 'btnInfoSave'", Button.class);
    btnInfoSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.memberBasicInfoLl = Utils.findRequiredViewAsType(source, R.id.member_basic_info_ll, "field 'memberBasicInfoLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_select_photo, "field 'rlSelectPhoto' and method 'onViewClicked'");
    target.rlSelectPhoto = Utils.castView(view, R.id.rl_select_photo, "field 'rlSelectPhoto'", RelativeLayout.class);
    rlSelectPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhotoStatus = Utils.findRequiredViewAsType(source, R.id.tv_photo_status, "field 'tvPhotoStatus'", TextView.class);
    // Uses the project's own MyRecyclerView type, so the layout must declare that class under this
    // id or the cast fails.
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", MyRecyclerView.class);
    target.tvVernifyStatus = Utils.findRequiredViewAsType(source, R.id.tv_vernify_status, "field 'tvVernifyStatus'", TextView.class);
    target.llAddPhoto = Utils.findRequiredViewAsType(source, R.id.ll_add_photo, "field 'llAddPhoto'", LinearLayout.class);
    // This view only gets a listener and no fragment field, so its description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.rl_select_photo_video, "method 'onViewClicked'");
    rlSelectPhotoVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicInfoFragment target = this.target;
    // A second unbind, or one after the target was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding cleared before nulling fields, so the null check above catches any later
    // call.
    this.target = null;

    // Nulling the fragment's view fields lets the views be released while the fragment itself
    // lives on, and any fragment code reading them afterwards sees null.
    target.tvLevel = null;
    target.tvAttentionOval = null;
    target.ivUserHead = null;
    target.selectRadio = null;
    target.selectLove = null;
    target.selectThreeAnswer = null;
    target.selectHeartHim = null;
    target.selectWantLife = null;
    target.etName = null;
    target.selectBirsthday = null;
    target.selectHeight = null;
    target.selectMarrayState = null;
    target.selectEducationView = null;
    target.selectOccuarView = null;
    target.etMonthIncome = null;
    target.selectBuyHouse = null;
    target.selectBuyCar = null;
    target.selectWorkAddress = null;
    target.selectNativePlace = null;
    target.selectLiveCityView = null;
    target.selectPlanMarrayDateView = null;
    target.selectInterestLoveView = null;
    target.btnInfoSave = null;
    target.memberBasicInfoLl = null;
    target.rlSelectPhoto = null;
    target.tvPhotoStatus = null;
    target.recyclerView1 = null;
    target.tvVernifyStatus = null;
    target.llAddPhoto = null;

    // Each listener is detached before the held reference is dropped, since the listener closes
    // over the fragment and would otherwise keep it reachable from the view.
    tvAttentionOvalView.setOnClickListener(null);
    tvAttentionOvalView = null;
    selectRadioView.setOnClickListener(null);
    selectRadioView = null;
    selectLoveView.setOnClickListener(null);
    selectLoveView = null;
    selectThreeAnswerView.setOnClickListener(null);
    selectThreeAnswerView = null;
    selectHeartHimView.setOnClickListener(null);
    selectHeartHimView = null;
    selectWantLifeView.setOnClickListener(null);
    selectWantLifeView = null;
    selectBirsthdayView.setOnClickListener(null);
    selectBirsthdayView = null;
    selectHeightView.setOnClickListener(null);
    selectHeightView = null;
    selectMarrayStateView.setOnClickListener(null);
    selectMarrayStateView = null;
    selectEducationViewView.setOnClickListener(null);
    selectEducationViewView = null;
    selectOccuarViewView.setOnClickListener(null);
    selectOccuarViewView = null;
    selectBuyHouseView.setOnClickListener(null);
    selectBuyHouseView = null;
    selectBuyCarView.setOnClickListener(null);
    selectBuyCarView = null;
    selectWorkAddressView.setOnClickListener(null);
    selectWorkAddressView = null;
    selectNativePlaceView.setOnClickListener(null);
    selectNativePlaceView = null;
    selectLiveCityViewView.setOnClickListener(null);
    selectLiveCityViewView = null;
    selectPlanMarrayDateViewView.setOnClickListener(null);
    selectPlanMarrayDateViewView = null;
    selectInterestLoveViewView.setOnClickListener(null);
    selectInterestLoveViewView = null;
    btnInfoSaveView.setOnClickListener(null);
    btnInfoSaveView = null;
    rlSelectPhotoView.setOnClickListener(null);
    rlSelectPhotoView = null;
    rlSelectPhotoVideoView.setOnClickListener(null);
    rlSelectPhotoVideoView = null;
  }
}
