/*
 * Holds one task-wall entry; WallFragment routes clicks on it by its id.
 */
package com.landario.module_sdk_task_wall;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskWallEntity extends BaseEntity {

    public int id;
    public String title;
    public String icon;
    public String subTitle;

}
