/*
 * One task-wall entry: an int id plus title, icon and subtitle strings.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskWallEntity extends BaseEntity {
    public int id; // 任务id
    public String title; // 标题
    public String icon; // 图标
    public String subTitle; // 标题次之
}
