/*
 * Public-field bean for a task dialog, holding texts, reward floats, counts and a list of
 * TaskDialogStepEntity steps; @Keep stops code shrinking from removing or renaming it.
 */
package com.belnelin.common_dear.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TaskDialogEntity extends BaseEntity{

	public String icon;
	public String adTitle;
	public String adLogo;
	public String notice;
	public float allReward;
	public float addReward;
	public float rewardNext;
	public int donePeoNum;
	public int aimType;//0原广告，1化作点赞，2化作分享，3化作音乐，4化作注册，5前三购买，6达到3次关注，7PK任务，8PK宝箱，9评价任务，10佣金
	public int dataType;//数据类型
	public int noticeJump;
	public List<TaskDialogStepEntity> stepList;
	public int newuser;
	public float newuserAdd;
	public int vip;
	public float vipAdd;
}
