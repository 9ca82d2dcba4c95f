package com.belnelin.common_dear.bean;

/**
 * 悬浮窗的一项: an image with its size, and a title.
 */
public class SuspensionItemEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    public String title;
    public String imgUrl;
    public int width;
    public int height;
}
