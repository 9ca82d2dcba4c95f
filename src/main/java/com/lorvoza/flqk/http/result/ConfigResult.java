/*
 * Holds a list of ConfigItemEntity entries as data, beside the inherited status fields.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.ConfigItemEntity;

import java.util.List;

public class ConfigResult  extends BaseResult {
    private static final long serialVersionUID = 1L;
    public List<ConfigItemEntity> data;
}
