package com.lorvoza.flqk.http.result;

/**
 * Result carrying only a message string alongside the base fields.
 */
public class TaskDoingForgetResult extends BaseResult {
    public String msg;
}
