/*
 * Wraps the disciple list response; TotalDiscipleViewModel publishes its list field to observers.
 */
package com.landario.module_invite.discipledetail.totaldisciple;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class TotalDiscipleOutEntity extends BaseEntity {

    public List<TotalDiscipleEntity> list;
}
