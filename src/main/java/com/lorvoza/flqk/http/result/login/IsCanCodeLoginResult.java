package com.lorvoza.flqk.http.result.login;

import com.lorvoza.flqk.http.result.BaseResult;

/**
 * Result telling whether login by phone code is allowed.
 */
public class IsCanCodeLoginResult extends BaseResult {

    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
