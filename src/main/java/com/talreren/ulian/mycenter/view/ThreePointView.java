/*
 * Draws a row or column of filled circles in a fixed red colour, and passes taps on the whole view
 * to an optional callback. The constructor loads the radius and gap from dimension resources.
 * onMeasure and onDraw both use the orientation, circle count, radius and gap, so the measured
 * size matches what gets drawn. Any orientation value other than LEFT lays the circles out
 * vertically.
 */
package com.talreren.ulian.mycenter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.talreren.ulian.mycenter.R;

/**
 * 自定义带点点击事件的个人中心我的-三点View
 *
 */
public class ThreePointView extends View implements View.OnClickListener {
    private static final int LEFT = 1;
    private static final int TOP = 2;
    private Paint paint;


    //距离
    private int gapSpace = 0;
    private int orientation = TOP;
    private Context mContext;
    // 半径
    private int raduis = 0;
    // 宽
    private int width = 0;
    // 高度
    private int height = 0;
    //点击
    PointViewClick pointViewClick;
    //点的数量
    private int circleNum = 1;

    public ThreePointView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * Called from the constructor, before any measure or draw, because onMeasure and onDraw need
     * the radius, gap and paint set here. The view also registers itself as its own click
     * listener.
     */
    private void init() {
        gapSpace = getResources().getDimensionPixelOffset(R.dimen.dp5);
        raduis = getResources().getDimensionPixelOffset(R.dimen.dp4);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#FA595F"));
        paint.setAntiAlias(true);
        setClickable(true);
        setOnClickListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The size is computed only when the parent does not fix it. With n circles, the long side
        // is 2·r·n + gap·(n−1) plus padding; for example, 3 circles of radius 4 with gap 5 give
        // 24+10=34 px before padding. The short side is one diameter.
        if (widthMode != MeasureSpec.EXACTLY) {
            if (orientation == LEFT) {//横向
                width = getPaddingLeft() + getPaddingRight() + circleNum * 2 * raduis + gapSpace * (circleNum - 1);
            } else {
                width = getPaddingLeft() + getPaddingRight() + raduis * 2;
            }
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            if (orientation == LEFT) {
                height = getPaddingTop() + getPaddingBottom() + raduis * 2;
            } else {
                height = getPaddingTop() + getPaddingBottom() + circleNum * 2 * raduis + gapSpace * (circleNum - 1);
            }
        }
        setMeasuredDimension(widthMode != MeasureSpec.EXACTLY ? width : widthSize, heightMode != MeasureSpec.EXACTLY ? height : heightSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Moving the origin by the padding lets the centre formulas ignore padding. save/restore
        // keeps this shift from affecting later drawing on the same canvas.
        canvas.translate(getPaddingLeft(), getPaddingTop());
        if (orientation == LEFT) {
            for (int i = 0; i < circleNum; i++) {
                // The centre of circle i along the main axis is i·(2r+gap)+r; for example, r=4,
                // gap=5, i=2 gives 16+10+4=30.
                canvas.drawCircle(i * 2 * raduis + raduis + gapSpace * i, raduis, raduis, paint);
            }
        } else {
            for (int i = 0; i < circleNum; i++) {
                canvas.drawCircle(raduis, i * 2 * raduis + raduis + gapSpace * i, raduis, paint);
            }
        }
        canvas.restore();
    }

    /**
     * The new value is read only at the next measure and draw pass; this setter does not trigger
     * either one.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setPointViewClick(PointViewClick pointViewClick) {
        this.pointViewClick = pointViewClick;
    }


    @Override
    public void onClick(View view) {
        if (pointViewClick != null) {
            pointViewClick.showClick();
        }
    }

    public interface PointViewClick {
        void showClick();
    }
}
