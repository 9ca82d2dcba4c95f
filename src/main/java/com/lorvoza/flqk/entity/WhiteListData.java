/*
 * Lists request path strings; each constant passes its path to the constructor, which stores it in
 * name.
 */
package com.lorvoza.flqk.entity;

public enum WhiteListData {

    /**
     * 微信登录
     */
    WEIXIN_LOGIN("user/loginByWx"),
    /**
     * 账号登录
     */
    ACCOUNT_LOGIN("user/userLoginByPassword"),
    /**
     * 首页banner
     */
    BANNER("config/homeBanner"),
    CONFIG("config/get"),
    CONFIG_TWO("config/getConfigByKey"),//获取配置信息
    /**
     * 任务分类
     */
    TASK_CATE("aid/cpl/type/get"),


    AID_UPLOAD_GET("aid/flash/getAllList"),//获取广告截图

    VERSION_UPDATE("config/update/get");//获取版本信息


    /**
     * Because this field is public and not final, assigning to it changes the path that every user
     * of that constant sees.
     */
    public String name;

    WhiteListData(String name) {
        this.name = name;
    }

    /**
     * Returns the stored path, not the constant's name: BANNER.getName() gives
     * "config/homeBanner", while BANNER.name() gives "BANNER".
     */
    public String getName() {
        return name;
    }

}
