/*
 * Holds today's video count and today's gold total as integers. Both are read and written through
 * plain getters and setters with no checks.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class GoldVideoEntity extends BaseEntity {
    private int videoToday;
    private int goldToday;

    public int getVideoToday() {
        return videoToday;
    }

    public int getGoldToday() {
        return goldToday;
    }

    public void setVideoToday(int videoToday) {
        this.videoToday = videoToday;
    }

    public void setGoldToday(int goldToday) {
        this.goldToday = goldToday;
    }
}
