/*
 * Response wrapper exposing a UserIdCardEntity through a getter and setter over a private data
 * field on top of BaseResult.
 */
package com.lorvoza.flqk.http.result.account;

import com.lorvoza.flqk.entity.UserIdCardEntity;
import com.lorvoza.flqk.http.result.BaseResult;

public class UserIdCardResult extends BaseResult{

    private UserIdCardEntity data;

    public UserIdCardEntity getData() {
        return data;
    }

    public void setData(UserIdCardEntity data) {
        this.data = data;
    }
}
