/*
 * Draws the ImageView's drawable as a round picture inside a stroked ring, or falls back to normal
 * ImageView drawing when there is no drawable. onMeasure sets maxRaduis to half the shorter side,
 * and onDraw uses it to draw first the ring and then the bitmap circle. Both circles are centred
 * at (maxRaduis, maxRaduis), so on a wider view they sit in the top-left square. The bitmap is
 * scaled by a shader matrix so that its shorter side matches the diameter.
 */
package com.talreren.ulian.mycenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.talreren.base.utils.log.LogUtils;
import com.talreren.ulian.mycenter.R;

public class CircleBorderImageView extends ImageView {
    private Context mContext;
    /**
     * Ring width in pixels, from border_width; the default is the dp5 pixel offset. The ring is
     * also subtracted from the picture's radius.
     */
    int mBorderWidth = 0;//边框宽度
    int mBorderCorlor = 0;
    Paint mBorderPaint;
    Paint mBitmapPaint;
    Paint mTextPaint;
    private BitmapShader mBitmapShader;
    private Matrix mMatrix;
    private int mTextSize = 0;//文字大小
    /**
     * These hold the last measured size; onDraw reads only maxRaduis, which is derived from them.
     */
    private int viewWidth = 0, viewHeight = 0;
    private int gapHeight = 0;//间距
    private int horWidth = 0;//横向图片边框
    private int verWidth = 0;//竖向图片边框

    public CircleBorderImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CircleBorderImageView);
        mBorderWidth = typedArray.getInt(R.styleable.CircleBorderImageView_border_width,
                getResources().getDimensionPixelOffset(R.dimen.dp5));
        mBorderCorlor = typedArray.getColor(R.styleable.CircleBorderImageView_border_color, 0xff3168cb);
        // Text size comes from mText_size, with sp14 in pixels as the default, and is used only by
        // mTextPaint.
        mTextSize = (int) typedArray.getDimension(R.styleable.CircleBorderImageView_mText_size, getResources().getDimensionPixelSize(R.dimen.sp14));
        typedArray.recycle();
        inits();
    }

    private void inits() {
        mMatrix = new Matrix();
        mBorderPaint = new Paint();
        mBitmapPaint = new Paint();
        mBitmapPaint.setAntiAlias(true);
        mBitmapPaint.setDither(true);
        mTextPaint = new Paint();
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(getResources().getColor(R.color.color_2E2F33));
        mBorderPaint.setColor(mBorderCorlor);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        // STROKE style lets the ring paint draw only the outline. Its width is centred on the
        // circle's path.
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setAntiAlias(true);
        gapHeight = getResources().getDimensionPixelOffset(R.dimen.dp10);
        horWidth = getResources().getDimensionPixelOffset(R.dimen.dp5);
        verWidth = getResources().getDimensionPixelOffset(R.dimen.dp5);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Half the shorter side. For example, a 200x160 view gives 80, so the drawn area is a
        // 160-pixel circle.
        maxRaduis = (Math.min(viewHeight, viewWidth)) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // When there is a drawable, ImageView's own drawing is skipped, so the drawable appears
        // only through the shader.
        if (getDrawable() == null) {
            super.onDraw(canvas);
        } else {
            canvas.save();
            drawOutCircle(canvas);
            drawBitmapShaderCircle(canvas);
            canvas.restore();
        }

    }

    /**
     * Draws the sex_woman mipmap at the top-left corner, but only when it resolves to a
     * BitmapDrawable.
     */
    private void drawTopAndBottom(Canvas canvas) {
        Drawable drawable = getResources().getDrawable(R.mipmap.sex_woman);
        if (drawable instanceof BitmapDrawable) {
            canvas.drawBitmap(((BitmapDrawable) drawable).getBitmap(), 0, 0, mBitmapPaint);
        }
    }

    int maxRaduis = 0;

    private void drawBitmapShaderCircle(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        LogUtils.debug("TAG", "-----" + drawable.getIntrinsicWidth() + "---height---" + drawable.getIntrinsicHeight());
        Bitmap bitmap = drawableToBitamp(drawable);
        mBitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // With a 400x600 bitmap and maxRaduis 80, the scale is 160 / 400 = 0.4. The shorter side
        // then fills the diameter, and CLAMP extends the edge pixels beyond the bitmap.
        int bitmapSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
        float scale = (maxRaduis * 2.0f * 1.0f) / bitmapSize;
        mMatrix.setScale(scale, scale);
        mBitmapShader.setLocalMatrix(mMatrix);
        mBitmapPaint.setShader(mBitmapShader);
        // The radius is maxRaduis minus the full border width, so with border 10 and maxRaduis 80
        // the picture ends at 70, exactly where the ring's inner edge lies.
        canvas.drawCircle(maxRaduis, maxRaduis, (maxRaduis - mBorderWidth), mBitmapPaint);
    }

    /**
     * A non-bitmap drawable is drawn once onto a new bitmap at its intrinsic size, so it needs a
     * positive intrinsic width and height.
     */
    private Bitmap drawableToBitamp(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    private String name = "张三";

    /**
     * Centres name horizontally on the circle's centre. Its baseline is placed at the diameter
     * plus gapHeight plus the text's bounding height.
     */
    private void drawCircleBottomText(Canvas canvas) {
        int sizeWidth = (int) mTextPaint.measureText(name);
        int sizeHeight = getTextTopHeight(name, mTextPaint);
        canvas.drawText(name, maxRaduis - sizeWidth / 2, maxRaduis * 2 + gapHeight + sizeHeight, mTextPaint);
    }

    private void drawOutCircle(Canvas canvas) {
        // The radius is reduced by half the border width because the stroke is centred on the
        // path. With maxRaduis 80 and border 10, the ring covers radii 70 to 80.
        canvas.drawCircle(maxRaduis, maxRaduis, (maxRaduis - mBorderWidth / 2), mBorderPaint);
    }

    /**
     * Returns the height of the text's tight bounding box from getTextBounds, which is not the
     * font's full line height.
     */
    private int getTextTopHeight(String txt, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(txt, 0, txt.length(), rect);
        return rect.height();
    }
}
