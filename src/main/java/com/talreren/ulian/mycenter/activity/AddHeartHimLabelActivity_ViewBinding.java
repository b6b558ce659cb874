/*
 * ButterKnife binding for AddHeartHimLabelActivity: it finds the tab indicator, the pager and the
 * select button, and routes button clicks to onViewClicked. unbind clears the fields and removes
 * the click listener.
 */
package com.talreren.ulian.mycenter.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.view.TabPagerIndicator;
import com.talreren.ulian.mycenter.view.WrapContentHeightViewPager;

public class AddHeartHimLabelActivity_ViewBinding implements Unbinder {
  private AddHeartHimLabelActivity target;

  /**
   * Holds the button so unbind can detach its listener after target's fields are cleared.
   */
  private View view7f0b0051;

  @UiThread
  public AddHeartHimLabelActivity_ViewBinding(AddHeartHimLabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHeartHimLabelActivity_ViewBinding(final AddHeartHimLabelActivity target, View source) {
    this.target = target;

    View view;
    target.tagPageIndicator = Utils.findRequiredViewAsType(source, R.id.tag_page_indicator, "field 'tagPageIndicator'", TabPagerIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", WrapContentHeightViewPager.class);
    // A single lookup serves both the field and the click method. The message names both in the
    // error if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_select, "field 'btnSelect' and method 'onViewClicked'");
    target.btnSelect = Utils.castView(view, R.id.btn_select, "field 'btnSelect'", Button.class);
    view7f0b0051 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so onViewClicked cannot run twice from
    // one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHeartHimLabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagPageIndicator = null;
    target.viewPager = null;
    target.btnSelect = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f0b0051.setOnClickListener(null);
    view7f0b0051 = null;
  }
}
