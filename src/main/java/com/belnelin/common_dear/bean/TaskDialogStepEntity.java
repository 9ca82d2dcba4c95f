/*
 * One step of a task dialog, also kept from shrinking by @Keep.
 */
package com.belnelin.common_dear.bean;

import androidx.annotation.Keep;

@Keep
public class TaskDialogStepEntity extends BaseEntity{

	public int stepType;//（1:下载app 2:checkVersion 3:wahzhuan）
	public int stepId;
	public String comment;
	public String todayRight;
	public float reward;
	public int done;
	public int todayTaskDone;
	public long statusTime;
	public int showThis;
	public boolean isCpa;
	public boolean isWxStep;

	/**
	 * Fills only comment and todayRight; every other field keeps its default.
	 */
	public TaskDialogStepEntity(String menus, String values) {
		this.comment = menus;
		this.todayRight = values;
	}

	/**
	 * Leaves every field at its default value.
	 */
	public TaskDialogStepEntity() {
	}
}
