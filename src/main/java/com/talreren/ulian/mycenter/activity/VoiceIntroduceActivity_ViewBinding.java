/*
 * Binds VoiceIntroduceActivity's recyclerView field to the view with id recyclerView and clears it
 * on unbind.
 */
package com.talreren.ulian.mycenter.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talreren.ulian.mycenter.R;

public class VoiceIntroduceActivity_ViewBinding implements Unbinder {
  private VoiceIntroduceActivity target;

  @UiThread
  public VoiceIntroduceActivity_ViewBinding(VoiceIntroduceActivity target) {
    // The decor view is the lookup root, so the content view has to be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceIntroduceActivity_ViewBinding(VoiceIntroduceActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceIntroduceActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
