/*
 * Wraps two GameBountyDetailEntity objects, one under currentActivityInfo and one under
 * lastActivityInfo, so a single object carries both.
 */
package com.lorvoza.flqk.bounty.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class GameBountyEntity extends BaseEntity {

    /**
     * Either reference may be null until set, and the setters store the given object itself rather
     * than a copy.
     */
    private GameBountyDetailEntity currentActivityInfo;
    private GameBountyDetailEntity lastActivityInfo;

    public GameBountyDetailEntity getCurrentActivityInfo() {
        return currentActivityInfo;
    }

    public void setCurrentActivityInfo(GameBountyDetailEntity currentActivityInfo) {
        this.currentActivityInfo = currentActivityInfo;
    }

    public GameBountyDetailEntity getLastActivityInfo() {
        return lastActivityInfo;
    }

    public void setLastActivityInfo(GameBountyDetailEntity lastActivityInfo) {
        this.lastActivityInfo = lastActivityInfo;
    }
}
