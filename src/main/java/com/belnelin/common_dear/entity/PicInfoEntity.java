package com.belnelin.common_dear.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * 选中的图片: its paths and the EXIF times read from it.
 */
public class PicInfoEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    public String localPath;
    public String localRealPath;
    public String dateTime;
    public String dateTimeOriginal;
    public String dateTimeDigitized;
}
