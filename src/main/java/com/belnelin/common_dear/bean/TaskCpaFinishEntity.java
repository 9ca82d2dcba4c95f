/*
 * Three public fields, a long time value and two ints, with no behavior.
 */
package com.belnelin.common_dear.bean;

public class TaskCpaFinishEntity extends BaseEntity{
	/**
	 * 用于确认是否完成了任务
	 */
	
	public long expCreateTime;
	public int todayTaskDone;
	public int stepId;
}
