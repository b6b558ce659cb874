/*
 * Returns a ViewModel scoped to the given view: a Fragment's own store if the view is a Fragment,
 * otherwise the view is cast to FragmentActivity, which throws ClassCastException for any other
 * type.
 */
package com.talreren.base.basic.net;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.talreren.base.basic.mvp.BasicView;

/**
 * 按View（Activity或Fragment）取得ViewModel
 */
public class ViewModelFactory {

    public static <T extends ViewModel> T getInstance(Class<T> modelClass, BasicView view) {
        if (view instanceof Fragment) {
            return ViewModelProviders.of((Fragment) view).get(modelClass);
        }
        return ViewModelProviders.of((FragmentActivity) view).get(modelClass);
    }
}
