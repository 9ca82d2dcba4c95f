/*
 * Holds a single int as data, separate from the inherited code and result ints.
 */
package com.lorvoza.flqk.http.result;

public class TaskCpaDetailTimeResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public int data;
}
