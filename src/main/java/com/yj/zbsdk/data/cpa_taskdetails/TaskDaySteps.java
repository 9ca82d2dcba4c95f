package com.yj.zbsdk.data.cpa_taskdetails;

/**
 * One day of a task's rewards: its date, amount (is_coin 1 in coins, else in yuan), the red-packet
 * part of it, and its status (0/2/1001 open, 1 under review, 1000 not started, 7 failed, 8
 * expired, 12 done).
 */
public class TaskDaySteps {
    public int status;
    public String date;
    public String total_price;
    public String supply_price;
    public int is_coin;
}
