/*
 * Version update reply; only versionCode is mapped, reading 0 when absent.
 */
package com.talreren.base.bean;

/**
 * 版本更新信息
 */
public class VersionUpdateBean {
    private int versionCode;

    public int getVersionCode() {
        return versionCode;
    }
}
