/*
 * Edits one piece of "ideal life" text. initData asks MyCenterPresenter for the current text, and
 * showIdealLifeDatas puts it in the editor. Save rejects empty input, otherwise it calls
 * addIdealLife, and addIdealLifeDatas shows a success toast and closes the screen.
 */
package com.talreren.ulian.mycenter.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talreren.base.activites.BasicActivity;
import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.R2;
import com.talreren.ulian.mycenter.bean.IdealLifeBean;
import com.talreren.ulian.mycenter.mycenterInterface.IMyCenterView;
import com.talreren.ulian.mycenter.presenter.MyCenterPresenter;
import com.talreren.ulian.mycenter.view.EidtTextView;
import com.talreren.widget.dialog.ToastUtil;

public class IdealLifeActivity extends BasicActivity<MyCenterPresenter> implements IMyCenterView {
    @BindView(R2.id.tv_ideal_title)
    TextView tvIdealTitle;

    private static final String CONTENT = "Content";
    @BindView(R2.id.btn_save)
    Button btnSave;
    @BindView(R2.id.view_et_content)
    EidtTextView viewEtContent;

    @Override
    protected int initLayout() {
        return R.layout.activity_ideal_life;
    }

    @Override
    protected MyCenterPresenter createPresenter() {
        return new MyCenterPresenter();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        //获取理想生活内容 更新界面显示
        mPresenter.getIdealLife();
    }

    protected void initTopBar() {

    }

    /**
     * Empty or null content stops here with a toast, so the presenter never receives blank text.
     */
    @OnClick(R2.id.btn_save)
    public void onViewClicked() {
        String content = viewEtContent.getContent();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.toast(this, "理想生活内容不能为空");
            return;
        }
        // The second argument is the same fixed string on every save; only the content comes from
        // the user.
        mPresenter.addIdealLife(content, "33,333,3333");
    }

    /**
     * Presenter callback carrying the fetched text; getIdealLife on the bean is read without a
     * null check.
     */
    @Override
    public void showIdealLifeDatas(IdealLifeBean idealLifeBean) {
        //更新数据显示
        viewEtContent.setEtIdealLife(idealLifeBean.getIdealLife());
    }

    /**
     * Called by the presenter once the save has gone through.
     */
    @Override
    public void addIdealLifeDatas() {
        ToastUtil.toast(this, "提交成功");
        finish();

    }
}
