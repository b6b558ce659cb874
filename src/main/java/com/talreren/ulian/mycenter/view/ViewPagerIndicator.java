/*
 * Builds a row of text titles bound to a ViewPager. Clicking a title switches pages, and page
 * changes recolor the titles so only the current one is highlighted. setTitils does all the wiring
 * in one call: it installs the titles, the fragment adapter and the page listener, then colors the
 * titles for the page already showing. Titles and fragments are paired by index.
 */
package com.talreren.ulian.mycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talreren.base.fragment.BasicFragment;
import com.talreren.ulian.mycenter.R;

import java.util.List;

/**
 * 标题指示器：一行标题，点击切换 ViewPager 的页面，当前页标题高亮
 */
public class ViewPagerIndicator extends LinearLayout {

    public ViewPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * @param titles    标题
     * @param space     标题之间的间距(px)
     * @param fm        FragmentManager
     * @param viewPager 承载页面的 ViewPager
     * @param fragments 每个标题的页面
     * @param type      1 标题平分宽度，其它按内容宽度排列
     */
    public void setTitils(List<String> titles, int space, FragmentManager fm, final ViewPager viewPager,
                          final List<BasicFragment> fragments, int type) {
        // Clears titles from an earlier call so the child indices used by select stay aligned with
        // page positions.
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setGravity(Gravity.CENTER);
            LayoutParams params = type == 1 ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            // The gap goes only before titles after the first, so n titles get n - 1 gaps.
            if (i > 0) {
                params.leftMargin = space;
            }
            // A per-iteration copy is needed because the click listener runs later and must
            // capture an effectively final value.
            final int index = i;
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            addView(title, params);
        }
        viewPager.setAdapter(new FragmentPagerAdapter(fm) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // onPageSelected does not fire for the page already showing, so the initial coloring is
        // applied directly.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        // Casts every child to TextView, which holds because setTitils adds only TextViews.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(getResources().getColor(i == position ? R.color.color_7F57DB : R.color.color_8A8D99));
        }
    }
}
