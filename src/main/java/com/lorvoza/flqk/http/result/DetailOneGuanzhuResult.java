/*
 * Holds one DetailOneGuanzhuEntity as data, beside the inherited status fields.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.DetailOneGuanzhuEntity;

public class DetailOneGuanzhuResult extends BaseResult {
    public DetailOneGuanzhuEntity data;
}
