/*
 * Builds plain BaseEntity instances tagged with view type 2 or 6 and returns them through an
 * unchecked cast to the caller's requested type.
 */
package com.belnelin.common_dear.utils;

import com.belnelin.common_dear.bean.BaseEntity;

public class EntityFactory {
    public static <T extends BaseEntity> T createTypeTwoEntity() {
        BaseEntity entity = new BaseEntity();
        entity.setViewType(2);
        return (T) entity;
    }

    public static <T extends BaseEntity> T createTypeSixEntity() {
        BaseEntity entity = new BaseEntity();
        entity.setViewType(6);
        return (T) entity;
    }

}
