/*
 * Connects EditPhotoActivity's photo and video grid fields to their views in the window and clears
 * them in unbind, which can run only once.
 */
package com.talreren.ulian.mycenter.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.view.PhotoPublishView;

public class EditPhotoActivity_ViewBinding implements Unbinder {
  private EditPhotoActivity target;

  @UiThread
  public EditPhotoActivity_ViewBinding(EditPhotoActivity target) {
    // The decor view is the search root, so both ids are found across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPhotoActivity_ViewBinding(EditPhotoActivity target, View source) {
    this.target = target;

    // Both fields use the same view class. A missing id or a wrong class throws an error that
    // names the field.
    target.viewPhotoPublish = Utils.findRequiredViewAsType(source, R.id.view_photo_publish, "field 'viewPhotoPublish'", PhotoPublishView.class);
    target.viewVideoPublish = Utils.findRequiredViewAsType(source, R.id.view_video_publish, "field 'viewVideoPublish'", PhotoPublishView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPhotoActivity target = this.target;
    // A repeated unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPhotoPublish = null;
    target.viewVideoPublish = null;
  }
}
