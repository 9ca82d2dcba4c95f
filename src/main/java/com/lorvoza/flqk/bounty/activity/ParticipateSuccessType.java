package com.lorvoza.flqk.bounty.activity;

import com.lorvoza.flqk.bounty.entity.ParticipateSuccessEntity;

import q4.a_2;

/**
 * getType() tells Gson to parse jsonData into a ParticipateSuccessEntity.
 */
public class ParticipateSuccessType extends a_2<ParticipateSuccessEntity> {

    private final GameBountyActivity activity;

    public ParticipateSuccessType(GameBountyActivity activity) {
        this.activity = activity;
    }
}
