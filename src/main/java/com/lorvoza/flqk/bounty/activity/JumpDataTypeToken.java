/*
 * Supplies Gson with the JumpDataEntity type used to parse the rules config, holding the detail
 * activity that creates it.
 */
package com.lorvoza.flqk.bounty.activity;

import com.belnelin.common_dear.bean.JumpDataEntity;

import token.ConfigListTypeToken;

public class JumpDataTypeToken extends ConfigListTypeToken<JumpDataEntity> {
    public final GameBountyAdditionDetailActivity activity;

    public JumpDataTypeToken(GameBountyAdditionDetailActivity activity){
        this. activity = activity;
    }
}
