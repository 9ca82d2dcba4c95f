package com.lorvoza.flqk.http.result.account;

import com.lorvoza.flqk.http.result.BaseResult;

/**
 * Result wrapping the customer-service address.
 */
public class GetCustomerLinkResult extends BaseResult {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
