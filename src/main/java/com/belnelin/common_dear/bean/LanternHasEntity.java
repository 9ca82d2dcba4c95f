/*
 * Two boolean flags, each with a getter and setter; both read false until set.
 */
package com.belnelin.common_dear.bean;

/**
 * 是否有灯笼活动
 */
public class LanternHasEntity extends BaseEntity{

	/**
	 * 是否完成
	 */
	private boolean isDone;
	
	/**
	 * 是否有活动
	 */
	private boolean isHasActivity;
	
	public boolean isDone() {
		return isDone;
	}
	
	public boolean isHasActivity() {
		return isHasActivity;
	}
	public void setDone(boolean isDone) {
		this.isDone = isDone;
	}
	
	public void setHasActivity(boolean isHasActivity) {
		this.isHasActivity = isHasActivity;
	}
	
}
