package com.telsaria.jtrw.impl;

/**
 * What device ids the task SDK may read itself. By default it may read them all; a host that
 * forbids one overrides its isCanUse method and hands in the value through its getter.
 */
public class MzqPrivacyConfig {

    public boolean isCanUseImei() {
        return true;
    }

    public boolean isCanUseImsi() {
        return true;
    }

    public boolean isCanUseAndroId() {
        return true;
    }

    public boolean isCanUseMacAddress() {
        return true;
    }

    public String getImei() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public String getMacAddress() {
        return null;
    }
}
