/*
 * Opens PictureSelector screens for picking images, picking videos or taking a photo. Each screen
 * uses GlideImageEngine for thumbnails. The picked media comes back to the given Activity as an
 * activity result under the caller's requestCode.
 */
package com.talreren.base.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.talreren.base.R;

public class PictureHelper {
    /**
     * isCrop switches two things at once: it turns cropping on and image preview off. Crops are
     * fixed at 1:1 with a non-draggable frame, and scaling is allowed but rotation is not. At
     * least one image must be picked, up to maxSelectNum. Compression is on, the camera tile is
     * hidden, and the grid shows four images per row.
     */
    public static void openImageGallery(Activity activity, boolean isCrop, int maxSelectNum, int selectionMode, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideImageEngine.getInstance())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(selectionMode)
                .previewImage(!isCrop)
                .previewVideo(false)
                .enablePreviewAudio(false)      //是否可播放音频
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(isCrop)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)        // glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)   // 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)              // 是否显示gif图片
                .freeStyleCropEnabled(false)     // 裁剪框是否可拖拽
                .minimumCompressSize(100)    // 小于100kb的图片不压缩
                .rotateEnabled(false)
                .scaleEnabled(true)
                .forResult(requestCode);
    }

    /**
     * Both the selectable video length and the recording length are capped at 15 seconds. Cropping
     * is off and compression is on.
     */
    public static void openVideoGallery(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .enableCrop(false)
                .videoMaxSecond(15)
                .recordVideoSecond(15)
                .loadImageEngine(GlideImageEngine.getInstance())
                .compress(true)
                .forResult(requestCode);
    }

    /**
     * Captures a single photo, crops it, and returns it uncompressed.
     */
    public static void openCamera2(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(true)                       // 是否裁剪
                .loadImageEngine(GlideImageEngine.getInstance())
                .compress(false)
                .forResult(requestCode);
    }
}
