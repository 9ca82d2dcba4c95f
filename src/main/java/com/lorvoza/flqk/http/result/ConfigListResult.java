/*
 * Holds a list of ConfigList entries as data, with the inherited status fields.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.ConfigList;

import java.util.List;

public class ConfigListResult extends BaseResult{
    public List<ConfigList> data;
}
