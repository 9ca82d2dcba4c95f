/*
 * Pairs a task with a can-enter flag and its position index in the list.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.TaskEntity;

/**
 * 广告列表插入视频item项（多一个是否可以播放参数以及索引）
 */
public class CpaListVideoEntity extends BaseEntity {



	public boolean canIn;
	public int posIndex;
	public TaskEntity ad;

}
