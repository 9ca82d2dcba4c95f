/*
 * Public-field bean for a jump target and its display options; BannerEntity extends it and
 * CommonBannerAdapter loads its imgSrc.
 */
package com.belnelin.common_dear.bean;

public class JumpDataEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    public String downUrl;
    public int sourceType;//广告来源
    public int dataType;//数据类型
    public String packageId;//广告id
    public String apiChannel;//api渠道
    public String aimType;
    public String aim;//url or 包名
    public String aimIcon;//app图标
    public String title;
    public String imgSrc;
    public int indexPos;//首页位置 存放位置（1首页1，2首页2，3首页3，4自定义）
    public int dialogType;
    public int adAimType;//类型1h5,2app,3游戏（sdkoffer）
    public String statusBarColor;
    public boolean statusBarBool;
    public boolean isVisTitle;
    /**
     * The only field with a non-default start value: true, while the other booleans start false.
     */
    public boolean isCha = true;
    public boolean isWhiteBackBtn;
    public int width;
    public int height;
    public int id;
    public int stepNum;
    public String param;
}
