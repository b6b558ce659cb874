/*
 * Links HeartCardActivity's seven annotated fields to views in its layout and sends clicks on the
 * save button to the activity's onViewClicked method, which takes no arguments. unbind clears the
 * fields and that listener and can run only once.
 */
package com.talreren.ulian.mycenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.view.CardView;
import com.talreren.widget.BaseTitleBar;

public class HeartCardActivity_ViewBinding implements Unbinder {
  private HeartCardActivity target;

  /**
   * Kept only so that unbind can remove the save button's listener.
   */
  private View view2131427408;

  @UiThread
  public HeartCardActivity_ViewBinding(HeartCardActivity target) {
    // Looks up views in the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartCardActivity_ViewBinding(final HeartCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // every bound field is non-null after construction.
    target.cardLightLabel1 = Utils.findRequiredViewAsType(source, R.id.card_light_label1, "field 'cardLightLabel1'", CardView.class);
    target.cardLightLabel2 = Utils.findRequiredViewAsType(source, R.id.card_light_label2, "field 'cardLightLabel2'", CardView.class);
    target.cardLightLabel3 = Utils.findRequiredViewAsType(source, R.id.card_light_label3, "field 'cardLightLabel3'", CardView.class);
    target.cardLightLabelEg = Utils.findRequiredViewAsType(source, R.id.card_light_label_eg, "field 'cardLightLabelEg'", CardView.class);
    target.baseTitleBar = Utils.findRequiredViewAsType(source, R.id.base_title_bar, "field 'baseTitleBar'", BaseTitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131427408 = view;
    // The click reaches onViewClicked without the clicked view, matching its empty parameter list;
    // the debouncing listener drops further taps until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llSave = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'llSave'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartCardActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardLightLabel1 = null;
    target.cardLightLabel2 = null;
    target.cardLightLabel3 = null;
    target.cardLightLabelEg = null;
    target.baseTitleBar = null;
    target.btnSave = null;
    target.llSave = null;

    // Removing the listener lets the button stop holding the anonymous class, which refers to the
    // activity.
    view2131427408.setOnClickListener(null);
    view2131427408 = null;
  }
}
