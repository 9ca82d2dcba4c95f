/*
 * Holds one user's reading session and is carried as the data field of ArticleMessageResult. It
 * bundles the article link and ticket, the ids of the read and its record, progress counters for
 * the current lun, several timestamps and a few int flags, all as plain fields with getters and
 * setters. Nothing here keeps currNum, remainNum and totalNum consistent with each other, so
 * whoever fills the object must set all three.
 */
package com.lorvoza.flqk.article.entity;

import com.belnelin.common_dear.bean.BaseEntity;

@SuppressWarnings("serial")
public class ArticleMessageEntity extends BaseEntity {
	/** 文章凭证 */
	private String articleTicket;
	/** 文章地址 */
	private String articleUrl;
	/** 红包说明 */
	private String comment;
	/** 创建时间 */
	private long createTime;
	/** 当前轮数 */
	private int currLun;
	/** 本轮已阅读多少篇 */
	private int currNum;
	/** 过期时间 */
	private long expireTime;
	/** 阅读id */
	private int readId;
	/** 阅读记录id */
	private int readRecordId;
	/** 本轮还剩余多少篇阅读 */
	private int remainNum;
	/** 本轮开始日期 */
	private long startLunDate;
	/** 开始时间 */
	private long startTime;
	/** 阅读状态 */
	private int status;
	/** 是否是测试文章 */
	private int testArticle;
	/** 最多阅读几轮 */
	private int totalLun;
	/** 一轮需要阅读几篇  */
	private int totalNum;
	/** 更新时间 */
	private long updateTime;
	/** 用户id */
	private int userId;
	/** 用户是否无效 */
	private int userInvalid;
	public String getArticleTicket() {
		return articleTicket;
	}
	public String getArticleUrl() {
		return articleUrl;
	}
	public String getComment() {
		return comment;
	}
	/**
	 * The time fields are plain longs, and nothing in this class fixes their unit or time zone.
	 */
	public long getCreateTime() {
		return createTime;
	}
	public int getCurrLun() {
		return currLun;
	}
	public int getCurrNum() {
		return currNum;
	}
	public long getExpireTime() {
		return expireTime;
	}
	public int getReadId() {
		return readId;
	}
	/**
	 * Matches the int readRecordId that ArticleCompleteRequest takes in its constructor.
	 */
	public int getReadRecordId() {
		return readRecordId;
	}
	/**
	 * Stored on its own rather than worked out from totalNum minus currNum, so setting totalNum to
	 * 5 and currNum to 2 does not make this 3 unless it is set as well.
	 */
	public int getRemainNum() {
		return remainNum;
	}
	public long getStartLunDate() {
		return startLunDate;
	}
	public long getStartTime() {
		return startTime;
	}
	/**
	 * Status is a raw int with no named values in this class; 0 is also what an unset status reads
	 * as.
	 */
	public int getStatus() {
		return status;
	}
	/**
	 * testArticle and userInvalid are ints rather than booleans, and this class gives no meaning
	 * to any particular value.
	 */
	public int getTestArticle() {
		return testArticle;
	}
	public int getTotalLun() {
		return totalLun;
	}
	public int getTotalNum() {
		return totalNum;
	}
	public long getUpdateTime() {
		return updateTime;
	}
	public int getUserId() {
		return userId;
	}
	public int getUserInvalid() {
		return userInvalid;
	}
	public void setArticleTicket(String articleTicket) {
		this.articleTicket = articleTicket;
	}
	public void setArticleUrl(String articleUrl) {
		this.articleUrl = articleUrl;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	public void setCurrLun(int currLun) {
		this.currLun = currLun;
	}
	public void setCurrNum(int currNum) {
		this.currNum = currNum;
	}
	public void setExpireTime(long expireTime) {
		this.expireTime = expireTime;
	}
	public void setReadId(int readId) {
		this.readId = readId;
	}
	public void setReadRecordId(int readRecordId) {
		this.readRecordId = readRecordId;
	}
	public void setRemainNum(int remainNum) {
		this.remainNum = remainNum;
	}
	public void setStartLunDate(long startLunDate) {
		this.startLunDate = startLunDate;
	}
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setTestArticle(int testArticle) {
		this.testArticle = testArticle;
	}
	public void setTotalLun(int totalLun) {
		this.totalLun = totalLun;
	}
	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}
	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public void setUserInvalid(int userInvalid) {
		this.userInvalid = userInvalid;
	}
	
	
}
