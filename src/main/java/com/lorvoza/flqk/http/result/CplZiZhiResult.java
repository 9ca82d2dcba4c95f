/*
 * Holds a plain String as data, with status fields from BaseResult.
 */
package com.lorvoza.flqk.http.result;

public class CplZiZhiResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public String data;

}
