package com.yj.zbsdk.adapter;

/**
 * The status of the task whose details are open, shared with the answer list ("2": the user is
 * doing it, so an answer may be chosen).
 */
public class CPA_TaskValidateStepAdapter {
    public static String status = "";
}
