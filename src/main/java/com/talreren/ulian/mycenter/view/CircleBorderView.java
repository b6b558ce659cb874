/*
 * Draws a round avatar inside a stroked ring, plus a sex icon, sized from styled attributes read
 * once in the constructor. inits builds the paints from those attributes. onMeasure picks the male
 * or female icon and derives gapWidth and gapHeight from the radius and the icon's intrinsic size.
 * onDraw and drawTopAndBottom then use these gaps to place the icon and the avatar. onDraw draws
 * the icon first, then the ring and the clipped avatar inside a saved canvas state, and restores
 * it so the translation and clip do not leak. setSex remeasures as well as redraws because the
 * gaps depend on which icon is chosen.
 */
package com.talreren.ulian.mycenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.talreren.base.utils.log.LogUtils;
import com.talreren.ulian.mycenter.R;

public class CircleBorderView extends AppCompatImageView {

    private Context mContext;
    private BitmapShader mBitmapShader;
    Paint mBitmapPaint;
    Paint mBorderPaint;
    Paint mTextPaint;
    private Matrix mMatrix;
    private int width;
    private int height;
    private int gap;
    /**
     * Extra space beside and above the circle for the sex icon, set in onMeasure and read by every
     * draw step, so they are valid only after the first measure.
     */
    private int gapWidth;
    private int gapHeight;

    int mBorderWidth = 0;       //边框宽度
    int mBorderCorlor = 0;
    private int mTextSize = 0;  //字体大小
    private int viewWidth = 0;
    private int viewHeight = 0;
    private int mRaduis = 0;    //半径
    private int horWidth = 0;   //水平偏移量
    private int verWidth = 0;   //垂直偏移量
    int maxRaduis = 0;          //最大的半径
    private String name = "林先生";  //底部文字
    private int sex = 0;        //性别，0 为男，其他为女
    public CircleBorderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // The attribute values are copied into fields before recycle, and inits reads them, so
        // inits must run after this block.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CircleBorderImageView);

        //获取边框宽度
        mBorderWidth = typedArray.getInt(
                R.styleable.CircleBorderImageView_border_width,
                getResources().getDimensionPixelOffset(R.dimen.dp5));

        //获取边框颜色
        mBorderCorlor = typedArray.getColor(
                R.styleable.CircleBorderImageView_border_color, 0xFF3168CB);

        //获取文字大小
        mTextSize = (int) typedArray.getDimension(R.styleable.CircleBorderImageView_mText_size,
                getResources().getDimensionPixelSize(R.dimen.sp14));

        //获取半径
        mRaduis = typedArray.getInt(R.styleable.CircleBorderImageView_circle_raduis,
                getResources().getDimensionPixelOffset(R.dimen.dp40));

        sex = typedArray.getInt(R.styleable.CircleBorderImageView_circle_sex, 0);

