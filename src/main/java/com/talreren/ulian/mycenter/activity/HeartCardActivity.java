/*
 * Shows the member's three highlight cards beside a fixed example card. initViews reads the
 * member's sex, makes each card open EditHeartCardActivity with the card at its position, and
 * requests the cards. showMemberCardsList fills positions 1 to 3 from the presenter's list,
 * matching on cardOrder. Any return from the editor fetches the list again. initData fills the
 * example card from sex, which keeps its default of 0 until initViews reads the bundle.
 */
package com.talreren.ulian.mycenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.talreren.base.activites.BasicActivity;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.base.callback.ClickCallBack;
import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.R2;
import com.talreren.ulian.main.bean.HeartCardBean;
import com.talreren.ulian.mycenter.mycenterInterface.IMyCenterView;
import com.talreren.ulian.mycenter.presenter.MyCenterPresenter;
import com.talreren.ulian.mycenter.view.CardView;
import com.talreren.widget.BaseTitleBar;

import java.util.ArrayList;
import java.util.List;

public class HeartCardActivity extends BasicActivity<MyCenterPresenter> implements IMyCenterView {

    @BindView(R2.id.base_title_bar)
    BaseTitleBar baseTitleBar;
    @BindView(R2.id.btn_save)
    Button btnSave;
    @BindView(R2.id.card_light_label1)
    CardView cardLightLabel1;
    @BindView(R2.id.card_light_label2)
    CardView cardLightLabel2;
    @BindView(R2.id.card_light_label3)
    CardView cardLightLabel3;
    @BindView(R2.id.card_light_label_eg)
    CardView cardLightLabelEg;

    /**
     * Each position has its own request code, but onActivityResult refetches everything without
     * checking which code came back.
     */
    private static final int REQUEST_CODE_LABELONE = 100;
    private static final int REQUEST_CODE_LABELTWO = 200;
    private static final int REQUEST_CODE_LABELTHREE = 300;
    @BindView(R2.id.ll_save)
    LinearLayout llSave;
    /**
     * Drawable resource ids for the example card's photos, chosen by sex in initData.
     */
    private List<Integer> egPhotosList = new ArrayList<>();
    private List<Integer> photosList = new ArrayList<>();
    /**
     * 0 selects the first example set, and any other value selects the second.
     */
    private int sex = 0;

    /**
     * URL lists for cards 1 to 3. Each list is cleared and refilled on every refresh, so images do
     * not build up.
     */
    private List<String> mDatasList1 = new ArrayList<>();
    private List<String> mDatasList2 = new ArrayList<>();
    private List<String> mDatasList3 = new ArrayList<>();


    @Override
    protected int initLayout() {
        return R.layout.activity_heart_card;
    }

    @Override
    protected MyCenterPresenter createPresenter() {

        return new MyCenterPresenter();
    }

    protected void initTopBar() {

    }

    @Override
    protected void initViews() {


        if (getIntent().getBundleExtra("bundle") != null) {
            sex = getIntent().getBundleExtra("bundle").getInt("sex", 0);
        }

        cardLightLabel1.setCallBack(new ClickCallBack<View>() {
            @Override
            public void callBack(View view) {
                // The matching card, or null before any cards arrive, goes to the editor under the
                // key "card".
                Bundle bundle = new Bundle();
                bundle.putSerializable("card", cardOfOrder(1));

                jumpActivityForParamsForResult(bundle, EditHeartCardActivity.class, REQUEST_CODE_LABELONE);

            }
        });
        cardLightLabel2.setCallBack(new ClickCallBack<View>() {
            @Override
            public void callBack(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("card", cardOfOrder(2));
                jumpActivityForParamsForResult(bundle, EditHeartCardActivity.class, REQUEST_CODE_LABELTWO);

            }
        });
        cardLightLabel3.setCallBack(new ClickCallBack<View>() {
            @Override
            public void callBack(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("card", cardOfOrder(3));
                jumpActivityForParamsForResult(bundle, EditHeartCardActivity.class, REQUEST_CODE_LABELTHREE);
            }
        });

        mPresenter.getMemberCards(UserLoginHelp.getInstance().getUserMemberId() + "");
    }

    /**
     * 该位置(名片顺序)上的卡片，没有时为null
     */
    private HeartCardBean cardOfOrder(int cardOrder) {
        // A linear scan in which the first match wins, so duplicate cardOrder values after the
        // first are never returned.
        for (HeartCardBean cardBean : cardBeansList) {
            if (cardBean.getCardOrder() == cardOrder) {
                return cardBean;
            }
        }
        return null;
    }

    private void jumpEditHeart(int requestcode) {

        // Opens the editor with no "card" extra.
        startActivityForResult(new Intent(this, EditHeartCardActivity.class), requestcode);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Pushes the example card's bottom margin past the save bar. The bar's height is read
        // here, when focus changes after layout, when it is no longer 0. For example, a 150px bar
        // with dp12 = 36px gives a bottom margin of 186px. The params are changed in place each
        // time focus changes.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardLightLabelEg.getLayoutParams();
        layoutParams.setMargins(getResources().getDimensionPixelOffset(R.dimen.dp12), getResources().getDimensionPixelOffset(R.dimen.dp12),
                getResources().getDimensionPixelOffset(R.dimen.dp12), llSave.getHeight() + getResources().getDimensionPixelOffset(R.dimen.dp12));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refetches for every request code and result code, including a cancelled edit.
        mPresenter.getMemberCards(UserLoginHelp.getInstance().getUserMemberId() + "");
    }

