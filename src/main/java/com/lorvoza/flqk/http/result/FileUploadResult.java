/*
 * Holds one FileUploadEntity from the common library as the data payload.
 */
package com.lorvoza.flqk.http.result;

import com.belnelin.common_dear.bean.FileUploadEntity;

public class FileUploadResult extends BaseResult{
	private static final long serialVersionUID = 1L;
	public FileUploadEntity data;

}
