/*
 * Data holder of four strings for one invite roll item: face URL, comment texts and user id.
 */
package com.lorvoza.flqk.invite.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class InviteRollEntity extends BaseEntity {

    public String recomUserFaceUrl;
    public String comment;
    public String commentNoTime;
    public String userId;
}
