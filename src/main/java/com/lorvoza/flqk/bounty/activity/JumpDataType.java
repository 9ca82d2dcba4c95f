package com.lorvoza.flqk.bounty.activity;

import com.belnelin.common_dear.bean.JumpDataEntity;

import q4.a_2;

/**
 * getType() tells Gson to parse the config string into a JumpDataEntity.
 */
public class JumpDataType extends a_2<JumpDataEntity> {

    private final GameBountyActivity activity;

    public JumpDataType(GameBountyActivity activity) {
        this.activity = activity;
    }
}
