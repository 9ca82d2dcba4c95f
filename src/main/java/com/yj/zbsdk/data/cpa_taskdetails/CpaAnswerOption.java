package com.yj.zbsdk.data.cpa_taskdetails;

/**
 * One answer option of a task's question; isSelect marks the option the user chose.
 */
public class CpaAnswerOption {
    public String answer;
    public boolean isSelect;
}
