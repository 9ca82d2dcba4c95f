/*
 * Holds the reward-list response carried by ArticleRedEnvelopResult: the current lun and read id,
 * two day flags, income totals and the list of ArticleRedEnvelopEntity entries. Every field uses a
 * plain getter and setter, but readDOList is also public, so callers can read or replace it
 * directly.
 */
package com.lorvoza.flqk.article.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

@SuppressWarnings("serial")
public class ArticleRedEnvelopListEntity extends BaseEntity {
	/** 是否跨天 */
	private boolean acrossDay;
	/** 当前轮数 */
	private int currLun;
	/** 是否需要跳转阅读文章 */
	private boolean needJumpRead;
	/** 下一次可阅读时间 */
	private long nextCanReadTime;
	/** 阅读红包列表 */
	public List<ArticleRedEnvelopEntity> readDOList;
	/** 阅读id */
	private int readId;
	/** 状态 */
	private int status;
	/** 今天是否阅读完成 */
	private boolean todayComplete;
	/** 今日收入 */
	private float todayIncome;
	/** 累计收入 */
	private float totalIncome;
	
	public int getCurrLun() {
		return currLun;
	}
	public long getNextCanReadTime() {
		return nextCanReadTime;
	}
	/**
	 * Returns the stored list itself, so a caller's edits show up in this entity; it is null until
	 * set.
	 */
	public List<ArticleRedEnvelopEntity> getReadDOList() {
		return readDOList;
	}
	public int getReadId() {
		return readId;
	}
	public int getStatus() {
		return status;
	}
	/**
	 * Both income totals are floats, and nothing here checks that they equal the sum of the
	 * entries' rewards.
	 */
	public float getTodayIncome() {
		return todayIncome;
	}
	public float getTotalIncome() {
		return totalIncome;
	}
	public boolean isAcrossDay() {
		return acrossDay;
	}
	public boolean isNeedJumpRead() {
		return needJumpRead;
	}
	public boolean isTodayComplete() {
		return todayComplete;
	}
	public void setAcrossDay(boolean acrossDay) {
		this.acrossDay = acrossDay;
	}
	public void setCurrLun(int currLun) {
		this.currLun = currLun;
	}
	public void setNeedJumpRead(boolean needJumpRead) {
		this.needJumpRead = needJumpRead;
	}
	public void setNextCanReadTime(long nextCanReadTime) {
		this.nextCanReadTime = nextCanReadTime;
	}
	
	/**
	 * Keeps the passed reference rather than a copy, so later edits to that list are seen here.
	 */
	public void setReadDOList(List<ArticleRedEnvelopEntity> readDOList) {
		this.readDOList = readDOList;
	}
	public void setReadId(int readId) {
		this.readId = readId;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setTodayComplete(boolean todayComplete) {
		this.todayComplete = todayComplete;
	}
	public void setTodayIncome(float todayIncome) {
		this.todayIncome = todayIncome;
	}
	public void setTotalIncome(float totalIncome) {
		this.totalIncome = totalIncome;
	}
	
}
