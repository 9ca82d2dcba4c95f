/*
 * Holds the payload of an article-completion response and is carried as the data field of
 * ArticleCompleteResult: the reward already received, a lun number for display and today's
 * completion flag, each reached only through its getter and setter.
 */
package com.lorvoza.flqk.article.entity;

import com.belnelin.common_dear.bean.BaseEntity;

@SuppressWarnings("serial")
public class ArticleCompleteEntity extends BaseEntity {
	/** 已领奖励 */
	private int alreadyReward;
	/** 用于展示的下一轮数 */
	private int nextLunForShow;
	/** 是否今日红包已经阅读完成 */
	private boolean todayComplete;
	public int getAlreadyReward() {
		return alreadyReward;
	}
	public int getNextLunForShow() {
		return nextLunForShow;
	}
	public boolean isTodayComplete() {
		return todayComplete;
	}
	public void setAlreadyReward(int alreadyReward) {
		this.alreadyReward = alreadyReward;
	}
	public void setNextLunForShow(int nextLunForShow) {
		this.nextLunForShow = nextLunForShow;
	}
	public void setTodayComplete(boolean todayComplete) {
		this.todayComplete = todayComplete;
	}
	
}
