/*
 * Flat data holder of fifteen fields (ids, titles, time strings, user details and status codes),
 * each with a plain getter and setter.
 */
package com.belnelin.common_dear.bean;

public class CashBannerEntity extends BaseEntity{
	private int    cashId;
	private String cashTitle;
	private String comment;
	/**
	 * Times are kept as strings, so nothing here parses or compares them.
	 */
	private String createTime;
	private String faceUrl;
	/**
	 * Separate from cashId and userId; the class never relates the three ids.
	 */
	private int    id;
	private float  needLingqian;
	private String nickName;
	private String opeTime;
	/**
	 * opeType and status are raw ints with no codes defined here. statusName is a separate string,
	 * and nothing keeps it in step with status.
	 */
	private int    opeType;
	private int    status;
	private String statusName;
	private String tips;
	private String tradeNo;
	private int    userId;

	/**
	 * Getters return 0 or null for fields that were never set.
	 */
	public int getCashId(){
		return cashId;
	}

	public String getCashTitle(){
		return cashTitle;
	}

	public String getComment(){
		return comment;
	}

	public String getCreateTime(){
		return createTime;
	}

	public String getFaceUrl(){
		return faceUrl;
	}

	public int getId(){
		return id;
	}

	public float getNeedLingqian(){
		return needLingqian;
	}

	public String getNickName(){
		return nickName;
	}

	public String getOpeTime(){
		return opeTime;
	}

	public int getOpeType(){
		return opeType;
	}

	public int getStatus(){
		return status;
	}

	public String getStatusName(){
		return statusName;
	}

	public String getTips(){
		return tips;
	}

	public String getTradeNo(){
		return tradeNo;
	}

	public int getUserId(){
		return userId;
	}

	public void setCashId(int cashId){
		 this.cashId = cashId;
	}

	public void setCashTitle(String cashTitle){
		 this.cashTitle = cashTitle;
	}

	public void setComment(String comment){
		 this.comment = comment;
	}

	public void setCreateTime(String createTime){
		 this.createTime = createTime;
	}

	public void setFaceUrl(String faceUrl){
		 this.faceUrl = faceUrl;
	}

	public void setId(int id){
		 this.id = id;
	}

	public void setNeedLingqian(float needLingqian){
		 this.needLingqian = needLingqian;
	}

	public void setNickName(String nickName){
		 this.nickName = nickName;
	}

	public void setOpeTime(String opeTime){
		 this.opeTime = opeTime;
	}

	public void setOpeType(int opeType){
		 this.opeType = opeType;
	}

	public void setStatus(int status){
		 this.status = status;
	}

	public void setStatusName(String statusName){
		 this.statusName = statusName;
	}

	public void setTips(String tips){
		 this.tips = tips;
	}

	public void setTradeNo(String tradeNo){
		 this.tradeNo = tradeNo;
	}

	public void setUserId(int userId){
		 this.userId = userId;
	}


}
