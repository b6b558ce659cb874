/*
 * Links EditThreeQueActivity's annotated fields to views found in its layout, and sends clicks on
 * the save button and the delete link to the same onViewClicked method. unbind undoes all of this
 * and can run only once.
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

public class EditThreeQueActivity_ViewBinding implements Unbinder {
  private EditThreeQueActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the save button.
   */
  private View view2131427408;

  private View view2131427868;

  @UiThread
  public EditThreeQueActivity_ViewBinding(EditThreeQueActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditThreeQueActivity_ViewBinding(final EditThreeQueActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails here rather than later with null fields.
    target.tvQuesTitle = Utils.findRequiredViewAsType(source, R.id.tv_ques_title, "field 'tvQuesTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131427408 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which keeps a double tap from sending two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_question, "field 'tvDeleteQuestion' and method 'onViewClicked'");
    target.tvDeleteQuestion = Utils.castView(view, R.id.tv_delete_question, "field 'tvDeleteQuestion'", TextView.class);
    view2131427868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewEtIntroduce = Utils.findRequiredViewAsType(source, R.id.view_et_introduce, "field 'viewEtIntroduce'", EidtTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditThreeQueActivity target = this.target;
    // Checking target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuesTitle = null;
    target.btnSave = null;
    target.tvDeleteQuestion = null;
    target.viewEtIntroduce = null;

    // Removing the listeners lets the views stop holding the anonymous classes, which refer to the
    // activity.
    view2131427408.setOnClickListener(null);
    view2131427408 = null;
    view2131427868.setOnClickListener(null);
    view2131427868 = null;
  }
}
