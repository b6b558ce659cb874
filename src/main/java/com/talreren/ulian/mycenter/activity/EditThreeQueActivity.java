/*
 * Lets the member write, or replace, the answer to one question. initData reads the question text,
 * hint, any existing answer and the ids from the "bundle" extra. Save sends the typed answer
 * through the presenter. Delete first asks for confirmation in a dialog and then asks the
 * presenter to remove the current answer. When the presenter reports back through saveThree or
 * delThree, the screen returns RESULT_OK and closes.
 */
package com.talreren.ulian.mycenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talreren.base.activites.BasicActivity;
import com.talreren.base.dialog.CustomDialog;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.R2;
import com.talreren.ulian.mycenter.bean.ThreeAnswerQuesBean;
import com.talreren.ulian.mycenter.mycenterInterface.IMyCenterView;
import com.talreren.ulian.mycenter.presenter.MyCenterPresenter;
import com.talreren.ulian.mycenter.view.EidtTextView;
import com.talreren.widget.dialog.ToastUtil;
import com.talreren.widget.utils.DisplayUtil;

public class EditThreeQueActivity extends BasicActivity<MyCenterPresenter> implements IMyCenterView {


    @BindView(R2.id.tv_ques_title)
    TextView tvQuesTitle;
    @BindView(R2.id.btn_save)
    Button btnSave;
    /**
     * Question text, placeholder hint and existing answer, all read from the "bundle" extra in
     * initData; each stays null when the extra is absent.
     */
    String title;
    String hintContent;
    String valuesAnswer;
    @BindView(R2.id.tv_delete_question)
    TextView tvDeleteQuestion;
    @BindView(R2.id.view_et_introduce)
    EidtTextView viewEtIntroduce;
    /**
     * Identifies the member's existing answer for delMemberThreeValues; -1 when the bundle lacks
     * the key, but 0 (the field default) when there is no bundle at all.
     */
    private int memberValuesId;
    private int checkStatus;
    /**
     * Question id sent with the saved answer; stays 0 when not supplied.
     */
    int vauesId = 0;

    ThreeAnswerQuesBean threeAnswerQuesBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_edit_ques;
    }

    @Override
    protected MyCenterPresenter createPresenter() {
        return new MyCenterPresenter();
    }

    protected void initTopBar() {

    }

    /**
     * Writes into the bound views, so those views must already be assigned before this runs.
     */
    @Override
    protected void initData() {

        if (getIntent().getBundleExtra("bundle") != null) {
            title = getIntent().getBundleExtra("bundle").getString("title");
            hintContent = getIntent().getBundleExtra("bundle").getString("hintContent");
            valuesAnswer = getIntent().getBundleExtra("bundle").getString("valuesAnswer");

            // TextUtils.isEmpty treats both null and "" as empty, so a blank existing answer
            // counts as no answer: the delete link is hidden and the hint is shown instead of
            // prefilled text.
            if (!TextUtils.isEmpty(valuesAnswer)) {
                tvDeleteQuestion.setVisibility(View.VISIBLE);
                viewEtIntroduce.setEtIdealLife(valuesAnswer);
            } else {
                tvDeleteQuestion.setVisibility(View.GONE);
                viewEtIntroduce.setHint(hintContent);
            }

            vauesId = getIntent().getBundleExtra("bundle").getInt("valuesId", 0);

            tvQuesTitle.setText(title);

            memberValuesId = getIntent().getBundleExtra("bundle").getInt("memberValuesId", -1);
            checkStatus = getIntent().getBundleExtra("bundle").getInt("checkStatus", -1);
        }


    }

    @Override
    protected void initViews() {

    }


    @OnClick({R2.id.btn_save, R2.id.tv_delete_question})
    public void onViewClicked(View view) {
        // Compares with R.id values, while the annotation uses R2.id constants for the same two
        // views.
        if (view.getId() == R.id.btn_save) {
            // 保存问答的回答
            String content = viewEtIntroduce.getContent();
            // A null or empty answer stops here with a toast, and no request is sent.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.toast(this, "答案不能为空");
                return;
            }
            // The member id is turned into a String by concatenating it with "".
            mPresenter.saveMemberThreeValues(UserLoginHelp.getInstance().getUserMemberId() + "",
                    vauesId, content);
        } else if (view.getId() == R.id.tv_delete_question) {
            showDeleteDialog();
        }
    }


    /**
     * The dialog is shown before its width is set. The width is three quarters of the screen in
     * integer pixels: for example 1080 * 3 / 4 = 810, and 1081 gives 3243 / 4 = 810.
     */
    private void showDeleteDialog() {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setTitle("替换确认");
        addView(customDialog, new TextView(this));
        customDialog.show();

        int screenWidth = DisplayUtil.getDisplay(this).widthPixels;

        customDialog.setLayoutWidth(screenWidth * 3 / 4);
        customDialog.setLeftButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        // Dismisses straight after requesting the delete, without waiting for the result; the
        // activity itself closes later, in delThree.
        customDialog.setRightButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 删除原问答
                mPresenter.delMemberThreeValues(memberValuesId, checkStatus);
                customDialog.dismiss();
            }
        });
    }

    /**
     * Expects setContentView to place the view inside a LinearLayout parent. The cast on the next
     * lines fails if its layout params are of another type or null.
     */
    private void addView(CustomDialog customDialog, TextView view) {

        customDialog.setContentView(view);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setGravity(Gravity.CENTER);
        view.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp30), 0,
                getResources().getDimensionPixelOffset(R.dimen.dp30), 0);
        view.setText("你确定要替换此问答吗?原问答的内容将被替换");

    }


    /**
     * An empty Intent with RESULT_OK is enough to tell the caller that the answer changed.
     */
    @Override
    public void saveThree(Object object) {
        ToastUtil.toast(this, "回答题目成功");
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void delThree(Object object) {
        ToastUtil.toast(this, "替换成功");
        setResult(RESULT_OK, new Intent());
        finish();
    }

}
