/*
 * Binds IdealLifeActivity's title, save button and content editor from a root view, and sends
 * debounced save clicks to onViewClicked. unbind nulls the fields and removes the listener, and it
 * throws if called twice.
 */
package com.talreren.ulian.mycenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.view.EidtTextView;

public class IdealLifeActivity_ViewBinding implements Unbinder {
  private IdealLifeActivity target;

  private View btnSaveView;

  @UiThread
  public IdealLifeActivity_ViewBinding(IdealLifeActivity target) {
    // Looks views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdealLifeActivity_ViewBinding(final IdealLifeActivity target, View source) {
    this.target = target;

    View view;
    target.tvIdealTitle = Utils.findRequiredViewAsType(source, R.id.tv_ideal_title, "field 'tvIdealTitle'", TextView.class);
    // A single lookup serves both the field and the click hookup; it throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    // Held separately so that unbind can detach the listener after the field is nulled.
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Bound after the listener is set; the order does not matter because the listener only runs on
    // a later click.
    target.viewEtContent = Utils.findRequiredViewAsType(source, R.id.view_et_content, "field 'viewEtContent'", EidtTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdealLifeActivity target = this.target;
    // Guards against a repeated unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIdealTitle = null;
    target.btnSave = null;
    target.viewEtContent = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
