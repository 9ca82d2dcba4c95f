package com.telsaria.jtrw.bean;

/**
 * The task platform's user record returned by user/save; its id is the platform user id.
 */
public class TaskInfo {
    private String id;

    public String getId() {
        return id;
    }
}
