package com.belnelin.common_dear.bean;

/**
 * Whether the game bounty entry is shown.
 */
public class GameBountyShowEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    private boolean have;

    public boolean isHave() {
        return have;
    }

    public void setHave(boolean have) {
        this.have = have;
    }
}
