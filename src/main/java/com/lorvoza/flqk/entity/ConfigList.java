/*
 * Holds one key-value configuration pair and gives it a readable toString.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class ConfigList extends BaseEntity {

    public String contentKey;
    public String contentValue;

    @Override
    public String toString() {
        // Wraps each value in single quotes, so a null field prints as 'null' in quotes.
        return "ConfigList{" +
                "contentKey='" + contentKey + '\'' +
                ", contentValue='" + contentValue + '\'' +
                '}';
    }
}
