/*
 * Connects MainLevelFragment's annotated view fields to the views of its inflated layout, and
 * routes clicks on btn_ok to viewClick. The constructor looks up each id in the source view and
 * assigns the typed result to the matching field. unbind nulls every field and removes the click
 * listener, and a second call fails.
 */
package com.talreren.ulian.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talreren.ulian.main.R;
import com.talreren.widget.widget.MultipleStatusView;
import com.talreren.widget.widget.SnapUpCountDownTimerView;

public class MainLevelFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MainLevelFragment target;

  /**
   * Holds the button so unbind can remove the click listener set on it.
   */
  private View view2131427445;

  @UiThread
  public MainLevelFragment_ViewBinding(final MainLevelFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has another type, so the layout and the fields must stay in step.
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    target.sa_clock_ll = Utils.findRequiredViewAsType(source, R.id.sa_clock_ll, "field 'sa_clock_ll'", LinearLayout.class);
    target.count_down_time_tv = Utils.findRequiredViewAsType(source, R.id.count_down_time_tv, "field 'count_down_time_tv'", SnapUpCountDownTimerView.class);
    target.sa_recommend_end_tv = Utils.findRequiredViewAsType(source, R.id.sa_recommend_end_tv, "field 'sa_recommend_end_tv'", TextView.class);
    target.bc_level_ll = Utils.findRequiredViewAsType(source, R.id.bc_level_ll, "field 'bc_level_ll'", LinearLayout.class);
    target.level_tv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'level_tv'", TextView.class);
    target.level_tv_unit = Utils.findRequiredViewAsType(source, R.id.level_tv_unit, "field 'level_tv_unit'", TextView.class);
    target.level_tag = Utils.findRequiredViewAsType(source, R.id.level_tag, "field 'level_tag'", TextView.class);
    target.tequan_tv = Utils.findRequiredViewAsType(source, R.id.tequan_tv, "field 'tequan_tv'", TextView.class);
    target.write_data_title = Utils.findRequiredViewAsType(source, R.id.write_data_title, "field 'write_data_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'mRecyclerView'", RecyclerView.class);
    target.top_image = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'top_image'", ImageView.class);
    target.updata_tag = Utils.findRequiredViewAsType(source, R.id.updata_tag, "field 'updata_tag'", TextView.class);
    // The button is fetched once and then cast, because the same view feeds both the field and the
    // click method, as the description string says.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'viewClick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    view2131427445 = view;
    // DebouncingOnClickListener is ButterKnife's click wrapper that suppresses rapid repeated
    // clicks before passing the click to viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLevelFragment target = this.target;
    // Calling unbind a second time throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to views of a layout that is being
    // torn down.
    target.mMultipleStatusView = null;
    target.sa_clock_ll = null;
    target.count_down_time_tv = null;
    target.sa_recommend_end_tv = null;
    target.bc_level_ll = null;
    target.level_tv = null;
    target.level_tv_unit = null;
    target.level_tag = null;
    target.tequan_tv = null;
    target.write_data_title = null;
    target.mRecyclerView = null;
    target.top_image = null;
    target.updata_tag = null;
    target.btn_ok = null;

    // Removing the listener breaks the link from the button back to the fragment through the
    // anonymous listener.
    view2131427445.setOnClickListener(null);
    view2131427445 = null;
  }
}
