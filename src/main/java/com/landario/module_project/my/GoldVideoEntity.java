/*
 * Holds two per-day counts, gold and video, on top of BaseEntity; MyModel.loadGoldVideo receives
 * it from a request and publishes it through its goldVideo field.
 */
package com.landario.module_project.my;

import com.belnelin.common_dear.bean.BaseEntity;

public class GoldVideoEntity extends BaseEntity {

    private int goldToday;
    private int videoToday;

    public int getGoldToday() {
        return goldToday;
    }

    public int getVideoToday() {
        return videoToday;
    }

    public void setGoldToday(int goldToday) {
        this.goldToday = goldToday;
    }

    public void setVideoToday(int videoToday) {
        this.videoToday = videoToday;
    }
}
