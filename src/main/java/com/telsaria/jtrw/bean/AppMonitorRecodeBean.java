package com.telsaria.jtrw.bean;

/**
 * One record of a tried app: when it was opened, how long it ran and its package.
 */
public class AppMonitorRecodeBean {
    public long openAppTime;
    public long runTime;
    public String packageName;
}
