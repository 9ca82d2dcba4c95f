package com.telsaria.jtrw.mzqjtrw.bean;

/**
 * The state of the app-usage monitor for a task, handed to the task page as JSON:
 * serviceStatus 1 running, 2 other task or none, 3 not running.
 */
public class TaskStatusBean {
    public int serviceStatus;
    public String msg;
    public int taskTime;
    public int offlineTime;
    public int totalTime;
    public boolean isClick;
}
