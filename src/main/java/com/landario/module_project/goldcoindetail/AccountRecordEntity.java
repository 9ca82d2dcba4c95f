/*
 * One row of gold coin account history, holding a creation time string, an int amount and tip
 * text, which GoldCoinDetailModel loads in pages for GoldCoinDetailActivity.
 */
package com.landario.module_project.goldcoindetail;

import com.belnelin.common_dear.bean.BaseEntity;

public class AccountRecordEntity extends BaseEntity {
	private String createTime;
	private int num;
	private String tips;

	public String getCreateTime(){
		return createTime;
	}

	public void setCreateTime(String createTime){
		this.createTime = createTime;
	}

	public int getNum(){
		return num;
	}

	public void setNum(int num){
		this.num = num;
	}

	public String getTips(){
		return tips;
	}

	public void setTips(String tips){
		this.tips = tips;
	}
}
