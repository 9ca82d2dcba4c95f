/*
 * Holds a list of HongbaoEntity items from the common library as data, beside the status fields.
 */
package com.lorvoza.flqk.http.result;

import com.belnelin.common_dear.bean.HongbaoEntity;

import java.util.List;

public class HongbaoListResult extends BaseResult{
	
	private static final long serialVersionUID = 1L;

	public List<HongbaoEntity> data;

}
