/*
 * Holds the data for one page jump: target type and address, title, status bar styling and several
 * task, download and dialog fields. The two constructors fill only the navigation and display
 * fields, and every other field keeps its Java default until set directly.
 */
package com.belnelin.common_dear.bean;

public class JumpEntity extends BaseEntity {
    private static final long serialVersionUID=1L;
    /**跳转类型*/
    public String aimType;
    /**跳转页面地址*/
    public String aim;
    public String title;
    public String statusBarColor;
    public boolean statusBarBool;
    /**是否显示标题*/
    public boolean isVisTitle;
    public String param;
    public String aimIcon;
    public int dataType;
    public String downUrl;

    public int stepNum;
    public int id;
    public String apiChannel;
    public int sourceType;

    /**
     * 弹框类型
     * */
    public int dialogType;


    public JumpEntity() {
    }

    /**
     * Fills jumpData, target, type, title and status bar settings, while isVisTitle stays false.
     */
    public JumpEntity(String jumpData, String aim, String aimType, String title, String statusBarColor, boolean statusBarBool) {
        this.jumpData = jumpData;
        this.aim = aim;
        this.aimType = aimType;
        this.title = title;
        this.statusBarColor = statusBarColor;
        this.statusBarBool = statusBarBool;
    }

    /**
     * Same as the six-argument form, but it also sets isVisTitle so the caller picks whether the
     * title shows.
     */
    public JumpEntity(String jumpData, String aim, String aimType, String title, String statusBarColor, boolean statusBarBool, boolean isVisTitle) {
        this.jumpData = jumpData;
        this.aim = aim;
        this.aimType = aimType;
        this.title = title;
        this.statusBarColor = statusBarColor;
        this.statusBarBool = statusBarBool;
        this.isVisTitle = isVisTitle;
    }
}
