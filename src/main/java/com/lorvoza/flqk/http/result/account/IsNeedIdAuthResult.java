/*
 * Response wrapper whose data is a single boolean flag on top of BaseResult.
 */
package com.lorvoza.flqk.http.result.account;

import com.lorvoza.flqk.http.result.BaseResult;

public class IsNeedIdAuthResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public boolean data;
}
