/*
 * Displays the single image URL handed in through newInstance's arguments, loading it with Glide
 * while a progress bar shows and hiding that bar when the load ends, whether it succeeds or fails.
 * Tapping the photo finishes the hosting activity. onCreate reads the URL before onCreateView
 * binds the views and calls loadImage, so loadImage always sees both the URL and the views.
 */
package com.talreren.widget.activites;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talreren.widget.photoview.OnPhotoTapListener;
import com.talreren.widget.photoview.PhotoView;

public class PhotoGallerylFragment extends Fragment {

    private String url;
    private PhotoView photoView;
    private ProgressBar loadingView;
    private Bundle arguments;

    /**
     * The URL goes into the arguments bundle rather than a field so that it survives when the
     * framework re-creates the fragment through its no-argument constructor.
     */
    public static PhotoGallerylFragment newInstance(String url) {
        PhotoGallerylFragment f = new PhotoGallerylFragment();
        Bundle b = new Bundle();
        b.putString("url", url);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are null if the fragment was built without newInstance, which leaves url null.
        arguments = getArguments();
        if (arguments != null){
            url = arguments.getString("url");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v =  inflater.inflate(com.talreren.widget.R.layout.fragment_image_pager, container, false);
        photoView = v.findViewById(com.talreren.widget.R.id.image);
        loadingView = v.findViewById(com.talreren.widget.R.id.loading);

        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                // getActivity() is null once the fragment is detached, so a late tap does nothing.
                if (getActivity() != null){
                    getActivity().finish();
                }
            }
        });
        // Runs only after both views are bound, because the request and its listener use them.
        loadImage();
        return v;
    }

    public void loadImage() {
        // Binding to the activity ties the request to its lifecycle. The same drawable serves as
        // both placeholder and error image, and dontAnimate shows the result without a crossfade.
        Glide.with(getActivity())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(com.talreren.widget.R.drawable.default_pic_loading)
                .error(com.talreren.widget.R.drawable.default_pic_loading)
                .dontAnimate()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        loadingView.setVisibility(View.GONE);
                        // Returning false lets Glide go on to put the drawable into photoView
                        // itself.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        loadingView.setVisibility(View.GONE);
                        // Returning false lets Glide show the error drawable; the spinner is
                        // hidden in either case.
                        return false;
                    }
                }).into(photoView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference once the view hierarchy is gone; onCreateView binds it again.
        if (photoView != null){
            photoView = null;
        }
    }
}
