package com.yj.zbsdk.data.cpa_taskdetails;

/**
 * One step of a task: its number, text and an image path relative to the SDK's server.
 */
public class TaskSteps {
    public int step;
    public String text;
    public String img;
}
