/*
 * Response body holding a single boolean field named pop.
 */
package com.cyrilia.module_new_super_withdraw.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class NSWIsShowDialog extends BaseEntity {
    public boolean pop;
}
