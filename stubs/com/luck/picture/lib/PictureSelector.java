// Stand-in for PictureSelector 2.x (not served): hands the request to the system picker (gallery: ACTION_GET_CONTENT,
// camera: ACTION_IMAGE_CAPTURE / ACTION_VIDEO_CAPTURE) and reads back what that picker returns.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static Context appContext;
    /** Whether the last request asked for compression: the stand-in's "compressed copy" is the picked item itself. */
    static boolean compress;
    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        appContext = (activity != null ? activity : fragment.requireContext()).getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The picked items: the Uris the picker returned, or the camera's bitmap saved to the cache folder.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        // Reads the system picker's ClipData, data Uri or camera bitmap, unlike PictureSelector,
        // which returns its selection in its own result extras.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                result.add(new LocalMedia(clip.getItemAt(i).getUri().toString()));
            }
        } else if (data.getData() != null) {
            result.add(new LocalMedia(data.getData().toString()));
        } else if (data.getParcelableExtra("data") instanceof Bitmap) {
            File file = new File(appContext.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                ((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                result.add(new LocalMedia(Uri.fromFile(file).toString()));
            } catch (IOException e) {
                return result;
            }
        }
        // The compress path is the item's own path, unlike PictureSelector, which writes a
        // compressed file.
        for (LocalMedia media : result) {
            media.setCompressed(compress);
            media.setCompressPath(compress ? media.getPath() : null);
        }
        return result;
    }
}
