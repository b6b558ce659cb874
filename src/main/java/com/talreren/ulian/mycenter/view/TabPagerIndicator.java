/*
 * Inherits all title, paging and highlight behavior from ViewPagerIndicator unchanged, adding only
 * a separate type for layouts.
 */
package com.talreren.ulian.mycenter.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 标签分类指示器：与 ViewPagerIndicator 相同（setTitils 的最后一个参数传 0：标题按内容宽度排列）
 */
public class TabPagerIndicator extends ViewPagerIndicator {

    public TabPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
