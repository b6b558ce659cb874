/*
 * Gives TextViews backgrounds and text colours that depend on state. CommonShape drawables are
 * registered in a StateListDrawable for the pressed and enabled states, each with its own fill,
 * optional stroke and text colour. Every method replaces the view's background and makes the view
 * clickable so it can reach the pressed state.
 */
package com.talreren.widget.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.widget.TextView;

public class ViewSelectorUtil {
    public static void setBtn(TextView textView, int normalTextColor, int disableTextColor,
                              int normalBgColor, int disableBgColor, float radius) {
        // Despite their names, normalShape, filled with disableBgColor, is the pressed background,
        // and disableShape, filled with normalBgColor, is the enabled one.
        CommonShape normalShape = new CommonShape(disableBgColor, radius);
        CommonShape disableShape = new CommonShape(normalBgColor, radius);
        StateListDrawable listDrawable = new StateListDrawable();
        // StateListDrawable uses the first entry that matches, and a pressed view is also enabled,
        // so pressed must be added before enabled. A disabled view matches neither entry and shows
        // no background.
        listDrawable.addState(new int[]{android.R.attr.state_pressed}, normalShape);
        listDrawable.addState(new int[]{android.R.attr.state_enabled}, disableShape);
        textView.setBackgroundDrawable(listDrawable);

        // colors lines up with states by index: pressed text gets disableTextColor and enabled
        // text gets normalTextColor. As with the background, the order makes pressed win over
        // enabled.
        int[] colors = new int[]{disableTextColor, normalTextColor};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_pressed};
        states[1] = new int[]{android.R.attr.state_enabled};
        ColorStateList colorList = new ColorStateList(states, colors);
        textView.setTextColor(colorList);
        if (!textView.isClickable()) {
            textView.setClickable(true);
        }
    }
    /**
     * Pressed shows normalBgColor and the enabled, unpressed state shows disableBgColor, the
     * reverse of setBtn. disableBgColor comes first among the parameters, and the text colour is
     * left as it is.
     */
    public static void setView(TextView textView,
                               int disableBgColor, int normalBgColor, float radius) {
        CommonShape normalShape = new CommonShape(normalBgColor, radius);
        CommonShape disableShape = new CommonShape(disableBgColor, radius);
        StateListDrawable listDrawable = new StateListDrawable();
        listDrawable.addState(new int[]{android.R.attr.state_pressed}, normalShape);
        listDrawable.addState(new int[]{android.R.attr.state_enabled}, disableShape);
        textView.setBackgroundDrawable(listDrawable);

        if (!textView.isClickable()) {
            textView.setClickable(true);
        }
    }

    public static void setStrokeBtn(TextView textView, int normalTextColor, int disableTextColor,
                                    int normalBgColor, int disableBgColor, float radius, int storkWidth, int normalStoreColor,int disableStoreColor) {
        // Pressed uses disableBgColor with a disableStoreColor stroke, and enabled uses
        // normalBgColor with a normalStoreColor stroke. Both share storkWidth and radius.
        CommonShape normalShape = new CommonShape(disableBgColor, radius, storkWidth, disableStoreColor);
        CommonShape disableShape = new CommonShape(normalBgColor, radius, storkWidth, normalStoreColor);
        StateListDrawable listDrawable = new StateListDrawable();
        listDrawable.addState(new int[]{android.R.attr.state_pressed}, normalShape);
        listDrawable.addState(new int[]{android.R.attr.state_enabled}, disableShape);
        textView.setBackgroundDrawable(listDrawable);

        // This text colour mapping is the same as in setBtn: pressed gets disableTextColor and
        // enabled gets normalTextColor.
        int[] colors = new int[]{disableTextColor, normalTextColor};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_pressed};
        states[1] = new int[]{android.R.attr.state_enabled};
        ColorStateList colorList = new ColorStateList(states, colors);
        textView.setTextColor(colorList);
        if (!textView.isClickable()) {
            textView.setClickable(true);
        }
    }

    public static void setStrokeBtnNoPress(TextView textView, int normalTextColor,
                                    int normalBgColor, float radius, int storkWidth, int normalStoreColor) {
        CommonShape normalShape = new CommonShape(normalBgColor, radius, storkWidth, normalStoreColor);
        StateListDrawable listDrawable = new StateListDrawable();
        // There is only an enabled entry, so pressing leaves the look unchanged, and a disabled
        // view matches nothing and shows no background.
        listDrawable.addState(new int[]{android.R.attr.state_enabled}, normalShape);
        textView.setBackgroundDrawable(listDrawable);

        // The single-entry ColorStateList gives normalTextColor to the enabled state, the only
        // state listed.
        int[] colors = new int[]{normalTextColor};
        int[][] states = new int[1][];
        states[0] = new int[]{android.R.attr.state_enabled};
        ColorStateList colorList = new ColorStateList(states, colors);
        textView.setTextColor(colorList);
        if (!textView.isClickable()) {
            textView.setClickable(true);
        }
    }
}
