package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TabsHideEntity extends BaseEntity {
    /**
     * Valid values run from -1 to 4. The 0 default means "show all".
     */
    public int hideFlag; // -1 隐藏所有 0 显示所有 1 综合 2 任务 3 注册 4 社交
}
