/*
 * Carries share content such as the link, file path, title, subtitle, icon, type and size, and
 * starts with a default title and an empty, non-null subtitle.
 */
package com.belnelin.common_dear.bean;

/**
 * 分享实体类
 */
public class ShareEntity extends BaseEntity {
    /** 分享链接*/
    public String shareUrl;
    /** 分享文件路径*/
    public String fileUrl;
    /** 分享标题内容*/
    public String title="哞哞向前冲";
    /** 分享副标题内容*/
    public String subTitle="";
    /**分享icon地址*/
    public String iconUrl;
    /**分享类型*/
    public int shareType;
    public int width;
    public int height;
}
