/*
 * Holds an int cashProcess and a message string, both plain fields with accessors.
 */
package com.lorvoza.flqk.bounty.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class GameBountyCashEntity extends BaseEntity {

    /**
     * Unset, cashProcess reads as 0 and message as null.
     */
    private int cashProcess;
    private String message;

    public int getCashProcess() {
        return cashProcess;
    }

    public void setCashProcess(int cashProcess) {
        this.cashProcess = cashProcess;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
