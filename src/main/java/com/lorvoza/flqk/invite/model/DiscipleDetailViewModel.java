/*
 * Thin BaseModel subclass that exposes a public refresh entry point for callers.
 */
package com.lorvoza.flqk.invite.model;

import com.belnelin.common_dear.base.BaseModel;

public class DiscipleDetailViewModel extends BaseModel {

    public void refresh() {
    }
}
