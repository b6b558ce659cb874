/*
 * Connects CustomLabelActivity's four view fields to views in its layout and releases them again.
 * Construction looks each view up by id and assigns it to the matching activity field, and unbind
 * sets those fields back to null. Binding must happen after the activity's content view exists,
 * and unbind can run only once.
 */
package com.talreren.ulian.mycenter.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.view.AddTagFlowView;
import com.talreren.ulian.mycenter.view.TabPagerIndicator;
import com.talreren.ulian.mycenter.view.WrapContentHeightViewPager;
import com.talreren.widget.flowlayout.TagFlowLayout;

public class CustomLabelActivity_ViewBinding implements Unbinder {
    private CustomLabelActivity target;

    @UiThread
    public CustomLabelActivity_ViewBinding(CustomLabelActivity target) {
        // Uses the window's decor view as the search root, so ids are found anywhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomLabelActivity_ViewBinding(CustomLabelActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // quoted text names the field in that error.
        target.recommendTagflow = Utils.findRequiredViewAsType(source, R.id.recommend_tagflow, "field 'recommendTagflow'", TagFlowLayout.class);
        target.tabPagerIndicator = Utils.findRequiredViewAsType(source, R.id.tabPager_indicator, "field 'tabPagerIndicator'", TabPagerIndicator.class);
        target.addTagFlowView = Utils.findRequiredViewAsType(source, R.id.addTag_flowView, "field 'addTagFlowView'", AddTagFlowView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", WrapContentHeightViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomLabelActivity target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recommendTagflow = null;
        target.tabPagerIndicator = null;
        target.addTagFlowView = null;
        target.viewPager = null;
    }
}
