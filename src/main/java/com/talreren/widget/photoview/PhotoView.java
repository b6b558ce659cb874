/*
 * Displays a fit-centered image and reports single taps that land on the image itself. The tap
 * point is converted to fractions of the drawn image's width and height. A GestureDetector sees
 * each touch first, and the displayed area is recomputed from the drawable and the image matrix on
 * every tap.
 */
package com.talreren.widget.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 大图显示：图片居中适配，点击图片时回调OnPhotoTapListener(点击位置占图片宽高的比例)
 */
public class PhotoView extends AppCompatImageView {
    private final GestureDetector gestureDetector;
    private OnPhotoTapListener onPhotoTapListener;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming ACTION_DOWN lets the detector keep receiving the gesture and report the
                // tap.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                RectF rect = getDisplayRect();
                // Taps outside the drawn image, or with no drawable, are not reported. For an
                // image drawn at left 0, top 200, 1080 by 720, a tap at 540, 560 reports 0.5 and
                // 0.5.
                if (onPhotoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    onPhotoTapListener.onPhotoTap(PhotoView.this,
                            (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        onPhotoTapListener = listener;
    }

    /** 图片在View中显示的区域 */
    private RectF getDisplayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        // The image matrix works in content coordinates, so padding is added to compare with touch
        // positions.
        rect.offset(getPaddingLeft(), getPaddingTop());
        return rect;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super.onTouchEvent runs only for events the detector leaves unhandled. Because onDown
        // returns true, ACTION_DOWN never reaches it.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
