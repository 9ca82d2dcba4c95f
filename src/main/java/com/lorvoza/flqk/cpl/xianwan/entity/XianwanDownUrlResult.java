package com.lorvoza.flqk.cpl.xianwan.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * The Xianwan wall's download answer: status 0 is ok, downType "0" downloads APPUrl here, any
 * other opens it in the browser.
 */
public class XianwanDownUrlResult extends BaseEntity {
    public int status;
    public String msg;
    public String downType;
    public String APPUrl;
    public String packageName;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getDownType() {
        return downType;
    }

    public String getAPPUrl() {
        return APPUrl;
    }

    public String getPackageName() {
        return packageName;
    }
}
