/*
 * Maps the four level constants S, A, B and C to the ints 1 through 4, which getValue returns.
 */
package com.talreren.ulian.main.manage;

/**
 * 会员资料等级
 */
public enum MemberLevelEnum {
    LEVEL_S(1),
    LEVEL_A(2),
    LEVEL_B(3),
    LEVEL_C(4);

    private final int value;

    MemberLevelEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
