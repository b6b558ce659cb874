/*
 * A callback that receives the resulting RectF when a matrix change is reported.
 */
package com.talreren.widget.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {

  void onMatrixChanged(RectF rect);
}
