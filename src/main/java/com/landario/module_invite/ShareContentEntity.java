/*
 * Holds share content fields with a default title and an empty subtitle, plus a helper that builds
 * a local save path for the shared file.
 */
package com.landario.module_invite;

import android.content.Context;

import com.belnelin.common_dear.bean.BaseEntity;

import app.common.core.util.LogUtil;
import app.common.core.util.FileUtil;

/**
 *  分享實體
 */
public class ShareContentEntity extends BaseEntity
{
    public String iconUrl;
    public int shareType;
    public String shareUrl;
    public String title = "示例应用";
    public String subTitle = "";
    public String fileUrl;
    public int width;
    public int height;


    //根据文件地址生成本地保存路径
    public String getPath(Context context)
    {
        final String start = "sharev2";
        // Keeps the part after the last slash, or the whole string when there is none, so
        // "img/a.png" becomes "sharev2a.png" under the save directory; fileUrl must be non-null.
        final String middle = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
        final String endString = start + middle;
        String path = FileUtil.getSaveDir(context) + endString;
        LogUtil.log("path", path);
        return path;
    }
}
