/*
 * Lets the user choose tags and write a piece of text, loading any saved values and submitting
 * them through MyCenterPresenter. initViews shows a loading dialog and asks the presenter for
 * saved data, which arrives in getHeartHim(SelectTagBean) and refills mAddLabelsList before the
 * tag view is redrawn. The code treats the last entry of mAddLabelsList as the "add" tile, so real
 * tags are always indexes 0 to size-2. Tapping that tile opens AddHeartHimLabelActivity, and its
 * result replaces the list. Save checks the text and the tags, sends comma-joined tag ids with the
 * text, and saveHeartHim closes the screen.
 */
package com.talreren.ulian.mycenter.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.talreren.base.activites.BasicActivity;
import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.R2;
import com.talreren.ulian.mycenter.bean.SelectTagBean;
import com.talreren.ulian.mycenter.bean.TagBean;
import com.talreren.ulian.mycenter.mycenterInterface.IMyCenterView;
import com.talreren.ulian.mycenter.presenter.MyCenterPresenter;
import com.talreren.ulian.mycenter.view.AddTagFlowView;
import com.talreren.ulian.mycenter.view.EidtTextView;
import com.talreren.widget.dialog.ToastUtil;
import com.talreren.widget.flowlayout.FlowLayout;
import com.talreren.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class HeartForHimActivity extends BasicActivity<MyCenterPresenter> implements IMyCenterView {
    @BindView(R2.id.tv_heart_title)
    TextView tvHeartTitle;
    @BindView(R2.id.addTag_flowView)
    AddTagFlowView addTagFlowView;
    @BindView(R2.id.btn_save)
    Button btnSave;

    /**
     * Sent with the label-picker launch and matched in onActivityResult to recognise that screen's
     * reply.
     */
    private static final int REQUEST_CODE = 303;
    /**
     * Shared by the tag view, the click handler and save; every change is made in place (clear,
     * then addAll), so the same list object is kept throughout.
     */
    private List<TagBean> mAddLabelsList = new ArrayList<>();
    private int limitNum = 5;

    /**
     * Overwritten with the picker's returned list; the click handler declares its own local of the
     * same name.
     */
    private ArrayList<TagBean> labelList = new ArrayList<>();
    @BindView(R2.id.view_et_introduce)
    EidtTextView viewEtIntroduce;

    @Override
    protected int initLayout() {
        return R.layout.activity_heart_him;
    }

    @Override
    protected MyCenterPresenter createPresenter() {
        return new MyCenterPresenter();
    }

    @Override
    protected void initViews() {
        showLoadingDialog("正在获取数据中...");
        mPresenter.getHeartHim();
    }

    @Override
    protected void initData() {
        addTagFlowView.getTagFlowLayout().setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Only the final position, the "add" tile, opens the picker; taps on real tags do
                // nothing here.
                if (position == mAddLabelsList.size() - 1) {
                    //跳到添加标签页面
                    Intent intent = new Intent(HeartForHimActivity.this, AddHeartHimLabelActivity.class);
                    ArrayList<TagBean> labelList = new ArrayList<>();
                    // Copies every entry except the add tile, e.g. [A, B, add] (size 3) sends [A,
                    // B].
                    for (int i = 0; i < mAddLabelsList.size() - 1; i++)
                        labelList.add(mAddLabelsList.get(i));
                    intent.putParcelableArrayListExtra("label", labelList);
                    startActivityForResult(intent, REQUEST_CODE);
                }
                // Returns false for every tap, including the one that opened the picker.
                return false;
            }
        });
        addTagFlowView.setListDatas(mAddLabelsList, limitNum, -1, 2, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent with this request code replaces the list, whatever the result code.
        if (data != null && requestCode == REQUEST_CODE) {
            labelList = data.getParcelableArrayListExtra("label");
            mAddLabelsList.clear();
            mAddLabelsList.addAll(labelList);
            addTagFlowView.setListDatas(mAddLabelsList, limitNum, -1, 2, 2);
        }
    }

    protected void initTopBar() {

    }

    @OnClick(R2.id.btn_save)
    public void onViewClicked() {

        String content = viewEtIntroduce.getContent();

        if (TextUtils.isEmpty(content)) {
            ToastUtil.toast(this, "请输入内容");
            return;
        }

        // A size of 1 means only the add tile is left, so no real tag was chosen.
        if (mAddLabelsList.size() == 1) {
            ToastUtil.toast(this, "请添加标签");
            return;
        }

        StringBuffer stringBufferTag = new StringBuffer();
        // Ids are joined with a trailing comma, e.g. tags with ids 4 and 9 plus the add tile give
        // "4,9,".
        for (int i = 0; i < mAddLabelsList.size() - 1; i++) { //最后一项是“添加”
            stringBufferTag.append(mAddLabelsList.get(i).getTagId() + ",");

        }
        showLoadingDialog("正在提交...");
        mPresenter.addHeartHim(stringBufferTag.toString(), content);
    }

    /**
     * Presenter callback after the save succeeds; it hides the dialog shown in onViewClicked and
     * closes the screen.
     */
    @Override
    public void saveHeartHim() {
        dismissLoadingDialog();
        finish();

    }

    @Override
    public void getHeartHim(SelectTagBean selectTagBean) {
        dismissLoadingDialog();
        mAddLabelsList.clear();
        // If the bean or its tag list is null, the list stays empty and the text is left
        // unchanged, but the view is still redrawn below.
        if(selectTagBean!=null && selectTagBean.getObjectTagList()!=null) {
            mAddLabelsList.addAll(selectTagBean.getObjectTagList());
            viewEtIntroduce.setEtIdealLife(selectTagBean.getObjectContent());
        }
        addTagFlowView.setListDatas(mAddLabelsList, limitNum, -1, 2, 2);

    }
}
