/*
 * Onboarding pager of three GuideFragment pages with a circle indicator. The start text records
 * that the first launch is done, opens login through the router and closes the guide. onCreate
 * finds the start text, builds the pager, then attaches the listener.
 */
package com.talreren.base.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talreren.base.R;
import com.talreren.base.basic.manage.ARouteManager;
import com.talreren.base.fragment.GuideFragment;
import com.talreren.base.utils.PreferenceUtils;
import com.talreren.widget.widget.CircleIndicator;

public class GuideActivity extends AppCompatActivity {
    private SectionsPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private TextView startMainText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guild_page);
        initStartButton();
        initViewPager();
        setStartClickListener();
    }

    protected void initStartButton() {
        startMainText = findViewById(R.id.start_main_txt);
    }

    protected void setStartClickListener() {
        startMainText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing false makes LauncherActivity skip the privacy dialog and this guide on
                // later launches.
                PreferenceUtils.putBoolean(GuideActivity.this, "is_first_launcher", false);
                ARouteManager.startLoginActivity();
                finish();
            }
        });
    }

    protected void initViewPager() {
        CircleIndicator circleIndicator = findViewById(R.id.indicator_default);
        viewPager = findViewById(R.id.guide_pager);
        // Uses the support fragment manager because the pages are fragments owned by this
        // activity.
        pagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        circleIndicator.setViewPager(viewPager);
    }


    /**
     * Builds each page with its index (0 to 2) in a bundle. FragmentPagerAdapter reuses fragments
     * it has already added, so getItem runs only for pages not yet created.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        public SectionsPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", position);
            return GuideFragment.newInstance(bundle);
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
