/*
 * Rotates a view once around its own centre at a constant speed.
 */
package com.talreren.widget.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * 动画操作类
 */

public class AnimHelp {

    /**
     * Each call builds a new RotateAnimation and starts it on the view, replacing the one set
     * before. Fill-after keeps the end angle, so a second call whose fromDegrees equals the last
     * toDegrees continues smoothly, e.g. 0 to 180, then 180 to 360.
     */
    public static void startRotateAnimation(View view, long duration, int fromDegrees, int toDegrees) {
        /**从fromDegrees旋转到toDegrees，以自身中心为轴点旋转**/
        RotateAnimation rotateAnim = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        /**设置旋转时间**/
        rotateAnim.setDuration(duration);
        /**设置动画是否匀速播放**/
        rotateAnim.setInterpolator(new LinearInterpolator());
        /**设置播放次数**/
        rotateAnim.setRepeatCount(0);
        /**播放之后是否继续停留在末状态**/
        rotateAnim.setFillAfter(true);
        /**启动动画**/
        view.startAnimation(rotateAnim);
    }
}
