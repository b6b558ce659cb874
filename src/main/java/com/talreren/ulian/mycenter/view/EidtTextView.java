/*
 * Wraps an inflated layout holding a text field and a counter. The limitNum attribute caps the
 * input length through a LengthFilter, and the counter shows current length over limit. With the
 * default of 0, the filter accepts no characters.
 */
package com.talreren.ulian.mycenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talreren.ulian.mycenter.R;

public class EidtTextView extends LinearLayout {

    @BindView(R.id.et_ideal_life)
    EditText etIdealLife;
    @BindView(R.id.tv_num_limit)
    TextView tvNumLimit;

    private Context mContext;
    private int limitNum = 0;

    public EidtTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.EditTextView);
        //获取字数上限
        limitNum = typedArray.getInt(
                R.styleable.EditTextView_limitNum,
                0);

        typedArray.recycle();
        // init inflates the layout, so the bound child views exist only after this call.
        init();
    }

    public String getContent(){
      // Returns the text trimmed, while the counter counts the raw length including surrounding
      // spaces.
      return etIdealLife.getText().toString().trim();
    }
    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.view_edit_text, this);
        // Must follow inflation, or the bound views would not be found.
        ButterKnife.bind(this);
        tvNumLimit.setText("0" + "/" + limitNum);
        etIdealLife.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limitNum)});
        etIdealLife.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including setText calls, so the counter always matches
                // the field.
                tvNumLimit.setText(s.length() + "/" + limitNum);
            }
        });
    }

    public void setEtIdealLife(String s){
        // Text set here passes through the length filter and updates the counter via the watcher.
        etIdealLife.setText(s);
    }


    public void setHint(String hint){
        etIdealLife.setHint(hint);
    }
}
