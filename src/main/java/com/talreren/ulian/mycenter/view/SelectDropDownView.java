/*
 * Builds a labelled selection row from the layout_chooseinfo_view layout, set up from XML
 * attributes for the label, the hint and the visibility of select_type_tv. The shown value lives
 * in tvInfo: setChooseRes writes it, switching between the placeholder text and a chosen value and
 * notifying an optional CallBack, while getChooseRes reads it back with the placeholder mapped to
 * an empty string.
 */
package com.talreren.ulian.mycenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talreren.ulian.mycenter.R;
import com.talreren.widget.utils.SpannableUtils;

public class SelectDropDownView extends LinearLayout {
    private TextView tvInfo;
    private TextView tvTypeName;
    private View select_type_tv;

    public SelectDropDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }
    
    private void initView(Context context, AttributeSet attrs) {
        View ll = View.inflate(context, R.layout.layout_chooseinfo_view, this);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SelectDropDownView);
        String typeName = array.getString(R.styleable.SelectDropDownView_typeName);
        String hintSelect = array.getString(R.styleable.SelectDropDownView_hintSelect);
        // Defaults to false, so select_type_tv stays GONE unless the attribute is set.
        boolean select_type = array.getBoolean(R.styleable.SelectDropDownView_selecttype, false);
        // All attribute values are read before recycle(), since the TypedArray must not be used
        // afterwards.
        array.recycle();

        //显示可选的内容
        tvInfo = ll.findViewById(R.id.select_info_tv);
        if (!TextUtils.isEmpty(hintSelect)){
            tvInfo.setHint(hintSelect);
        }
        tvTypeName = ll.findViewById(R.id.select_type_name_tv);
        // A label containing '*' goes to SpannableUtils along with the color_FA595F resource; any
        // other label is set as is, with null becoming empty text.
        if (typeName != null && typeName.contains("*")){
            SpannableUtils.setTextColorType3(typeName, tvTypeName, getResources().getColor(R.color.color_FA595F));
        }else {
            tvTypeName.setText(typeName == null ? "" : typeName);
        }

        select_type_tv = ll.findViewById(R.id.select_type_tv);
        select_type_tv.setVisibility(select_type ? VISIBLE : GONE);
    }

    /**
     * Writes info as the real text, not the TextView hint, in the #FF999999 placeholder color.
     */
    public void setHintInfo(String info){
        tvInfo.setText(info);
        tvInfo.setTextColor(Color.parseColor("#FF999999"));
    }

    public String getChooseRes(){
        String res = tvInfo.getText().toString();
        // After setChooseRes(null), the text is the placeholder, so this returns an empty string.
        return "请选择".equals(res)?"":res;
    }

    public void setChooseRes(String res){
        // Returning early skips the callback too, so repeating the same value notifies only once.
        if (tvInfo.getText().toString().equals(res)) return;
        // Null or empty res shows the placeholder, but the callback still receives res unchanged,
        // possibly null.
        if (TextUtils.isEmpty(res)){
            setHintInfo("请选择");
        }else {
            tvInfo.setText(res);
            tvInfo.setTextColor(Color.parseColor("#FF333333"));
        }
        if (callBack != null){
            callBack.onChooseChange(res);
        }
    }

    /**
     * When this is null, changes are applied without notification.
     */
    CallBack callBack;
    public void setCallBack(CallBack callBack){
        this.callBack = callBack;
    }

    public interface CallBack{
        void onChooseChange(String res);
    }
}
