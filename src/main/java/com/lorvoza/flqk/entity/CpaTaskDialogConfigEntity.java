/*
 * Holds two description strings and a doneRightnow flag for a task dialog.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class CpaTaskDialogConfigEntity extends BaseEntity {

    public String datiPopDesc;
    public String popDesc;
    public boolean doneRightnow;
}
