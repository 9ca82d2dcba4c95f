/*
 * Holds a payment id and name as strings, each null until its setter runs, and adds no behavior to
 * BaseEntity.
 */
package com.belnelin.common_dear.bean;

public class AlipayEntity extends BaseEntity{
	private String payId;
	private String payName;

	public String getPayId() {
		return payId;
	}
	public String getPayName() {
		return payName;
	}
	public void setPayId(String payId) {
		this.payId = payId;
	}
	public void setPayName(String payName) {
		this.payName = payName;
	}
	
	
}
