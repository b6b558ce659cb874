/*
 * Draws a circular avatar with a stroked border and a sex badge, and sizes itself around them. The
 * constructor reads the radius, border and colour attributes and builds the paints. onMeasure
 * computes the icon offsets that both the wrap_content size and onDraw use, so drawing relies on a
 * measure pass having run first. onDraw paints the badge, then, for sex 0, shifts the canvas and
 * draws the border ring and the circle-clipped avatar around the centre (radius, radius).
 */
package com.talreren.ulian.mine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.talreren.base.utils.log.LogUtils;
import com.talreren.ulian.mine.R;

/**
 * Desc   ： 会员中心上展示的带边框的头像
 */

public class CircleBorderView extends AppCompatImageView {
    Paint borderPaint;
    Paint textPaint;
    Paint bitmapPaint;
    /**
     * Reused by drawAvatar on every draw; setScale resets it each time, so no earlier transform
     * carries over.
     */
    private Matrix matrix;
    private int measuredWidth, measuredHeight;

    //边框宽度
    int borderWidth = 0;
    //边框颜色
    int borderColor = 0;
    //文字大小
    private int textSize = 0;
    private int pendingX = 0, pendingY = 0;
    //icon的偏移量
    private int iconOffsetY = 0, iconOffsetX = 0;

    private int radius = 0;
    private int lastWidth = 0, lastHeight = 0;

    int borderOffset = 0;

    private String text = "张三";

    /**
     * 0 picks the male badge at the top-left and shifts the circle away from it; any other value
     * picks the female badge at the bottom-right.
     */
    private int sex = 0;

    private Context context;

    public CircleBorderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray a = this.context.obtainStyledAttributes(attrs, R.styleable.CircleBorderImageView);

        //默认宽度
        borderWidth = a.getInt(R.styleable.CircleBorderImageView_border_width, getResources().getDimensionPixelOffset(R.dimen.dp5));

        //默认颜色
        borderColor = a.getColor(R.styleable.CircleBorderImageView_border_color, 0xFF3168CB);

        //文字大小
        textSize = (int) a.getDimension(R.styleable.CircleBorderImageView_mText_size, getResources().getDimensionPixelSize(R.dimen.sp14));

        //半径
        radius = a.getInt(R.styleable.CircleBorderImageView_circle_raduis, getResources().getDimensionPixelOffset(R.dimen.dp40));
        //性别
        sex = a.getInt(R.styleable.CircleBorderImageView_circle_sex, 0);

        // Returns the TypedArray to the system pool, so it must not be read after this point.
        a.recycle();

