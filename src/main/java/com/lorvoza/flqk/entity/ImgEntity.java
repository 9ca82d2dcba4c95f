/*
 * Describes an image by its source string, width and height, all set together in the only
 * constructor.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * 图片数据
 */
public class ImgEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    public String imgsrc;
    public int width;
    public int height;

    public ImgEntity(String imgsrc, int width, int height) {
        this.imgsrc = imgsrc;
        this.width = width;
        this.height = height;
    }
}
