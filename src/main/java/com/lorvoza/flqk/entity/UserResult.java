/*
 * Extends BaseResult with a public UserEntity data field that carries the user payload.
 */
package com.lorvoza.flqk.entity;

import com.lorvoza.flqk.http.result.BaseResult;
import com.belnelin.common_dear.bean.UserEntity;

public class UserResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    public UserEntity data;

}
