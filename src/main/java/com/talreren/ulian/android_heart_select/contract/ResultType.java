/*
 * Enumerates the outcomes of a matchmaking attempt. Each constant pairs an int code from 0 to 6
 * with a Chinese label. The codes follow declaration order, and both values are held in private
 * final fields.
 */
package com.talreren.ulian.android_heart_select.contract;

public enum ResultType {
    NO_MATCH(0, "未处理"),      //未处理
    MATCH_SUCCESS(1, "牵线成功"),      //牵线成功
    MATCH_FAIL(2, "牵线失败（member原因）"),      //牵线失败
    MATCH_FAIL_CAUSE_MEMBER(3, "牵线成功后member失约"),      //牵线成功后member失约
    MATCH_FAIL_CAUSE_OBJECT(4, "牵线成功后object失约"),      //牵线成功后object失约
    ARRANGE_MEET(5, "已安排见面"),            //已安排见面
    MATCH_FAIL_BY_OBJECT(6, "牵线失败（object原因）");            //牵线失败（object原因）


    private final int mType;
    private final String mInfo;

    ResultType(int mType, String mInfo) {
        this.mType = mType;
        this.mInfo = mInfo;
    }
}
