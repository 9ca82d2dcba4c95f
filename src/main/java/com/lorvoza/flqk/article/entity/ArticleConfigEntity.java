/*
 * Holds article-reading settings as plain fields with getters and setters: picture URLs, per-lun
 * and per-day limits, a minimum reading time, a reward amount and a fubiao switch. No value is
 * checked or defaulted here, so an unset number stays 0, an unset string stays null and showFubiao
 * stays false.
 */
package com.lorvoza.flqk.article.entity;

import com.belnelin.common_dear.bean.BaseEntity;

@SuppressWarnings("serial")
public class ArticleConfigEntity extends BaseEntity {
	/**
	 * Picture URL that goes with showFubiao; null until set.
	 */
	private String fubiaoPicUrl;
	/** 新手教程图片 */
	private String guideForNewPicUrl;
	/** 教程图片 */
	private String guidePicUrl;
	/** 每一轮最多看几篇文章 */
	private int maxArticleOneLun;
	/** 每天最多看几轮 */
	private int maxLunOneDay;
	/** 每篇至少阅读时长 */
	private int needWatchTime;
	/** 文章头部标题图片 */
	private String readTitlePicUrl;
	/** 红包金额 */
	private float reward;
	/**
	 * Switch read alongside fubiaoPicUrl; it is false when never set.
	 */
	private boolean showFubiao;
	public String getFubiaoPicUrl() {
		return fubiaoPicUrl;
	}
	public String getGuideForNewPicUrl() {
		return guideForNewPicUrl;
	}
	public String getGuidePicUrl() {
		return guidePicUrl;
	}
	public int getMaxArticleOneLun() {
		return maxArticleOneLun;
	}
	public int getMaxLunOneDay() {
		return maxLunOneDay;
	}
	public int getNeedWatchTime() {
		return needWatchTime;
	}
	public String getReadTitlePicUrl() {
		return readTitlePicUrl;
	}
	/**
	 * The amount is a float, so adding up many rewards can pick up binary rounding error.
	 */
	public float getReward() {
		return reward;
	}
	public boolean isShowFubiao() {
		return showFubiao;
	}
	public void setFubiaoPicUrl(String fubiaoPicUrl) {
		this.fubiaoPicUrl = fubiaoPicUrl;
	}
	public void setGuideForNewPicUrl(String guideForNewPicUrl) {
		this.guideForNewPicUrl = guideForNewPicUrl;
	}
	public void setGuidePicUrl(String guidePicUrl) {
		this.guidePicUrl = guidePicUrl;
	}
	public void setMaxArticleOneLun(int maxArticleOneLun) {
		this.maxArticleOneLun = maxArticleOneLun;
	}
	public void setMaxLunOneDay(int maxLunOneDay) {
		this.maxLunOneDay = maxLunOneDay;
	}
	public void setNeedWatchTime(int needWatchTime) {
		this.needWatchTime = needWatchTime;
	}
	public void setReadTitlePicUrl(String readTitlePicUrl) {
		this.readTitlePicUrl = readTitlePicUrl;
	}
	public void setReward(float reward) {
		this.reward = reward;
	}
	public void setShowFubiao(boolean showFubiao) {
		this.showFubiao = showFubiao;
	}
	
}
