/*
 * Maps result values to constants; STATUS_2 carries key 2, read back through getKey.
 */
package com.talreren.base.utils;

/**
 * 心动记录的结果(likeResult)
 */
public enum MeetingStatusEnum {
    /**
     * 配对成功
     */
    STATUS_2(2);

    private final int key;

    MeetingStatusEnum(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
