/*
 * Lists the logged-in member's answers to the three questions, loaded through the presenter and
 * delivered to getAnswerThree. Each card shows the saved answer, or the default content when no
 * answer exists. Tapping a card opens EditThreeQueActivity for a result with every field of that
 * entry. A RESULT_OK under REQUEST_CODE reloads the whole list, and the add row opens the question
 * picker.
 */
package com.talreren.ulian.mycenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talreren.base.activites.BasicActivity;
import com.talreren.base.adapter.CommonAdapter;
import com.talreren.base.adapter.ViewHolder;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.base.callback.ClickCallBack;
import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.R2;
import com.talreren.ulian.mycenter.bean.ThreeAnswerQuesBean;
import com.talreren.ulian.mycenter.mycenterInterface.IMyCenterView;
import com.talreren.ulian.mycenter.presenter.MyCenterPresenter;
import com.talreren.ulian.mycenter.view.CardView;

import java.util.ArrayList;
import java.util.List;

/**
 * 三个问题答案列表
 */
public class ThreeQuestionsAnswersActivity extends BasicActivity<MyCenterPresenter> implements IMyCenterView {

	@BindView(R2.id.btn_save)
	Button btnSave;
	@BindView(R2.id.tv_add_lebel_ll)
	LinearLayout tvAddLebelLl;
	@BindView(R2.id.recyclerView)
	RecyclerView recyclerView;
	private CommonAdapter<ThreeAnswerQuesBean> commonAdapter;
	List<ThreeAnswerQuesBean> mThreeQuesList = new ArrayList<>();
	/**
	 * Tags edits started from a card so that onActivityResult reloads only after those edits
	 * return.
	 */
	private static final int REQUEST_CODE = 100;

	@Override
	protected int initLayout() {
		return R.layout.activity_three_questions;
	}

	@Override
	protected MyCenterPresenter createPresenter() {
		return new MyCenterPresenter();
	}

	protected void initTopBar() {

	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void initData() {
		//获取答案列表
		mPresenter.getThressAnswerList(UserLoginHelp.getInstance().getUserMemberId() + "");
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		commonAdapter = new CommonAdapter<ThreeAnswerQuesBean>(this, R.layout.item_three_ques, mThreeQuesList) {
			@Override
			protected void convert(ViewHolder holder, ThreeAnswerQuesBean threeQuesBean, int position) {
				// An empty or null answer falls back to the default content, so a card never shows
				// blank text.
				if (!TextUtils.isEmpty(threeQuesBean.getValuesAnswer())) {
					holder.setText(R.id.tv_content_photo, threeQuesBean.getValuesAnswer());
				} else {
					holder.setText(R.id.tv_content_photo, threeQuesBean.getDefaultContent());
				}
				holder.setText(R.id.view_tv_three_label, threeQuesBean.getValuesTitle());
				CardView card_light_label2 = holder.getView(R.id.card_light_label2);
				// Taps come through the card's own callback, not a view click listener; the Bundle
				// carries the ids and check status the editor needs.
				card_light_label2.setCallBack(new ClickCallBack() {
					@Override
					public void callBack(Object obj) {
						Bundle bundle = new Bundle();
						bundle.putString("title", threeQuesBean.getValuesTitle());
						bundle.putString("hintContent", threeQuesBean.getDefaultContent());
						bundle.putInt("valuesId", threeQuesBean.getValuesId());
						bundle.putInt("memberValuesId", threeQuesBean.getMemberValuesId());
						bundle.putInt("checkStatus", threeQuesBean.getCheckStatus());
						bundle.putString("valuesAnswer", threeQuesBean.getValuesAnswer());
						// Started for a result so a successful edit can trigger a reload.
						jumpActivityForParamsForResult(bundle, EditThreeQueActivity.class, REQUEST_CODE);
					}
				});
			}
		};
		recyclerView.setAdapter(commonAdapter);
	}

	@OnClick({R2.id.tv_add_lebel_ll, R2.id.btn_save})
	public void onViewClicked(View view) {
		if (view.getId() == R.id.tv_add_lebel_ll) {
			// Started without a result code, so returning from the picker does not reload this
			// list.
			jumpActivity(ThreeQuesSelectActivity.class);
		} else if (view.getId() == R.id.btn_save) {

		}
	}

	/**
	 * 答案列表
	 */
	@Override
	public void getAnswerThree(List<ThreeAnswerQuesBean> list) {
		// A null list is ignored; otherwise the shared list is replaced in place so the adapter
		// sees the new entries.
		if (list != null) {
			mThreeQuesList.clear();
			mThreeQuesList.addAll(list);
			commonAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results and other request codes are ignored; a successful edit asks for the
		// list again for the same member id.
		if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			mPresenter.getThressAnswerList(UserLoginHelp.getInstance().getUserMemberId() + "");
		}
	}
}