    @Override
    protected void initData() {

        // Cleared first so that calling this again does not duplicate the four photos.
        egPhotosList.clear();
        if (sex == 0) {
            cardLightLabelEg.setViewTvLightLabel("阳光暖男");
            cardLightLabelEg.setViewTvLightLabelDrawableColor(getResources().getColor(R.color.color_7F57DB), getResources().getColor(R.color.color_D0BBFF));
            cardLightLabelEg.setTvContentPhoto("平时很喜欢游泳与打网球，酣畅淋漓的感觉特别放松，让自己感觉精力充沛！");
            cardLightLabelEg.setViewTvEdit(false);
            egPhotosList.add(R.mipmap.man1);
            egPhotosList.add(R.mipmap.man2);
            egPhotosList.add(R.mipmap.man3);
            egPhotosList.add(R.mipmap.man4);
            // The first argument takes URL strings and the second takes local drawable ids; this
            // card uses only the drawables, while the member cards do the reverse.
            cardLightLabelEg.setAdapter(null, egPhotosList);
        } else {

            cardLightLabelEg.setViewTvLightLabel("厨艺很棒");
            cardLightLabelEg.setViewTvLightLabelDrawableColor(getResources().getColor(R.color.color_7F57DB), getResources().getColor(R.color.color_D0BBFF));
            cardLightLabelEg.setTvContentPhoto("平时有空喜欢下厨，尝试各种新菜，还喜欢烘培，看看我的出品，有没有很馋？");
            cardLightLabelEg.setViewTvEdit(false);
            egPhotosList.add(R.mipmap.women1);
            egPhotosList.add(R.mipmap.women2);
            egPhotosList.add(R.mipmap.women3);
            egPhotosList.add(R.mipmap.women4);
            cardLightLabelEg.setAdapter(null, egPhotosList);


        }

    }

    @OnClick(R2.id.btn_save)
    public void onViewClicked() {

    }

    /**
     * Starts empty, so cardOfOrder returns null until the first response replaces this list with
     * the presenter's.
     */
    List<HeartCardBean> cardBeansList = new ArrayList<>();

    @Override
    public void showMemberCardsList(List<HeartCardBean> cardBeansList) {

        // A null list leaves the current cards and their data unchanged.
        if (cardBeansList != null) {
            this.cardBeansList = cardBeansList;

            // Only orders 1, 2 and 3 are displayed, and other values are skipped. A position with
            // no card in the new list keeps what it showed before.
            for (int i = 0; i < cardBeansList.size(); i++) {
                HeartCardBean cardBean = cardBeansList.get(i);
                if (cardBean.getCardOrder() == 1) {
                    cardLightLabel1.setTvContentPhoto(cardBean.getCardContent());
                    cardLightLabel1.setViewTvLightLabelDrawableColor(getResources().getColor(R.color.color_7F57DB), getResources().getColor(R.color.color_D0BBFF));
                    cardLightLabel1.setViewTvLightLabel(cardBean.getTagName());
                    mDatasList1.clear();
                    // With a null image list the URL list is still cleared, but setAdapter is not
                    // called for this card.
                    if (cardBean.getCardImgList() != null) {

                        for (int j = 0; j < cardBean.getCardImgList().size(); j++) {
                            mDatasList1.add(cardBean.getCardImgList().get(j).getImgUrl());
                        }
                        cardLightLabel1.setAdapter(mDatasList1, null);
                    }
                }

                if (cardBean.getCardOrder() == 2) {
                    cardLightLabel2.setTvContentPhoto(cardBean.getCardContent());
                    cardLightLabel2.setViewTvLightLabelDrawableColor(getResources().getColor(R.color.color_7F57DB), getResources().getColor(R.color.color_D0BBFF));
                    cardLightLabel2.setViewTvLightLabel(cardBean.getTagName());
                    mDatasList2.clear();

                    if (cardBean.getCardImgList() != null) {

                        for (int j = 0; j < cardBean.getCardImgList().size(); j++) {
                            mDatasList2.add(cardBean.getCardImgList().get(j).getImgUrl());
                        }
                        cardLightLabel2.setAdapter(mDatasList2, null);
                    }
                }
                if (cardBean.getCardOrder() == 3) {
                    cardLightLabel3.setTvContentPhoto(cardBean.getCardContent());
                    cardLightLabel3.setViewTvLightLabelDrawableColor(getResources().getColor(R.color.color_7F57DB), getResources().getColor(R.color.color_D0BBFF));
                    cardLightLabel3.setViewTvLightLabel(cardBean.getTagName());
                    mDatasList3.clear();

                    if (cardBean.getCardImgList() != null) {

                        for (int j = 0; j < cardBean.getCardImgList().size(); j++) {
                            mDatasList3.add(cardBean.getCardImgList().get(j).getImgUrl());
                        }
                        cardLightLabel3.setAdapter(mDatasList3, null);
                    }
                }
            }
        }
    }
}
