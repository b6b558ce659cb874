/*
 * Shows two media grids, one for up to photoNum images and one for up to videoNum videos, and each
 * opens the gallery in its own mode when its add action fires. Both grids use the same picker
 * request code, so chooseType records which grid started the pick and onActivityResult uses it to
 * route the result. A confirmed result replaces that grid's list as a whole and refreshes the
 * view, and the other grid stays as it was. The screen runs without a presenter.
 */
package com.talreren.ulian.mycenter.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talreren.base.activites.BasicActivity;
import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.base.callback.ClickCallBack;
import com.talreren.base.callback.SelectCallBack;
import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.R2;
import com.talreren.ulian.mycenter.view.PhotoPublishView;

import java.util.ArrayList;
import java.util.List;

public class EditPhotoActivity extends BasicActivity {

    @BindView(R2.id.view_photo_publish)
    PhotoPublishView viewPhotoPublish;
    @BindView(R2.id.view_video_publish)
    PhotoPublishView viewVideoPublish;

    private List<LocalMedia> mPhotos = new ArrayList<>(); //图片
    private List<LocalMedia> mVideos = new ArrayList<>(); //视频
    private int photoNum = 5; //可以可选择的图片最多张数
    private int videoNum = 3; //可以可选择的视频最多张数
    /**
     * Current picker selection for each grid. It is passed back as preselection, so reopening the
     * gallery shows what is already chosen.
     */
    private List<LocalMedia> selectPhotoList = new ArrayList<>(); //已经选择的图片集合
    private List<LocalMedia> selectVideoList = new ArrayList<>(); //已经选择的视频集合
    private static final String REQUEST_CHOOSE_VIDEO = "CHOOSE_VIDEO";
    private static final String REQUEST_CHOOSE_PHOTO = "CHOOSE_PHOTO";
    /**
     * Set just before each picker launch and read when the result returns. It only ever holds one
     * of the two constants above.
     */
    private String chooseType = REQUEST_CHOOSE_PHOTO;
    private int deleteId = -1;//删除图片的id值
    @Override
    protected BasicIPresenter createPresenter() {
        // This screen creates no presenter.
        return null;
    }

    protected void initTopBar() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_edit_photo;
    }

    @Override
    protected void initData() {
        viewPhotoPublish.setDataList(mPhotos, getResources().getDimensionPixelOffset(R.dimen.dp106), 2, 3, getResources().getDimensionPixelOffset(R.dimen.dp4), photoNum);
        viewPhotoPublish.setCallBack(new ClickCallBack() {
            @Override
            public void callBack(Object obj) {
                //跳转图片界面
                chooseType = REQUEST_CHOOSE_PHOTO;
                jumpPhotoVideoActivity(chooseType, PictureMimeType.ofImage(),photoNum);
            }
        });
        viewPhotoPublish.setSelectCallBack(new SelectCallBack<LocalMedia>() {
            @Override
            public void callBack(View view, LocalMedia localMedia, boolean isDelete) {
                // Removing the item keeps it from being preselected the next time the gallery
                // opens. isDelete is not read.
                selectPhotoList.remove(localMedia);
            }
        });

        viewVideoPublish.setDataList(mVideos, getResources().getDimensionPixelOffset(R.dimen.dp106), 2, 3, getResources().getDimensionPixelOffset(R.dimen.dp4), videoNum);
        viewVideoPublish.setCallBack(new ClickCallBack() {
            @Override
            public void callBack(Object obj) {
                //跳转视频界面
                chooseType = REQUEST_CHOOSE_VIDEO;
                jumpPhotoVideoActivity(chooseType, PictureMimeType.ofVideo(),videoNum);
            }
        });
        viewVideoPublish.setSelectCallBack(new SelectCallBack<LocalMedia>() {
            @Override
            public void callBack(View view, LocalMedia localMedia, boolean isDelete) {
                // Same rule as the photo grid, applied to the video selection.
                selectVideoList.remove(localMedia);
            }
        });
    }

    /**
     * 跳转到图片视频界面
     * @param chooseType     判断跳转 哪个类型的
     * @param chooseMode     上传类型（图片或者视频）
     * @param goalNum        选择的总数量
     */
    private void jumpPhotoVideoActivity(String chooseType, int chooseMode,int goalNum) {
        // chooseMode sets whether the gallery lists images or videos, and goalNum caps how many
        // can be picked, 5 for photos and 3 for videos.
        PictureSelector.create(EditPhotoActivity.this)
                .openGallery(chooseMode)
                .theme(R.style.picture_default_style)
                .maxSelectNum(goalNum)
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(false)//是否预览图片
                .previewVideo(true)//是否预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)//是否显示拍照按钮
                .isZoomAnim(true)
                .enableCrop(false)// 是否裁剪
                .compress(chooseType==REQUEST_CHOOSE_PHOTO)// 是否压缩
                .synOrAsy(true)//设置是否开启同步或异步
                .glideOverride(160, 160)// 设置glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪是否可拖拽
                .selectionMedia(chooseType == REQUEST_CHOOSE_PHOTO ? selectPhotoList : selectVideoList)// 是否传入已选图片
                .videoMaxSecond(60)
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requiring RESULT_OK means a cancelled picker leaves both grids as they were.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            //不同的类型需要判断添加到不同的界面
            if (chooseType == REQUEST_CHOOSE_PHOTO) {
                selectPhotoList = PictureSelector.obtainMultipleResult(data);
                // The list given to the view in initData is cleared and refilled rather than
                // replaced, and then setChanged asks the view to refresh. A second pick that
                // returns 3 items leaves mPhotos with those 3, not 5.
                mPhotos.clear();
                mPhotos.addAll(selectPhotoList);
                viewPhotoPublish.setChanged();
            } else {
                selectVideoList = PictureSelector.obtainMultipleResult(data);
                mVideos.clear();
                mVideos.addAll(selectVideoList);
                viewVideoPublish.setChanged();
            }
        }
    }
}
