/*
 * Gson type token for JumpDataEntity; showJumpDialog uses it to parse the VIP rule config JSON.
 */
package com.lorvoza.flqk.bounty.activity;

import com.belnelin.common_dear.bean.JumpDataEntity;

import com.google.gson.reflect.TypeToken;

public class JumpDataType extends TypeToken<JumpDataEntity> {

    private final GameBountyActivity activity;

    public JumpDataType(GameBountyActivity activity) {
        this.activity = activity;
    }
}
