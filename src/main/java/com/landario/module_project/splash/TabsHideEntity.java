/*
 * Holds a single integer hideFlag on top of BaseEntity.
 */
package com.landario.module_project.splash;

import com.belnelin.common_dear.bean.BaseEntity;

public class TabsHideEntity extends BaseEntity {
    public int hideFlag;
}
