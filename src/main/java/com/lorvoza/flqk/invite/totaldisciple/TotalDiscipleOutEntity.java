/*
 * Wraps one page of disciple rows returned by the paged list request.
 */
package com.lorvoza.flqk.invite.totaldisciple;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class TotalDiscipleOutEntity extends BaseEntity {

    public List<TotalDiscipleEntity> list;
}
