/*
 * One row of the disciple list: the disciple's id and nickname, join time, total income and valid
 * invites.
 */
package com.landario.module_invite.discipledetail.totaldisciple;

import com.belnelin.common_dear.bean.BaseEntity;

public class TotalDiscipleEntity extends BaseEntity {

    public int sonUserId;//徒弟id
    public String nickName;//徒弟昵称
    public long createTime;//成为徒弟的时间
    public float totalIncome;//总收益
    public int validNumAll;//总有效邀请
    public int recomUserId;//师傅id
    public int confirmFlag;

}
