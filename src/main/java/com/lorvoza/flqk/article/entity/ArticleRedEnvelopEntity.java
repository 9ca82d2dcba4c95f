/*
 * Holds one reward entry from a user's reading: the lun it belongs to, its amount and status, and
 * times for creation, expiry, receipt, the next allowed read and the last update.
 * ArticleRedEnvelopListEntity keeps a list of these in readDOList, and every field here is plain,
 * with a getter and a setter.
 */
package com.lorvoza.flqk.article.entity;

import com.belnelin.common_dear.bean.BaseEntity;

@SuppressWarnings("serial")
public class ArticleRedEnvelopEntity extends BaseEntity {
	/** 说明 */
	private String comment;
	/** 创建时间 */
	private long createTime;
	/** 过期时间  */
	private long expireTime;
	/** 第几轮 */
	private int lun;
	/**  下一次阅读的时间 */
	private long nextCanReadTime;
	/** 阅读id */
	private int readId;
	/** 领取时间 */
	private long receiveTime;
	/** 红包额度 */
	private float reward;
	/** 状态 */
	private int status;
	/** 最后一次更新时间 */
	private long updateTime;
	/** 用户id */
	private int userId;
	
	public String getComment() {
		return comment;
	}
	public long getCreateTime() {
		return createTime;
	}
	public long getExpireTime() {
		return expireTime;
	}
	public int getLun() {
		return lun;
	}
	/**
	 * ArticleRedEnvelopListEntity has a nextCanReadTime of its own; the two are separate fields
	 * and nothing here keeps them in step.
	 */
	public long getNextCanReadTime() {
		return nextCanReadTime;
	}
	public int getReadId() {
		return readId;
	}
	public long getReceiveTime() {
		return receiveTime;
	}
	
	/**
	 * A float like the reward in ArticleConfigEntity, so summed amounts can carry rounding error.
	 */
	public float getReward() {
		return reward;
	}
	/**
	 * Raw int with no named values; an entry whose status was never set reads 0.
	 */
	public int getStatus() {
		return status;
	}
	
	public long getUpdateTime() {
		return updateTime;
	}
	public int getUserId() {
		return userId;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	public void setExpireTime(long expireTime) {
		this.expireTime = expireTime;
	}
	public void setLun(int lun) {
		this.lun = lun;
	}
	public void setNextCanReadTime(long nextCanReadTime) {
		this.nextCanReadTime = nextCanReadTime;
	}
	public void setReadId(int readId) {
		this.readId = readId;
	}
	public void setReceiveTime(long receiveTime) {
		this.receiveTime = receiveTime;
	}
	public void setReward(float reward) {
		this.reward = reward;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	
}
