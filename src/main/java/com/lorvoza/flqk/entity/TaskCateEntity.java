/*
 * One task category: id, name, icon, an aim string and an unread count.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskCateEntity extends BaseEntity {
    public int typeId; // 分类ID
    public String typeName; // 分类名
    public String icon; // 分类图标
    public String aim;
    public int unReadCount; // 未读记录
}
