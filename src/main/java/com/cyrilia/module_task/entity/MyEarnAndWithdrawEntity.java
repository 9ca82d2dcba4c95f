/*
 * Holds one earn-and-withdraw list item as a logo string and an aim string, read and written
 * through plain getters and setters.
 */
package com.cyrilia.module_task.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class MyEarnAndWithdrawEntity extends BaseEntity {

    private String logo;
    private String aim;

    public String getAim() {
        return aim;
    }

    public String getLogo() {
        return logo;
    }

    public void setAim(String aim) {
        this.aim = aim;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
