/*
 * Holds a canSign flag and a list of SignFiveListEntity steps.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class SignFiveEntity extends BaseEntity {
    public boolean canSign;
    public List<SignFiveListEntity> steps;
}