        // Must come after the attribute reads, because the paints copy textSize, borderColor and
        // borderWidth here; later changes to those fields don't reach the paints.
        initPaints();
    }

    /**
     * 注意paint的，颜色等等一些属性
     */
    private void initPaints() {

        matrix = new Matrix();

        borderPaint = new Paint();
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true); // 消除锯齿
        bitmapPaint.setDither(true); // 防抖动

        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(getResources().getColor(R.color.color_2E2F33));

        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        // STROKE paints only a ring borderWidth wide, centred on the circle's path, rather than a
        // filled disc.
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        Drawable icon = null;
        if (sex == 0) {
            icon = getResources().getDrawable(R.mipmap.sex_man);
        } else {
            icon = getResources().getDrawable(R.mipmap.sex_woman);
        }
        // 计算icon所需要的偏移量
        iconOffsetX = (int) (Math.sin(Math.PI / 4) * radius + icon.getIntrinsicWidth() - radius);
        iconOffsetY = (int) (Math.sin(Math.PI / 4) * radius + icon.getIntrinsicHeight() - radius);

        // Any mode other than EXACTLY sizes the view to the diameter plus padding plus the badge
        // overhang on that axis. For example, 160 + padding + 16.
        if (widthMode != MeasureSpec.EXACTLY) {   //wrap_content
            measuredWidth = radius * 2 + getPaddingLeft() + getPaddingRight() + iconOffsetX;
        }
        if (heightMode != MeasureSpec.EXACTLY) {   //wrap_content
            measuredHeight = radius * 2 + getPaddingTop() + getPaddingBottom() + iconOffsetY;
        }
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : measuredWidth,
                heightMode == MeasureSpec.EXACTLY ? heightSize : measuredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no drawable set, the view falls back to plain ImageView drawing, with no badge and
        // no border.
        if (getDrawable() != null) {

            // The badge is drawn before the clip that drawAvatar sets, so the circular clip never
            // cuts it off.
            drawSexIcon(canvas);

            // save and restore keep this translation and the avatar's clip path from leaking into
            // later drawing on the canvas.
            canvas.save();

            if (sex == 0) {
                // Only the male layout moves the circle, so it sits below and to the right of the
                // top-left badge. The female layout draws the circle at the origin and ignores
                // padding.
                canvas.translate(iconOffsetX + getPaddingLeft(), iconOffsetY + getPaddingTop());
            }

            //画边框
            drawBorder(canvas);

            //画bitmap
            drawAvatar(canvas);

            canvas.restore();

        } else {
            super.onDraw(canvas);
        }
    }

    private void drawSexIcon(Canvas canvas) {
        if (sex == 0) {
            canvas.save();
            // The male badge is placed at half the overhang plus padding, so it overlaps the
            // circle's top-left edge.
            canvas.translate((iconOffsetX / 2) + getPaddingLeft(), (iconOffsetY / 2) + getPaddingTop());

            Drawable drawable = getResources().getDrawable(R.mipmap.sex_man);
            // Drawn at 98% of its intrinsic size, so a 50×50 icon comes out about 49×49.
            Drawable scaled = scaleDrawable(drawable);
            LogUtils.debug("TAG", "----" + drawable.getIntrinsicHeight() + "=====" + scaled.getIntrinsicHeight());
            // Only BitmapDrawable results are drawn; any other drawable type leaves no badge.
            if (scaled instanceof BitmapDrawable) {
                BitmapDrawable bd = (BitmapDrawable) scaled;

                canvas.drawBitmap(bd.getBitmap(), 0, 0, bitmapPaint);
            }
            canvas.restore();
        } else {//女生右下角
            Drawable drawable = getResources().getDrawable(R.mipmap.sex_woman);

            drawable.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp22), getResources().getDimensionPixelOffset(R.dimen.dp22));

            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bd = (BitmapDrawable) drawable;
                // Puts the badge at the circle's bottom-right. With radius 80, offsets 16, and a
                // 40×40 icon: x = 160 + 16 − 40 − dp3, y = 160 − (40 − 16) = 136.
                canvas.drawBitmap(bd.getBitmap(), 2 * radius + iconOffsetX - bd.getIntrinsicWidth() - getResources().getDimensionPixelOffset(R.dimen.dp3), 2 * radius - (bd.getIntrinsicHeight() - iconOffsetY), bitmapPaint);
            }
        }
    }


    /**
     * Renders the drawable at its intrinsic size, then creates a new bitmap from it with a 0.98
     * scale matrix, and wraps that bitmap without resources.
     */
    private Drawable scaleDrawable(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        LogUtils.debug("TAG", "----" + width + "=====" + height);
        Bitmap oldbmp = renderDrawable(drawable);
        Matrix matrix = new Matrix();
        float scaleWidth = 0.98f;
        float scaleHeight = 0.98f;
        matrix.setScale(scaleWidth, scaleHeight);
        Bitmap newbmp = Bitmap.createBitmap(oldbmp, 0, 0, width, height, matrix, false);
        return new BitmapDrawable(null, newbmp);
    }

    private Bitmap renderDrawable(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Uses RGB_565 only when the drawable reports itself OPAQUE, since no alpha channel is
        // needed then; every other case keeps ARGB_8888.
        Bitmap oldbmp = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(oldbmp);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return oldbmp;
    }


    /**
     * 画头像：裁剪成圆形后绘制
     */
    private void drawAvatar(Canvas canvas) {

        Drawable drawable = getDrawable();

        if (drawable == null) {
            return;
        }

        // 将drawable转为bitmap
        Bitmap bitmap = toBitmap(drawable);

        Path path = new Path();
        // The clip circle is inset by borderWidth so the avatar ends at the inner edge of the
        // border ring.
        path.addCircle(radius, radius, radius - borderWidth, Path.Direction.CW);
        canvas.clipPath(path);
        // 画bitmap：按短边缩放到圆内，居中
        float scale = 2f * (radius - borderWidth) / Math.min(bitmap.getWidth(), bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate(radius - bitmap.getWidth() * scale / 2, radius - bitmap.getHeight() * scale / 2);
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
    }

    /**
     * 将drawable转为bitmap
     */
    private Bitmap toBitmap(Drawable drawable) {
        // Returns the drawable's own bitmap; other drawable types are rendered into a new
        // ARGB_8888 bitmap at their intrinsic size.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            return bd.getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            return bitmap;
        }
    }


    /**
     * 画边框
     */
    private void drawBorder(Canvas canvas) {
        // The radius is reduced by half the stroke so the ring lies between radius − borderWidth
        // and radius. With radius 80 and border 6, the circle radius is 77, the ring covers 74 to
        // 80, and it meets the avatar clip at 74.
        canvas.drawCircle(radius, radius, radius - borderWidth / 2, borderPaint);
    }

    /**
     * 设置性别
     */
    public void setSex(int sex) {
        // Only stores the value. The badge choice, offsets and size take effect on the next
        // measure and draw pass.
        this.sex = sex;
    }

}
