/*
 * Carries a message string on top of the BaseEntity fields.
 */
package com.cyrilia.module_nanfeng;

import com.belnelin.common_dear.bean.BaseEntity;

public class GetRewardSuccessEntity extends BaseEntity {
    public String msg;
}
