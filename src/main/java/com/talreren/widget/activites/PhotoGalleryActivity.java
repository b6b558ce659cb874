/*
 * Shows a swipeable gallery of image URLs passed in the launching intent, with one page fragment
 * per URL, starting at a requested index and showing an "n / total" counter. onCreate reads the
 * extras and binds the views first, then attaches the page listener, then builds the adapter. That
 * order matters: the listener must be in place before setCurrentItem jumps to the starting page,
 * so that the counter follows that jump.
 */
package com.talreren.widget.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talreren.widget.R;
import com.talreren.widget.widget.HackyViewPager;

import java.util.ArrayList;

public class PhotoGalleryActivity extends AppCompatActivity {

    private HackyViewPager viewPager;

    private int initialIndex;
    private ArrayList<String> imageUrls;
    private TextView indexView;

    private ImagePagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);

        initViews();
        setupPageListener();
        setupAdapter();
    }

    private void setupPageListener(){
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position is zero-based, so the first of five pages reads "1 / 5".
                indexView.setText((position + 1) + " / " + viewPager.getAdapter().getCount() );
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initViews() {
        // Defaults to 0 when the extra is absent.
        initialIndex = getIntent().getIntExtra("image_index", 0);
        // May be null if the caller sent no list; setupAdapter checks for that.
        imageUrls = getIntent().getStringArrayListExtra("image_urls");
        viewPager = findViewById(R.id.pager);
        indexView = findViewById(R.id.index);
    }

    private void setupAdapter(){
        // A missing or empty list leaves the pager without an adapter and the counter untouched.
        if (imageUrls != null && imageUrls.size() > 0){
            // With one image, a counter reading "1 / 1" carries no information, so it is hidden.
            indexView.setVisibility(imageUrls.size() == 1 ? View.GONE : View.VISIBLE);
            adapter = new ImagePagerAdapter(getSupportFragmentManager(), imageUrls);
            viewPager.setAdapter(adapter);
            // Set here because setCurrentItem(0) on the page that is already current fires no
            // onPageSelected; for a nonzero initialIndex the listener overwrites this text. For
            // example, index 2 of 4 ends as "3 / 4".
            indexView.setText("1 / " + viewPager.getAdapter().getCount() );
            // initialIndex is not range-checked here; ViewPager clamps it into 0..count-1.
            viewPager.setCurrentItem(initialIndex);
        }
    }

    /**
     * FragmentPagerAdapter keeps the fragments it has created in the fragment manager, so getItem
     * runs only for positions with no existing fragment.
     */
    private class ImagePagerAdapter extends FragmentPagerAdapter {

        public ArrayList<String> urls;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> urls) {
            super(fm);
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls == null ? 0 : urls.size();
        }

        @Override
        public Fragment getItem(int position) {
            return PhotoGallerylFragment.newInstance(urls.get(position));
        }
    }
}
