/*
 * Shows a member level, a description and a privileges text, all taken from XML attributes. After
 * inflating the layout, init reads the attributes, styles the level text and tints the description
 * using SpannableUtils and ViewSelectorUtil. The letter found in the level then picks which
 * character ranges of the privileges text are emphasised.
 */
package com.talreren.ulian.mycenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talreren.ulian.mycenter.R;
import com.talreren.widget.utils.SpannableUtils;
import com.talreren.widget.utils.ViewSelectorUtil;

/**
 *  @描述: 用户会员级别展示
 */
public class InfoLevelView extends LinearLayout {

    private Context mContext;
    private String level;
    private String info;
    private String vip_power;
    private int startIndex;
    private int endIndex;
    private int levelTextColor;


    public InfoLevelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);

    }

    private void init(AttributeSet attrs) {
        // Inflation comes first so the findViewById lookups below succeed.
        LayoutInflater.from(mContext).inflate(R.layout.view_info_level, this);
        TypedArray mTypedArray = mContext.obtainStyledAttributes(attrs, R.styleable.InfoLevelView);
        level = mTypedArray.getString(R.styleable.InfoLevelView_level);
        info = mTypedArray.getString(R.styleable.InfoLevelView_info);
        vip_power = mTypedArray.getString(R.styleable.InfoLevelView_vip_power);
        startIndex = mTypedArray.getInt(R.styleable.InfoLevelView_start_index, -1);
        endIndex = mTypedArray.getInt(R.styleable.InfoLevelView_end_index, -1);
        info = mTypedArray.getString(R.styleable.InfoLevelView_info);
        // Falls back to an opaque grey-blue ARGB when the attribute is missing.
        levelTextColor = mTypedArray.getColor(R.styleable.InfoLevelView_level_textColor, 0xFF8A8D99);
        TextView tvLevel = (TextView) findViewById(R.id.view_tv_level);
        TextView tvInfo = (TextView) findViewById(R.id.view_tv_info);
        TextView tvVipPower = (TextView) findViewById(R.id.tv_vip_power);
        SpannableUtils.setTextSizeAndColorType2(level, tvLevel, 0, 2.0f);
        tvLevel.setTextColor(levelTextColor);
        // The same colour is passed for both the background and the text arguments.
        initTabClick(tvInfo, levelTextColor, levelTextColor, getResources().getDimensionPixelOffset(R.dimen.dp12));
        tvInfo.setText(info);

        // Checks run in the order S, A, B, C, and the first matching letter wins. The ranges are
        // fixed offsets: S takes the last 4 characters, A 3–10, B 5–13, and C both 4–8 and the
        // last 3. If the level attribute is absent, getString returns null and contains throws.
        if (level.contains("S")) {
            SpannableUtils.setTextColorTypeBold(vip_power, tvVipPower, vip_power.length() - 4, vip_power.length(), getResources().getColor(R.color.color_2E2F33));
        } else if (level.contains("A")) {
            SpannableUtils.setTextColorTypeBold(vip_power, tvVipPower, 3, 10, getResources().getColor(R.color.color_2E2F33));
        } else if (level.contains("B")) {
            SpannableUtils.setTextColorTypeBold(vip_power, tvVipPower, 5, 13, getResources().getColor(R.color.color_2E2F33));
        } else if (level.contains("C")) {
            SpannableUtils.setTextColorType2(vip_power, tvVipPower, 4, 8, vip_power.length() - 3, vip_power.length(), getResources().getColor(R.color.color_2E2F33));
        }


        // Recycled only after every attribute has been read.
        mTypedArray.recycle();
    }

    /**
     * 设置边框背景样式
     */
    private void initTabClick(TextView mTv, int backGroundId, int textId, int cornerRadius) {
        ViewSelectorUtil.setView(mTv, backGroundId, textId, cornerRadius);
    }
}
