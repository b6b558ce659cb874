/*
 * Wires AboutActivity's layout to its fields and click handler. The constructor looks up each view
 * by id in source and stores it in the matching target field. For the four clickable rows it also
 * attaches a debouncing listener that forwards to onViewClicked. unbind reverses this by nulling
 * the fields and detaching those listeners. Every lookup is required, so a layout missing one of
 * these ids fails at binding time with the quoted field description.
 */
package com.talreren.ulian.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talreren.ulian.mine.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks the binding as already released.
   */
  private AboutActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners, which hold a reference
   * to the activity.
   */
  private View serviceView;

  private View protectView;

  private View phoneView;

  private View versionUpdateView;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once and then cast, so one lookup serves both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.service_tv, "field 'service_tv' and method 'onViewClicked'");
    target.service_tv = Utils.castView(view, R.id.service_tv, "field 'service_tv'", TextView.class);
    serviceView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
    // pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.protect_tv, "field 'protect_tv' and method 'onViewClicked'");
    target.protect_tv = Utils.castView(view, R.id.protect_tv, "field 'protect_tv'", TextView.class);
    protectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // version_tv and version_des take no clicks, so they are found and typed in one call and need
    // no stored View.
    target.version_tv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'version_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_tv, "field 'phone_tv' and method 'onViewClicked'");
    target.phone_tv = Utils.castView(view, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_update, "field 'version_update' and method 'onViewClicked'");
    target.version_update = Utils.castView(view, R.id.version_update, "field 'version_update'", TextView.class);
    versionUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.version_des = Utils.findRequiredViewAsType(source, R.id.version_des, "field 'version_des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above fails on any repeat call.
    this.target = null;

    target.service_tv = null;
    target.protect_tv = null;
    target.version_tv = null;
    target.phone_tv = null;
    target.version_update = null;
    target.version_des = null;

    serviceView.setOnClickListener(null);
    serviceView = null;
    protectView.setOnClickListener(null);
    protectView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    versionUpdateView.setOnClickListener(null);
    versionUpdateView = null;
  }
}
