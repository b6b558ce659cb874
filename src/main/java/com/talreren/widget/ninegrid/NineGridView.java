/*
 * Shows up to nine images in a grid of equal square cells, with a larger cell when there is only
 * one image. setAdapter creates one ImageView per image, picks the column count and requests
 * layout. onMeasure sizes the cells from the available width, and onLayout places them row by row.
 * Image loading goes through an ImageLoader shared by every instance.
 */
package com.talreren.widget.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 九宫格图片：1张时显示大图，4张时2列，其余3列，最多9张
 */
public class NineGridView extends ViewGroup {
    private static final int MAX_SIZE = 9;
    /**
     * Static, so one loader serves all grids. It must be set before setAdapter, because images are
     * requested only while the views are created.
     */
    private static ImageLoader imageLoader;
    private final int gridSpacing;
    private final int singleImageSize;
    private NineGridViewClickAdapter adapter;
    private int columnCount;
    private int gridSize;

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        gridSpacing = (int) (3 * density);
        singleImageSize = (int) (250 * density);
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public void setAdapter(NineGridViewClickAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        List<NineGridImageInfo> imageInfo = adapter.getImageInfo();
        // Images beyond nine get no view, and a null list gives zero.
        int count = imageInfo == null ? 0 : Math.min(imageInfo.size(), MAX_SIZE);
        // Four images use two columns for a 2 x 2 grid. Otherwise one, two, or three-or-more
        // images use one, two or three columns.
        columnCount = count == 4 ? 2 : Math.min(count, 3);
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int index = i;
            // Reads the adapter field at click time and passes the index within the shown images.
            imageView.setOnClickListener(v -> this.adapter.onImageItemClick(index));
            addView(imageView);
            if (imageLoader != null) {
                imageLoader.onDisplayImage(getContext(), imageView, imageInfo.get(i).getThumbnailUrl());
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int totalWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int width = 0, height = 0;
        if (count > 0) {
            // Cells for several images are always a third of the width minus two gaps, even with
            // two columns. A width of 900 px with 9 px gaps gives 294 px cells, so four images
            // take 597 px plus padding.
            gridSize = count == 1 ? Math.min(singleImageSize, totalWidth) : (totalWidth - gridSpacing * 2) / 3;
            // Ceiling division: seven images in three columns give three rows.
            int rowCount = (count + columnCount - 1) / columnCount;
            width = gridSize * columnCount + gridSpacing * (columnCount - 1) + getPaddingLeft() + getPaddingRight();
            height = gridSize * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
            int childSpec = MeasureSpec.makeMeasureSpec(gridSize, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(childSpec, childSpec);
            }
        }
        // With no images, the view measures 0 x 0 whatever the incoming specs are.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (gridSize + gridSpacing) * (i % columnCount);
            int top = getPaddingTop() + (gridSize + gridSpacing) * (i / columnCount);
            child.layout(left, top, left + gridSize, top + gridSize);
        }
    }

    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }
}
