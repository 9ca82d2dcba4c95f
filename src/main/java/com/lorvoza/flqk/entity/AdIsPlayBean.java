/*
 * Carries a single boolean flag, doing, and no other state.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class AdIsPlayBean extends BaseEntity {
    public boolean doing;
}
