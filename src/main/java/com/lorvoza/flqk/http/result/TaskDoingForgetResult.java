package com.lorvoza.flqk.http.result;

/**
 * Result carrying only the base fields; its message is BaseResult's msg.
 */
public class TaskDoingForgetResult extends BaseResult {
}
