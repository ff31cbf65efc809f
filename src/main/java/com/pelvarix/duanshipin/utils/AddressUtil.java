/*
 * Static helpers that copy text to the clipboard with a centered toast, save a Bitmap as a JPEG in
 * a download folder on external storage and register it with the gallery, and capture a View's
 * drawing cache as a Bitmap that can be passed to the save method. The download folder path is
 * computed once, when the class loads.
 */
package com.pelvarix.duanshipin.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.pelvarix.duanshipin.R;

import java.io.File;
import java.io.FileOutputStream;

public class AddressUtil {
	// 保存到SD卡的路径
	private static String downloadPath = SdCardUtil.getExternalStoragePath()
			+ "download/";

	public static void copyToClipboard(Context context, String content) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		// Without a clipboard service the method returns quietly and shows no toast.
		if (clipboard == null) return;
		clipboard.setPrimaryClip(ClipData.newPlainText(null, content));
		ToastUtils.showCenterToast(context.getString(R.string.base_home_share_copysuccess));
	}

	/**
	 * 对传入的图片进行SD卡保存
	 */
	public static void saveBitmapToGallery(Context context, Bitmap bitmap,
	                                       String fileName) {
		// 判断是否有SD卡
		if (SdCardUtil.isExternalStorageMounted()) {
			// 若图片为空则返回
			if (bitmap == null) {
				// A null bitmap returns here without any toast.
				return;
			}

			try {
				// 创建路径文件
				File file = new File(downloadPath);
				if (!file.exists()) {
					file.mkdirs();
				}
				// 创建文件
				File bitmapFile = new File(downloadPath + fileName + ".jpg");
				// createNewFile does nothing when the file already exists; the stream below then
				// overwrites it, so saving twice with the same fileName replaces the earlier
				// image.
				bitmapFile.createNewFile();
				FileOutputStream fos = new FileOutputStream(bitmapFile);
				try {
					// 开始对图片进行压缩并将图片数据保存，第一个参数是压缩的图片格式，第二个是压缩的等级，第三个是接收压缩数据的文件服务流
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
					fos.flush();
				} finally {
					// Closing in finally releases the file even if compress throws.
					fos.close();
				}
				// 将图片保存到图库
				MediaStore.Images.Media.insertImage(context.getApplicationContext()
								.getContentResolver(), bitmap, bitmapFile.getName(),
						"null");

				Toast.makeText(context, bitmapFile.getAbsolutePath(),
						Toast.LENGTH_LONG).show();
				// 获取文件uri path
				Uri uri = Uri.fromFile(bitmapFile);
				// 最后通知图库更新
				context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

			} catch (Exception e) {
				// Any failure is only printed to the log; the user sees no error toast.
				e.printStackTrace();
			}

		} else {
			ToastUtils.showCenterToast(context.getString(R.string.base_account_address_sd_error));
		}
	}

	/**
	 * Builds the view's drawing cache and returns that cached bitmap, which is what
	 * saveBitmapToGallery can then write out.
	 */
	public static Bitmap getViewBitmap(View view) {
		view.buildDrawingCache();
		return view.getDrawingCache();
	}


}
