/*
 * Base for every result type in this document: it holds code, success, msg, count and result, and
 * isSuccess returns only the success flag.
 */
package com.lorvoza.flqk.http.result;

import com.belnelin.common_dear.bean.BaseEntity;

public class BaseResult extends BaseEntity{
	private static final long serialVersionUID = 1L;
	public int code;
	public boolean success;
	public String msg;
	public int count;
	public int result;
	
	public boolean isSuccess() {
		return success;
	}
}
