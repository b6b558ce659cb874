/*
 * Lets the user create or edit a card made of one tag label, an introduction text and up to
 * limitNum images, then hands it to MyCenterPresenter for saving. initData fills the fields from
 * an optional card in the intent. The image picker and CustomLabelActivity both report back
 * through onActivityResult, and the save button checks the input and builds a SaveCardBean.
 * mPhotos is the list photoView is set up with, and mSelectLists marks the latest picker batch
 * inside it so a new pick swaps only that batch. A successful save arrives in saveMemberCardsList,
 * which closes the screen.
 */
package com.talreren.ulian.mycenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talreren.base.activites.BasicActivity;
import com.talreren.base.callback.ClickCallBack;
import com.talreren.base.callback.SelectCallBack;
import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.R2;
import com.talreren.ulian.main.bean.HeartCardBean;
import com.talreren.ulian.mycenter.bean.SaveCardBean;
import com.talreren.ulian.mycenter.bean.TagBean;
import com.talreren.ulian.mycenter.mycenterInterface.IMyCenterView;
import com.talreren.ulian.mycenter.presenter.MyCenterPresenter;
import com.talreren.ulian.mycenter.view.EidtTextView;
import com.talreren.ulian.mycenter.view.PhotoPublishView;
import com.talreren.widget.dialog.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class EditHeartCardActivity extends BasicActivity<MyCenterPresenter> implements IMyCenterView {

    @BindView(R2.id.tv_add_lebel)
    TextView tvAddLebel;
    @BindView(R2.id.btn_save)
    Button btnSave;
    @BindView(R2.id.tv_add_lebel1)
    TextView tvAddLebel1;
    @BindView(R2.id.iv_delete)
    ImageView ivDelete;
    @BindView(R2.id.fl)
    FrameLayout fl;
    @BindView(R2.id.photo_view)
    PhotoPublishView photoView;
    @BindView(R2.id.view_et_introduce)
    EidtTextView viewEtIntroduce;

    /**
     * Non-null only when the intent's bundle carried a card under the key card, and then the
     * screen opens in edit mode.
     */
    HeartCardBean cardBean; //已经存在的数据
    Bundle bundle;
    /**
     * Saved images keep their URL as compress path and newly picked ones keep a local path, and
     * save tells them apart by whether that path contains http.
     */
    private List<LocalMedia> mPhotos = new ArrayList<>();
    private int limitNum = 4;
    /**
     * Most recent picker result. It is passed back to the picker as preselection, and it is the
     * set removed from mPhotos before the next result is added.
     */
    private List<LocalMedia> mSelectLists = new ArrayList<>();
    private int deleteId = -1;//删除图片的id值
    private String labelName;  //标签名称

    /**
     * tagId, memberId and cardOrder stay 0 for a new card. initData overwrites them from an
     * existing card, and the label result overwrites tagId.
     */
    private int tagId = 0;  //标签id
    private int memberId = 0;  //会员id
    private int cardOrder = 0;     //名片顺序
    private String cardContent = ""; //名片内容

    private List<SaveCardBean.CardImgList> mDataLists = new ArrayList<>();
    private static final int REQUEST_CODE_EDIT = 101;

    protected void initTopBar() {

    }

    @Override
    protected void initViews() {
        viewEtIntroduce.setHint("写写和亮点标签有关的内容吧…");
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_edit_heart_card;
    }

    @Override
    protected void initData() {
        bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            cardBean = (HeartCardBean) bundle.getSerializable("card");
            if (cardBean != null) {
                // An existing card already has a label, so the add-label entry is hidden and the
                // frame showing the label name is made visible.
                tvAddLebel1.setVisibility(View.GONE);
                labelName = cardBean.getTagName();
                tagId = cardBean.getTagId();
                memberId = cardBean.getMemberId();
                cardOrder = cardBean.getCardOrder();
                cardContent = cardBean.getCardContent();
                fl.setVisibility(View.VISIBLE);
                tvAddLebel.setText(cardBean.getTagName());
                viewEtIntroduce.setEtIdealLife(cardContent);
                if (cardBean.getCardImgList() != null) {
                    // Each saved image becomes a LocalMedia marked compressed, so one list type
                    // holds both saved and newly picked images.
                    mPhotos.clear();
                    for (int i = 0; i < cardBean.getCardImgList().size(); i++) {
                        LocalMedia media = new LocalMedia();
                        media.setCompressed(true);
                        media.setCompressPath(cardBean.getCardImgList().get(i).getImgUrl());
                        mPhotos.add(media);
                    }
                }
            }
        }
        // limitNum here is the same value the picker receives as its maximum selection.
        photoView.setDataList(mPhotos, getResources().getDimensionPixelOffset(R.dimen.dp75), 2, 4, getResources().getDimensionPixelOffset(R.dimen.dp4), limitNum);
        photoView.setCallBack(new ClickCallBack() {
            @Override
            public void callBack(Object obj) {
                //跳转到图片视频界面
                jumpPhotoVideoActivity();
            }
        });

        photoView.setSelectCallBack(new SelectCallBack<LocalMedia>() {
            @Override
            public void callBack(View view, LocalMedia localMedia, boolean isDelete) {
                // Drops the item from the current batch whatever isDelete says, so it is not
                // preselected the next time the picker opens.
                mSelectLists.remove(localMedia);
            }
        });
    }

    /**
     * 跳转到图片视频界面
     */
    private void jumpPhotoVideoActivity() {
        // Opens the image gallery, and the result comes back to onActivityResult under
        // PictureConfig.CHOOSE_REQUEST. Compression is turned on, and save reads each picked
        // item's compress path.
        PictureSelector.create(EditHeartCardActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(limitNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(false)//是否预览图片
                .previewVideo(true)//是否预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)//是否显示拍照按钮
                .isZoomAnim(true)
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//设置是否开启同步或异步
                .glideOverride(160, 160)// 设置glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪是否可拖拽
                .selectionMedia(mSelectLists)// 是否传入已选图片
                .videoMaxSecond(15)
                .videoMinSecond(10)
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @OnClick({R2.id.tv_add_lebel1, R2.id.btn_save, R2.id.iv_delete})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_add_lebel1) {
            //跳转自定义界面
            jumpActivityForResult(CustomLabelActivity.class, REQUEST_CODE_EDIT);
        } else if (view.getId() == R.id.btn_save) {
            // Content is checked before the label, so with both empty only the content message
            // shows.
            cardContent = viewEtIntroduce.getContent();
            if (TextUtils.isEmpty(cardContent)) {
                ToastUtil.toast(this, "内容不能为空");
                return;
            }
            if (TextUtils.isEmpty(labelName)) {
                ToastUtil.toast(this, "请添加标签");
                return;
            }
            SaveCardBean saveCardBean = new SaveCardBean();;
            saveCardBean.setCardContent(cardContent);
            saveCardBean.setCardOrder(cardOrder);
            // memberId is sent as text, which is "0" for a card that did not come from the intent.
            saveCardBean.setMemberId(memberId + "");
            saveCardBean.setTagId(tagId);
            saveCardBean.setTagName(labelName);
            mDataLists.clear();
            // imgOrder is the index in mPhotos, counting the skipped saved images. With [saved,
            // saved, new], the new image is sent with imgOrder 2.
            for (int i = 0; i < mPhotos.size(); i++) { //只保存新增的图片
                if (!mPhotos.get(i).getCompressPath().contains("http")) {
                    LocalMedia media = mPhotos.get(i);
                    SaveCardBean.CardImgList imgList = new SaveCardBean.CardImgList();
                    imgList.setHeight(media.getHeight());
                    imgList.setWidth(media.getWidth());
                    imgList.setImgUrl(media.getCompressPath());
                    imgList.setImgOrder(i);
                    mDataLists.add(imgList);
                }
            }
            saveCardBean.setCardImgLists(mDataLists);
            mPresenter.saveMemberCards(saveCardBean);
        } else if (view.getId() == R.id.iv_delete) {
            fl.setVisibility(View.GONE);
            tvAddLebel1.setVisibility(View.VISIBLE);
            // Clearing the name makes save refuse until a new label is chosen. tagId keeps its old
            // value until then.
            labelName = "";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any Intent returned for REQUEST_CODE_EDIT is taken as a chosen label, read as a TagBean
        // from the extra named label.
        if (data != null && requestCode == REQUEST_CODE_EDIT) {
            //自定义的标签
            TagBean selfLabelBean = data.getParcelableExtra("label");
            labelName = selfLabelBean.getTagName();
            tagId = selfLabelBean.getTagId();
            tvAddLebel.setText(labelName);
            fl.setVisibility(View.VISIBLE);
            tvAddLebel1.setVisibility(View.GONE);
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            // Example: a card with saved s1 and s2 plus an earlier pick of A and B gives
            // [s1,s2,A,B]. A new pick of C removes A and B and leaves [s1,s2,C].
            mPhotos.removeAll(mSelectLists); //换掉上次选的图片，已保存的图片留着
            mSelectLists = PictureSelector.obtainMultipleResult(data);
            mPhotos.addAll(mSelectLists);
            // mPhotos was changed in place, so the view is told to refresh.
            photoView.setChanged();

        }
    }

    @Override
    protected MyCenterPresenter createPresenter() {
        return new MyCenterPresenter();
    }

    @Override
    public void saveMemberCardsList(Object object) {
        //保存成功后返回上级界面
        ToastUtil.toast(this, "心动卡片信息保存成功");
        // Called by the presenter after the save succeeds. It shows the message, then ends this
        // screen.
        finish();
    }
}
