/*
 * A fling callback that receives both MotionEvents and the x and y velocities, and returns a
 * boolean.
 */
package com.talreren.widget.photoview;

import android.view.MotionEvent;

public interface OnSingleFlingListener {

   boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
