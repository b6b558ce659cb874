/*
 * Compound card widget that inflates view_card into this LinearLayout and binds its child views by
 * id. Three boolean XML attributes are read in the constructor and then applied in init, so they
 * must be read before init runs. They decide whether the three label, the light label and the
 * photo grid start visible or gone. Callers then fill the card through the setters and setAdapter,
 * and they receive taps on the whole card through a ClickCallBack.
 */
package com.talreren.ulian.mycenter.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talreren.base.adapter.CommonAdapter;
import com.talreren.base.adapter.ViewHolder;
import com.talreren.base.callback.ClickCallBack;
import com.talreren.base.view.DividerItemDecoration;
import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.R2;
import com.talreren.widget.activites.PhotoGalleryActivity;
import com.talreren.widget.utils.ViewSelectorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc 卡片
 */
public class CardView extends LinearLayout {

    @BindView(R2.id.view_tv_light_label)
    TextView viewTvLightLabel;
    @BindView(R2.id.view_tv_edit)
    TextView viewTvEdit;
    @BindView(R2.id.tv_content_photo)
    TextView tvContentPhoto;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.view_tv_three_label)
    TextView viewTvThreeLabel;
    private Context mContext;
    /**
     * Starting visibility of the photo RecyclerView, from the isVisiable attribute; it defaults to
     * false, which means gone.
     */
    boolean isVisiable = false;
    boolean isThreeVisible = false;
    boolean isLabelVisiable = false;

    public CardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // The attributes must be read before init because init uses the three flags to set
        // visibility; recycle returns the TypedArray once the values are copied.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CardView);
        isVisiable = typedArray.getBoolean(R.styleable.CardView_isVisiable, false);
        isThreeVisible = typedArray.getBoolean(R.styleable.CardView_isThreeVisiable, false);
        isLabelVisiable = typedArray.getBoolean(R.styleable.CardView_isLabelVisiable, false);
        typedArray.recycle();
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater.from(mContext).inflate(R.layout.view_card, this);
        // Inflation has to come first, because bind looks up the views inside the layout that was
        // just added to this view.
        ButterKnife.bind(this);
        viewTvThreeLabel.setVisibility(isThreeVisible ? VISIBLE : GONE);
        viewTvLightLabel.setVisibility(isLabelVisiable ? VISIBLE : GONE);
        recyclerView.setVisibility(isVisiable ? VISIBLE : GONE);
        // Gives the light label its stroked background at a default look.
        // setViewTvLightLabelDrawableColor uses the same dimensions but swaps in the caller's two
        // colors.
        ViewSelectorUtil.setStrokeBtnNoPress(viewTvLightLabel, getResources().getColor(R.color.color_2E2F33),
                getResources().getColor(R.color.color_FFFFFF), getResources().getDimension(R.dimen.dp2),
                (int) getResources().getDimension(R.dimen.dp1), getResources().getColor(R.color.color_E5E5E5));
        // The click is handled on the whole card. clickCallBack is checked when the tap happens,
        // so setCallBack may be called after construction, and taps before then are ignored.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCallBack != null) {
                    clickCallBack.callBack(v);
                }
            }
        });
    }

    /**
     * 公共设置
     *
     * @param showPhotos
     */
    public void setAdapter(List<String> showPhotos,List<Integer> showLocalPhotos) {
        // Shows the photos in a four-column grid, so for example six photos take two rows: four in
        // the first and two in the second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(mContext,
                DividerItemDecoration.HORIZONTAL, getResources().getDimensionPixelOffset(R.dimen.dp8));
        mDividerItemDecoration.setOrientation(DividerItemDecoration.HORIZONTAL);
        recyclerView.addItemDecoration(mDividerItemDecoration);
        // Remote URLs take priority. The local resource ids are used only when showPhotos is null.
        if (showPhotos != null) {
            recyclerView.setAdapter(new CommonAdapter<String>(mContext, R.layout.item_card_img, showPhotos) {
                @Override
                protected void convert(ViewHolder holder, String item, final int position) {
                    // Loads each URL as an image with rounded corners, using dp5 as the corner
                    // size.
                    holder.setRoundImageUrl(mContext, R.id.iv_show_photo, showPhotos.get(position), (int) getResources().getDimension(R.dimen.dp5));
                    holder.setOnClickListener(R.id.iv_show_photo, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens PhotoGalleryActivity with the adapter's whole data list under
                            // image_urls and the tapped position under image_index, so the gallery
                            // can start on the tapped photo.
                            Intent intent = new Intent(mContext, PhotoGalleryActivity.class);
                            intent.putExtra("image_urls", (ArrayList<String>) mDatas);
                            intent.putExtra("image_index", position);
                            mContext.startActivity(intent);
                        }
                    });
                }
            });
        } else {
            // Local drawables are shown the same way but have no click handler, so tapping one
            // does not open the gallery.
            recyclerView.setAdapter(new CommonAdapter<Integer>(mContext, R.layout.item_card_img, showLocalPhotos) {
                @Override
                protected void convert(ViewHolder holder, Integer item, final int position) {
                    holder.setImageResource(R.id.iv_show_photo,showLocalPhotos.get(position));
                }
            });
        }

    }

    ClickCallBack clickCallBack;

    public void setCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public void setViewTvLightLabel(String label) {
        viewTvLightLabel.setText(label);
    }

    public void setViewTvLightLabelColor(int color) {
        viewTvLightLabel.setTextColor(color);
    }

    /**
     * The two colors replace the first and last colors used in init, while white fill and the dp2
     * and dp1 sizes stay the same.
     */
    public void setViewTvLightLabelDrawableColor(int strokeColor, int solid) {
        ViewSelectorUtil.setStrokeBtnNoPress(viewTvLightLabel, strokeColor,
                getResources().getColor(R.color.color_FFFFFF), getResources().getDimension(R.dimen.dp2),
                (int) getResources().getDimension(R.dimen.dp1), solid);
    }

    public void setTvContentPhoto(String content) {
        tvContentPhoto.setText(content);
    }

    /**
     * The edit label is shown only when the card belongs to the current member; otherwise it is
     * removed from the layout with GONE.
     */
    public void setViewTvEdit(boolean isSelfCard) {
        viewTvEdit.setVisibility(isSelfCard ? VISIBLE : GONE);
    }

    public void setViewTvThreeLabel(String label) {
        viewTvThreeLabel.setText(label);
    }
}
