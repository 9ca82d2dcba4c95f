/*
 * Plain data holder extending BaseEntity, with string fields for an avatar URL, two comment texts
 * and a user ID.
 */
package com.landario.module_invite;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * 邀请滚动记录
 */

public class InviteRollEntity extends BaseEntity {
    //头像
    public String recomUserFaceUrl;
    //描述
    public String comment;
    public String commentNoTime;
    //用户ID
    public String userId;
}
