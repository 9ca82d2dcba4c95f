/*
 * Carries one flag telling whether the delayed popup may appear.
 */
package com.lorvoza.flqk.withdraw.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class NSWIsShowDialog extends BaseEntity {

    // 延迟弹窗，true:可以弹出，false：不能弹出
    public boolean pop;

}
