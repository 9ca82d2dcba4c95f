package com.belnelin.common_dear.bean;

/**
 * 用户: the signed-in user, as the server sends it.
 */
public class UserEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    public int userId;
    public int recomUserId;
    public int isNew;
    public String nickName;
    public String faceUrl;
    public String phone;
    public String channel;
    public String appKey;
    public String sign;
}
