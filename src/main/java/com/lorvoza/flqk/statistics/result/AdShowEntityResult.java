/*
 * Extends BaseResult with a data field that holds an AdShowEntity.
 */
package com.lorvoza.flqk.statistics.result;

import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.statistics.entity.AdShowEntity;

public class AdShowEntityResult extends BaseResult {
    public AdShowEntity data;
}
