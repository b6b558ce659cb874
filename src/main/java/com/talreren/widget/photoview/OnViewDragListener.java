/*
 * A callback that receives the horizontal and vertical distance of each drag step.
 */
package com.talreren.widget.photoview;

public interface OnViewDragListener {
    void onDrag(float dx, float dy);
}
