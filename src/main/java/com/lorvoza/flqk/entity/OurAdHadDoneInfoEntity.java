/*
 * A public-field record of two integer lists and the needNum and doneNum counts; nothing ties the
 * counts together.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class OurAdHadDoneInfoEntity extends BaseEntity {
    public List<Integer> oneAdList;
    public List<Integer> twoAdList;
    public int needNum;
    public int doneNum;
}
