/*
 * Holds one TaskDialogEntity from the common library as data, beside the inherited status fields.
 */
package com.lorvoza.flqk.http.result;

import com.belnelin.common_dear.bean.TaskDialogEntity;

public class TaskDialogResult extends BaseResult {

    private static final long serialVersionUID = 1L;
    public TaskDialogEntity data;
}
