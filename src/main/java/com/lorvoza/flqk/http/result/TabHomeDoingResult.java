/*
 * Holds a list of TabHomeDoingListEntity items as data, beside the inherited status fields.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.TabHomeDoingListEntity;

import java.util.List;

/**
 * 介绍：赚钱首页-进行中的任务
 */
public class TabHomeDoingResult extends BaseResult {

    public List<TabHomeDoingListEntity> data;
}
