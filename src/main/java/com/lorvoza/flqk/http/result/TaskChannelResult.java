/*
 * Holds a single boolean as data, separate from the inherited success flag.
 */
package com.lorvoza.flqk.http.result;

public class TaskChannelResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public boolean data;
}
