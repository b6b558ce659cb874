/*
 * Guide page fragment whose layout is chosen by the "index" argument: 0 and 1 pick the first two
 * guide layouts and any other value picks the third. newInstance attaches whatever bundle the
 * caller builds.
 */
package com.talreren.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talreren.base.R;

public class GuideFragment extends Fragment {
    private int index;

    public static GuideFragment newInstance(Bundle args) {
        GuideFragment fragment = new GuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // A missing bundle or key leaves index at 0, the first page.
            index = bundle.getInt("index", 0);
        }
        View guideView;
        if (index == 0) {
            guideView = inflater.inflate(R.layout.fragment_guide_one, container, false);

        } else if (index == 1) {
            guideView = inflater.inflate(R.layout.fragment_guide_two, container, false);
        } else {
            guideView = inflater.inflate(R.layout.fragment_guide_three, container, false);
        }
        return guideView;
    }
}
