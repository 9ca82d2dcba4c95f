package com.yj.zbsdk.data.cpa_taskdetails;

import java.util.List;

/**
 * A task of the wall as its server hands it: the list's fields, and on the details page its steps,
 * reward days, question and answer options with the user's status (0 not joined, 2 doing, 12 done)
 * and whether the user has finished its steps (is_end).
 */
public class CpaTaskDetails {
    public int id;
    public String title;
    public String total_price;
    public int is_coin;
    public int status;
    public boolean is_end;
    public String question;
    public List<TaskSteps> steps;
    public List<TaskDaySteps> days;
    public List<CpaAnswerOption> answers;
}
