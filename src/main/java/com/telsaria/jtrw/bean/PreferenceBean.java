package com.telsaria.jtrw.bean;

/**
 * A task page's request to store ("0") or read a value under a key, answered to its jsToken.
 */
public class PreferenceBean {
    private String action;
    private String key;
    private String value;
    private String jsToken;

    public String getAction() {
        return action;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getJsToken() {
        return jsToken;
    }
}
