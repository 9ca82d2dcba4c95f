/*
 * Holds a list of BannerEntity items from the common library as data.
 */
package com.lorvoza.flqk.http.result;

import com.belnelin.common_dear.bean.BannerEntity;

import java.util.List;

	public  class HomeBannerResult extends BaseResult{
		private static final long serialVersionUID = 1L;
		public List<BannerEntity> data;
}
