/*
 * Holds a list of qualification entries together with a boolean open flag.
 */
package com.lorvoza.flqk.qualification;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class LicensesInfoEntity extends BaseEntity {
    public List<QualificationEntity> list;
    public boolean open;
}
