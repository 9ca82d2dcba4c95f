/*
 * Gson type token for ParticipateSuccessEntity, used to parse the jsonData intent extra in
 * onActivityUpdated.
 */
package com.lorvoza.flqk.bounty.activity;

import com.lorvoza.flqk.bounty.entity.ParticipateSuccessEntity;

import com.google.gson.reflect.TypeToken;

public class ParticipateSuccessType extends TypeToken<ParticipateSuccessEntity> {

    private final GameBountyActivity activity;

    public ParticipateSuccessType(GameBountyActivity activity) {
        this.activity = activity;
    }
}
