/*
 * Carries a single show id and is the data payload of AdShowEntityResult.
 */
package com.lorvoza.flqk.statistics.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class AdShowEntity extends BaseEntity {
    private String showId;

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }
}
