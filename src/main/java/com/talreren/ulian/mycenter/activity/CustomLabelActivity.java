/*
 * Lets the user pick exactly one tag and return it as the "label" result. The tag can come from
 * category pages loaded through the presenter, or from a custom list in AddTagFlowView whose last
 * entry opens a dialog for adding a new tag. A separate flow layout shows a fixed set of
 * recommended tag strings. Choosing any tag on a category page, or a custom tag through the click
 * callback, sets RESULT_OK and finishes at once.
 */
package com.talreren.ulian.mycenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talreren.base.activites.BasicActivity;
import com.talreren.base.callback.ClickCallBack;
import com.talreren.base.callback.SelectCallBack;
import com.talreren.base.dialog.CustomDialog;
import com.talreren.base.fragment.BasicFragment;
import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.bean.TagBean;
import com.talreren.ulian.mycenter.fragment.AddLabelPersonalFragment;
import com.talreren.ulian.mycenter.fragment.LabelFragment;
import com.talreren.ulian.mycenter.mycenterInterface.IMyCenterView;
import com.talreren.ulian.mycenter.presenter.MyCenterPresenter;
import com.talreren.ulian.mycenter.view.AddTagFlowView;
import com.talreren.ulian.mycenter.view.TabPagerIndicator;
import com.talreren.ulian.mycenter.view.WrapContentHeightViewPager;
import com.talreren.widget.flowlayout.FlowLayout;
import com.talreren.widget.flowlayout.TagAdapter;
import com.talreren.widget.flowlayout.TagFlowLayout;
import com.talreren.widget.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomLabelActivity extends BasicActivity<MyCenterPresenter>implements IMyCenterView {


    @BindView(R.id.addTag_flowView)
    AddTagFlowView addTagFlowView;
    @BindView(R.id.recommend_tagflow)
    TagFlowLayout recommendTagflow;

    /**
     * Filled only by initTagFlowLayout with fixed strings.
     */
    private List<String> mRecommdList = new ArrayList<>();//推荐标签
    /**
     * The last entry is treated as the add entry: tapping it opens the dialog, and new tags are
     * inserted just before it. The list must therefore hold at least that one entry before an
     * insert.
     */
    private List<TagBean> mCsutomLabelsList = new ArrayList<>();//自定义的标签
    private List<String> mTitles = new ArrayList<>();
    @BindView(R.id.tabPager_indicator)
    TabPagerIndicator tabPagerIndicator;
    @BindView(R.id.viewPager)
    WrapContentHeightViewPager viewPager;
    private LabelFragment labelFragment1;
    private LabelFragment labelFragment2;
    private LabelFragment labelFragment3;
    private LabelFragment labelFragment4;
    private LabelFragment labelFragment5;
    /**
     * Zero means no limit. With a positive value, adding stops once the list holds limitNum custom
     * tags plus the add entry. For example, limitNum 3 stops at 4 entries.
     */
    private int limitNum = 0;
    private List<BasicFragment> baseFragments = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_custom_label;
    }

    protected void initTopBar() {

    }

    @Override
    protected MyCenterPresenter createPresenter() {
        return new MyCenterPresenter();
    }

    private void initTagFlowLayout() {
        mRecommdList.add("厨艺很棒");
        mRecommdList.add("喜欢旅行");
        mRecommdList.add("厨艺很棒");
        mRecommdList.add("喜欢旅行");
        mRecommdList.add("厨艺很棒");
        mRecommdList.add("喜欢旅行");
        recommendTagflow.setAdapter(new TagAdapter<String>(mRecommdList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with no parent, so the layout's root layout params are not applied by
                // the inflater.
                TextView tv = (TextView) LayoutInflater.from(getApplicationContext()).inflate(
                        R.layout.item_tag_flow_layout, null);
                tv.setText(s);
                return tv;
            }
        });
    }

    @Override
    protected void initViews() {
        initTagFlowLayout();
    }

    @Override
    protected void initData() {
        mPresenter.getAllTags();
        // Called again after each addition to redraw the list.
        addTagFlowView.setListDatas(mCsutomLabelsList, 0, -1, 1, 1);
        addTagFlowView.getTagFlowLayout().setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Only the last position reacts here; other taps are handled through the
                // ClickCallBack below.
                if(position == mCsutomLabelsList.size() - 1){
                    showCustomLabelDialog();
                }
                return false;
            }
        });
        addTagFlowView.setClickCallBack(new ClickCallBack<TagBean>() {
            @Override
            public void callBack(TagBean bean) {
                Intent intent = new Intent();
                intent.putExtra("label", bean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void showCustomLabelDialog() {
        final CustomDialog labelDialog = new CustomDialog(this);
        labelDialog.setTitle("标签名称");
        final EditText et = new EditText(this);
        addView(labelDialog, et);
        labelDialog.show();
        // The width is three quarters of the screen width, for example 1080 px gives 810 px.
        labelDialog.setLayoutWidth(DisplayUtil.getDisplay(this).widthPixels * 3 / 4);
        labelDialog.setLeftButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                labelDialog.dismiss();
            }
        });

        labelDialog.setRightButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes first. Blank or whitespace-only input is then ignored.
                labelDialog.dismiss();
                String labelStr = et.getText().toString().trim();
                if (!TextUtils.isEmpty(labelStr)) {
                    // Adding is refused silently once the limit is reached.
                    if (limitNum > 0 && mCsutomLabelsList.size() == limitNum + 1) {
                        return;
                    }
                    TagBean bean = new TagBean();
                    bean.setTagName(labelStr);
                    // Tags typed here all carry id 0, unlike tags loaded from the server.
                    bean.setTagId(0);
                    mCsutomLabelsList.add(mCsutomLabelsList.size() -1,bean);
                    addTagFlowView.setListDatas(mCsutomLabelsList,0,-1,1,1);
                }
            }
        });
    }

    private void addView(CustomDialog dialog, EditText et) {
        dialog.setContentView(et);
        // The cast assumes setContentView placed the EditText in a LinearLayout and gave it layout
        // params.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) et.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        et.setLayoutParams(layoutParams);
        et.setBackground(getResources().getDrawable(R.drawable.dialog_et));
        et.setHint("请输入(限10字以内)");
        et.setMaxEms(10);
        // LengthFilter caps input at 10 characters. setMaxEms only limits the field's width.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        et.setGravity(Gravity.CENTER);
        // Padding is vertical only; the text is centred horizontally by the gravity.
        et.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.dp15), 0, getResources().getDimensionPixelOffset(R.dimen.dp15));
        et.setHintTextColor(getResources().getColor(R.color.color_B8BCCC));
    }

    @Override
    public void getAllTags(HashMap<String, List<TagBean>> map) {
        // Builds the category pages as AddHeartHimLabelActivity does, but without a preselection
        // list.
        if (map != null && map.size() > 0) {
            mTitles.addAll(map.keySet());
            for (int i = 0; i < mTitles.size(); i++) {
                final AddLabelPersonalFragment fragment = new AddLabelPersonalFragment();
                Bundle bundle = new Bundle();
                final ArrayList<TagBean> mLists = (ArrayList<TagBean>) map.get(mTitles.get(i));
                bundle.putParcelableArrayList("labelList", mLists);
                fragment.setArguments(bundle);
                baseFragments.add(fragment);
                fragment.setSelectCallBack(new SelectCallBack<Integer>() {
                    @Override
                    public void callBack(View view, Integer integer, boolean isSelected) {
                        // Any tap returns the tapped tag at once, whether isSelected is true or
                        // false.
                        Intent intent = new Intent();
                        intent.putExtra("label",mLists.get(integer));
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                });
            }
            // Keeps every category page alive across swipes.
            viewPager.setOffscreenPageLimit(mTitles.size());
            tabPagerIndicator.setTitils(mTitles, getResources().getDimensionPixelOffset(R.dimen.dp16), getSupportFragmentManager(), viewPager, baseFragments, 0);
        }

    }

}
