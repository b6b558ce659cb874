/*
 * Binds CardView's annotated fields to views found by id under a source view, and later clears
 * them again.
 */
package com.talreren.ulian.mycenter.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talreren.ulian.mycenter.R;

public class CardView_ViewBinding implements Unbinder {
  private CardView target;

  @UiThread
  public CardView_ViewBinding(CardView target) {
    // The single-argument form uses the card itself as the view to search.
    this(target, target);
  }

  /**
   * Each lookup fails straight away if its id is missing or the view is not of the expected type,
   * so the view_card layout must contain all five ids.
   */
  @UiThread
  public CardView_ViewBinding(CardView target, View source) {
    this.target = target;

    target.viewTvLightLabel = Utils.findRequiredViewAsType(source, R.id.view_tv_light_label, "field 'viewTvLightLabel'", TextView.class);
    target.viewTvEdit = Utils.findRequiredViewAsType(source, R.id.view_tv_edit, "field 'viewTvEdit'", TextView.class);
    target.tvContentPhoto = Utils.findRequiredViewAsType(source, R.id.tv_content_photo, "field 'tvContentPhoto'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.viewTvThreeLabel = Utils.findRequiredViewAsType(source, R.id.view_tv_three_label, "field 'viewTvThreeLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardView target = this.target;
    // Calling unbind a second time throws. Clearing target before the fields are nulled is what
    // makes the second call detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTvLightLabel = null;
    target.viewTvEdit = null;
    target.tvContentPhoto = null;
    target.recyclerView = null;
    target.viewTvThreeLabel = null;
  }
}
