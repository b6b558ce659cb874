/*
 * Media helpers: one grabs a single frame from a video file, the other writes a bitmap to the
 * image directory under a timestamped name.
 */
package com.talreren.base.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BitmapUtils {

	/**
	 * 获取指定视频的帧
	 *
	 * @param url 该视频的绝对路径
	 * @return 该帧的 Bitmap, 失败时返回 null
	 */
	public static Bitmap extractVideoFrame(String url) {
		Bitmap            frame  = null;
		MediaMetadataRetriever mmr = new MediaMetadataRetriever();
		try {
			mmr.setDataSource(url);
			// With no time argument, the retriever picks a representative frame; any runtime error
			// leaves frame as null.
			frame = mmr.getFrameAtTime();


		} catch (RuntimeException e) {

		} finally {
			try {
				// Release runs whether or not the read succeeded, and its own errors are ignored.
				mmr.release();
			} catch (RuntimeException ex) {
			}
		}
		return frame;
	}


	/**
	 * 将Bitmap 保存到本地
	 */
	public static File saveBitmapToFile(Bitmap bitmap) {
		// Names have one-second resolution, so two saves within the same second write to the same
		// file.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		String           photoFileName    = simpleDateFormat.format(new Date(
				System.currentTimeMillis())) + ".png";
		File file = new File(StorageUtils.getImageDir(), photoFileName);

		try {
			FileOutputStream fos = new FileOutputStream(file);
			BufferedOutputStream bos = new BufferedOutputStream(fos);
			// Quality 100 asks for the least lossy compression.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
			bos.flush();
			bos.close();
		} catch (IOException e) {
			e.printStackTrace();
			// An I/O failure yields null instead of the file.
			return null;
		}

		return file;

	}
}
