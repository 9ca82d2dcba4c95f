/*
 * Holds one ShareContentEntity from the common library as the data payload.
 */
package com.lorvoza.flqk.http.result;

import com.belnelin.common_dear.bean.ShareContentEntity;

public class ShareLinkResult extends BaseResult{
	private static final long serialVersionUID = 1L;
	public ShareContentEntity data;
}
