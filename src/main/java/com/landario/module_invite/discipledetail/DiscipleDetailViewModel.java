/*
 * View model created by the detail activity; its loadData call does nothing.
 */
package com.landario.module_invite.discipledetail;

import com.belnelin.common_dear.base.BaseModel;

public class DiscipleDetailViewModel extends BaseModel {

    public void loadData() {
    }
}
