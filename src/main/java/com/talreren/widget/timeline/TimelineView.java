/*
 * Draws one timeline step: a filled circle near the top, a line above it, and a line below it down
 * to the bottom edge. Sizes scale with screen density, and only the upper line's color can be
 * changed after creation.
 */
package com.talreren.widget.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 时间轴：顶部一个圆点，圆点上方为开始线(颜色可设，首项设透明)，下方为结束线
 */
public class TimelineView extends View {
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint startLinePaint = new Paint();
    private final Paint endLinePaint = new Paint();
    private final float markerRadius;
    private final float markerTop;

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        markerRadius = 4 * density;
        markerTop = 6 * density;
        markerPaint.setColor(0xFF7F57DB);
        startLinePaint.setStrokeWidth(density);
        startLinePaint.setColor(0xFFE5E5E5);
        endLinePaint.setStrokeWidth(density);
        endLinePaint.setColor(0xFFE5E5E5);
    }

    public void setStartLine(int color) {
        startLinePaint.setColor(color);
        // Redraws at once so the new color shows without waiting for another layout change.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        // At density 2 the circle has radius 8 and top 12, so its center is at 20 and the lower
        // line starts at 28, leaving the circle between the two lines.
        float centerY = markerTop + markerRadius;
        canvas.drawLine(centerX, 0, centerX, markerTop, startLinePaint);
        canvas.drawLine(centerX, centerY + markerRadius, centerX, getHeight(), endLinePaint);
        canvas.drawCircle(centerX, centerY, markerRadius, markerPaint);
    }
}
