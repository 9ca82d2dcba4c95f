/*
 * Holds one ReceiveTaskEntity as data, beside the inherited status fields.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.ReceiveTaskEntity;

public class ReceiveTaskResult extends BaseResult {
	private static final long serialVersionUID = 1L;
	public ReceiveTaskEntity data;

}
