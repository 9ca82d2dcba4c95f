package com.lorvoza.flqk.invite.totaldisciple;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * One list row. The inherited viewType selects the layout, and synthetic rows carry only viewType
 * and sometimes validNumAll.
 */
public class TotalDiscipleEntity extends BaseEntity {

    public int recomUserId; //推荐人id
    public int sonUserId; //推荐用户的id
    public int confirmFlag; //推荐用户的确认标识（0未确认 1已确认）
    public float totalIncome; //总收益
    public int validNumAll; //有效徒弟数（单个徒弟的有效徒弟数）
    public String nickName; //昵称
    public long createTime; //提交/注册时间
}
