/*
 * Share payload whose getPath builds a cache file path for the image to be shared.
 */
package com.belnelin.common_dear.bean;

import android.content.Context;
import android.graphics.Bitmap;

import com.belnelin.common_dear.utils.LogUtil;
import com.belnelin.common_dear.utils.StorageUtils;

public class ShareContentEntity extends BaseEntity{
	private static final long serialVersionUID = 1L;
	public String title = "福鲤";
	public String subTitle = "";
	public String iconUrl;
	public String shareUrl;
	public String fileUrl;
	/**
	 * Marked transient, so the bitmap is dropped when the entity is serialized.
	 */
	public transient Bitmap bitmap;
	public int shareType;//1任务图片;2默认图片
	public int width;
	public int height;
	
	public String getPath(Context activity) {
		String url = "";
		if (shareType == 1) {
			url = fileUrl;
		} else {
			url = iconUrl;
		}
		// Takes the part after the last slash, so 'a/b/c.png' gives 'sharev2c.png'. A url with no
		// slash is used whole, and a null url throws.
		String fileName = "sharev2" + url.substring(url.lastIndexOf("/") + 1);
		String path = StorageUtils.getCacheDirPath(activity) + fileName;
		LogUtil.error("path", path);
		return path;
	}
}
