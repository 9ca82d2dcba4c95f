/*
 * Lists the API paths, relative to BaseHttpInfo.BASE_URL, that BasicParamsInterceptor signs with
 * WHITE_LIST_SIGN; a request path must equal a name exactly to match.
 */
package com.landario.common_conmon.commomn_http.data;

public enum WhiteListData {
    WEIXIN_LOGIN("user/loginByWx"),
    ACCOUNT_LOGIN("user/userLoginByPassword"),
    BANNER("config/homeBanner"),
    CONFIG("config/get"),
    CONFIG_TWO("config/getConfigByKey"),

    TASK_CATE("aid/cpl/type/get"),
    AID_CPL_GET("aid/cpl/get"),
    AID_UPLOAD_GET("aid/flash/getAllList"),
    VERSION_UPDATE("config/update/get")
    ;

    public String name;

    WhiteListData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
