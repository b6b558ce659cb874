/*
 * Draws a single filled white triangle, sized from dimension resources, inside the padding.
 * onMeasure fits the view around the triangle's width and height plus padding, unless the parent
 * fixes a dimension. onDraw moves the origin by the padding and builds the outline in the view's
 * Path field.
 */
package com.talreren.ulian.mycenter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.talreren.ulian.mycenter.R;

/**
 * 绘制三角形控件
 *
 */
public class TriangleView extends View {
    private Paint mPaint;
    // 三角形宽
    private int tWidth = 0;
    // 三角形高度
    private int tHeight = 0;
    private Path path;
    private Context mContext;
    // 宽
    private int width = 0;
    // 高度
    private int height = 0;

    public TriangleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initViews();
    }

    private void initViews() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(getResources().getColor(R.color.color_FFFFFF));
        mPaint.setAntiAlias(true);
        tWidth = getResources().getDimensionPixelOffset(R.dimen.dp3);
        tHeight = getResources().getDimensionPixelOffset(R.dimen.dp6);
        path = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set by the super call is replaced by the setMeasuredDimension call below, which
        // gives the final result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // For example, a wrap-content width with tWidth 3 px and 2 px of padding on each side
        // measures 7 px.
        if (widthMode != MeasureSpec.EXACTLY) {
            width = getPaddingLeft() + getPaddingRight() + tWidth;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            height = getPaddingTop() + getPaddingBottom() + tHeight;
        }
        setMeasuredDimension(widthMode != MeasureSpec.EXACTLY ? width : widthSize, heightMode != MeasureSpec.EXACTLY ? height : heightSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.translate(getPaddingLeft(), getPaddingTop());
        // The outline runs from the top-left corner down the left edge to (0, tHeight), then to
        // (tWidth, tWidth), and close() joins it back to the origin.
        path.moveTo(0, 0);
        path.lineTo(0, tHeight);
        path.lineTo(tWidth, tWidth);
        path.close();
        canvas.drawPath(path, mPaint);
    }
}
