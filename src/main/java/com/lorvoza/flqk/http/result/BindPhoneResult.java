/*
 * Holds one BindPhoneEntity from the common library as the data payload.
 */
package com.lorvoza.flqk.http.result;

import com.belnelin.common_dear.bean.BindPhoneEntity;

public class BindPhoneResult extends BaseResult {

	public BindPhoneEntity data;
}
