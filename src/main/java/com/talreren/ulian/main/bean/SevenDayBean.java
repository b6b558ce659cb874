/*
 * Read-only pair of long timestamps marking the start and end of a seven-day trial period.
 */
package com.talreren.ulian.main.bean;

/**
 * 七天体验期
 */
public class SevenDayBean {
    private long beginTime;
    private long endTime;

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