        typedArray.recycle();
        inits();
    }

    /**
     * 初始化边框画笔
     */
    private void inits() {
        // Paints are created once here and reused on every draw, so onDraw allocates no paints.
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
        // STROKE makes drawCircle paint only a ring of mBorderWidth pixels, centred on the radius
        // passed to it.
        mBorderPaint.setStyle(Paint.Style.STROKE);

        mBorderPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        Drawable drawable;
        if (sex == 0) {
            drawable = getResources().getDrawable(R.mipmap.sex_man);
        } else {
            drawable = getResources().getDrawable(R.mipmap.sex_woman);
        }

        //获取文字位图的宽高
        gapWidth = (int) (Math.sin(Math.PI / 4) * mRaduis + drawable.getIntrinsicWidth() - mRaduis);
        gapHeight = (int) (Math.sin(Math.PI / 4) * mRaduis + drawable.getIntrinsicHeight() - mRaduis);

        // Only non-EXACTLY modes use the computed size: padding + gap + diameter, e.g. 0 + 10 + 80
        // = 90. An exact spec keeps the parent's size.
        if (widthMode != MeasureSpec.EXACTLY) {
            width = getPaddingLeft() + getPaddingRight() + gapWidth + mRaduis * 2;

        }
        if (heightMode != MeasureSpec.EXACTLY) {

            height = getPaddingTop() + getPaddingBottom() + gapHeight + mRaduis * 2;
        }


        setMeasuredDimension(widthMode != MeasureSpec.EXACTLY ? width : widthSize,
                heightMode != MeasureSpec.EXACTLY ? height : heightSize);


    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            super.onDraw(canvas);
        } else {
            // The icon is drawn before the save, so the avatar translation below does not move it.
            drawTopAndBottom(canvas);
            canvas.save();
            if (sex == 0) {
                //将头像平移到性别图标偏移之后
                canvas.translate(gapWidth + getPaddingLeft(), gapHeight + getPaddingTop());
            }
            drawOutCircle(canvas);
            drawBitmapShaderCircle(canvas);
            canvas.restore();
        }
    }

    /**
     * 绘制性别图标
     *
     * @param canvas
     */
    private void drawTopAndBottom(Canvas canvas) {
        if (sex == 0) {
            canvas.save();
            // Centres the male icon within the gap area by offsetting it half the gap from the
            // padding edge.
            canvas.translate(gapWidth / 2 + getPaddingLeft(), gapHeight / 2 + getPaddingTop());
            Drawable drawable = getResources().getDrawable(R.mipmap.sex_man);
            Drawable zoomedDrawable = zoomDrawable(drawable);
            LogUtils.debug("TAG", "----" + drawable.getIntrinsicHeight() + "=====" + zoomedDrawable.getIntrinsicHeight());
            if (zoomedDrawable instanceof BitmapDrawable) {
                canvas.drawBitmap(
                        ((BitmapDrawable) zoomedDrawable).getBitmap(),
                        0, 0, mBitmapPaint);
            }
            canvas.restore();
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.sex_woman);
            drawable.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp22), getResources().getDimensionPixelOffset(R.dimen.dp22));

            if (drawable instanceof BitmapDrawable) {

                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                // Places the female icon so its right edge sits dp3 inside the content width (2r +
                // gapWidth) and its bottom sits at 2r + gapHeight, near the circle's lower right.
                canvas.drawBitmap(
                        bitmapDrawable.getBitmap(),
                        mRaduis * 2 + gapWidth - bitmapDrawable.getIntrinsicWidth() - getResources().getDimensionPixelOffset(R.dimen.dp3),
                        mRaduis * 2 - (bitmapDrawable.getIntrinsicHeight() - gapHeight), mBitmapPaint);
            }
        }


    }

    /**
     * Renders the drawable at its intrinsic size, then copies it through a 0.98 scale matrix,
     * giving a bitmap about 98% as large.
     */
    private Drawable zoomDrawable(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        LogUtils.debug("TAG", "----" + width + "=====" + height);
        Bitmap oldBitmap = drawableToBitmap(drawable);
        Matrix matrix = new Matrix();
        float scale = 0.98f;
        matrix.setScale(scale, scale);
        Bitmap newBitmap = Bitmap.createBitmap(oldBitmap, 0, 0, width, height, matrix, false);
        return new BitmapDrawable(null, newBitmap);
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Non-opaque drawables get ARGB_8888 to keep alpha; opaque ones use the smaller RGB_565.
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 画圆环头像
     *
     * @param canvas
     */
    private void drawBitmapShaderCircle(Canvas canvas) {
        Drawable drawable = getDrawable();
        Bitmap bit;
        if (drawable == null) {
            return;
        } else {
            bit = drawableToBitamp(drawable);
        }

        Path mPath = new Path();
        //新增一个圆
        mPath.addCircle(mRaduis, mRaduis, (mRaduis - mBorderWidth), Path.Direction.CW);
        canvas.clipPath(mPath);
        //画图：按短边缩放到圆内，居中
        float scale = 2f * (mRaduis - mBorderWidth) / Math.min(bit.getWidth(), bit.getHeight());
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate(mRaduis - bit.getWidth() * scale / 2, mRaduis - bit.getHeight() * scale / 2);
        canvas.drawBitmap(bit, mMatrix, mBitmapPaint);
    }

    /**
     * 转换成Bitamp类型
     *
     * @param drawable
     * @return
     */
    private Bitmap drawableToBitamp(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned directly with no copy. Other drawables are
        // rendered at their intrinsic size, so one without an intrinsic size (-1) makes
        // createBitmap throw.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            return bitmapDrawable.getBitmap();
        }
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicheight = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicheight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicheight);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 绘制圆形边框底部文字
     *
     * @param canvas
     */
    private void drawCircleBottomText(Canvas canvas) {
        int albumTextWidth = (int) mTextPaint.measureText(name);
        int albumTextHeight = getTextTopHeight(name, mTextPaint);
        // Centres the text horizontally on maxRaduis and places its baseline one text height below
        // the diameter plus gap.
        canvas.drawText(name, maxRaduis - albumTextWidth / 2,
                maxRaduis * 2 + gapHeight + albumTextHeight, mTextPaint);
    }

    /**
     * 绘制外圈边框
     *
     * @param canvas
     */
    private void drawOutCircle(Canvas canvas) {
        // A radius of r - border/2 puts the stroke between r - border and r, so the outer edge
        // touches the view bounds and the inner edge meets the avatar clip.
        canvas.drawCircle(mRaduis, mRaduis, (mRaduis - mBorderWidth / 2), mBorderPaint);
    }

    //取字符的高度
    private int getTextTopHeight(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }

    public void setSex(int sex){
        this.sex = sex;
        // Both calls are needed: the icon size feeds onMeasure, and the icon choice changes
        // onDraw.
        requestLayout();
        invalidate();
    }
}
