/*
 * A callback that receives the tapped ImageView and the x and y position of the tap.
 */
package com.talreren.widget.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

  void onPhotoTap(ImageView view, float x, float y);
}
