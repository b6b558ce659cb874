/*
 * A callback that receives the ImageView when a tap is reported outside its photo.
 */
package com.talreren.widget.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {

   void onOutsidePhotoTap(ImageView imageView);
}
