package com.belnelin.common_dear.bean;

/**
 * 上传项: one item a step asks for (text, picture, QR code...), with the picture the user picked.
 */
public class TaskUploadItemEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    public int adId;
    public int stepId;
    public int stepDetailId;
    public int requrieType;
    public String tips;
    public String friendlyTips;
    public String demo;
    public int demoWidth;
    public int demoLength;
    public boolean isQRCode;
    public String local_img_path;
    public String local_img_real_path;
    public String local_img_url;
    public int fileId;
    public String dateTime;
    public String dateTimeOriginal;
    public String dateTimeDigitized;
}
