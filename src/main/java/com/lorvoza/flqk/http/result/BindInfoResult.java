/*
 * Holds one BindInfoEntity as data, next to the inherited status fields.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.BindInfoEntity;

public class BindInfoResult  extends BaseResult{
	private static final long serialVersionUID = 1L;
	
	public BindInfoEntity data;
}
