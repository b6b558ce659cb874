/*
 * Looks up the activity's list, add-label row and save button inside a root view, stores them in
 * the activity's fields, and routes clicks on the row and the button to the activity's
 * onViewClicked through debouncing listeners. unbind undoes this and may run only once per
 * binding.
 */
package com.talreren.ulian.mycenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talreren.ulian.mycenter.R;

public class ThreeQuestionsAnswersActivity_ViewBinding implements Unbinder {
  private ThreeQuestionsAnswersActivity target;

  /**
   * Kept beside the activity field so unbind can still detach the listener after
   * target.tvAddLebelLl has been set to null.
   */
  private View tvAddLebelLlView;

  private View btnSaveView;

  @UiThread
  public ThreeQuestionsAnswersActivity_ViewBinding(ThreeQuestionsAnswersActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreeQuestionsAnswersActivity_ViewBinding(final ThreeQuestionsAnswersActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_lebel_ll, "field 'tvAddLebelLl' and method 'onViewClicked'");
    target.tvAddLebelLl = Utils.castView(view, R.id.tv_add_lebel_ll, "field 'tvAddLebelLl'", LinearLayout.class);
    tvAddLebelLlView = view;
    // Both clickable views share one handler, and the activity tells them apart by the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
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
    ThreeQuestionsAnswersActivity target = this.target;
    // A second call throws here instead of reaching the listener views below, which are null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.recyclerView = null;
    target.tvAddLebelLl = null;
    target.btnSave = null;

    tvAddLebelLlView.setOnClickListener(null);
    tvAddLebelLlView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
