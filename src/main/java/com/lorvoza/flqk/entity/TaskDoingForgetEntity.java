package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskDoingForgetEntity extends BaseEntity {
    //1.项目提前结束了 2.截图不够用了 3.项目有问题 4.没时间做了 5.其他原因
    public int reasonId;
    public String reasonMsg;
    public int status; // 状态用来配置选中还是不选中
}
