/*
 * Holds a list of plain strings as data, beside the inherited status fields.
 */
package com.lorvoza.flqk.http.result;

import java.util.List;

public class SignTaskStringResult extends BaseResult {
    private static final long serialVersionUID = 1L;

    public List<String> data;
}
