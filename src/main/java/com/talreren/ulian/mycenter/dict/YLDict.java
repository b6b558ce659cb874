/*
 * Maps numeric status and level ids to display labels through four enums that share one pattern.
 * Each constant pairs an id with a label, and a static lookup scans the constants in declaration
 * order. Ids start at 1 within each enum and are independent across enums, so the same number
 * means different things in each.
 */
package com.talreren.ulian.mycenter.dict;

/**
 * 个人中心字典：状态/等级 id 对应的显示名称
 */
public class YLDict {

    /**
     * 头像审核状态（1 审核通过）
     */
    public enum MyBaseEditInfo {
        /**
         * getNameById compares ids by value, so each id must stay unique within this enum for the
         * lookup to return one label.
         */
        PASS(1, "审核通过"),
        CHECKING(2, "审核中"),
        REJECT(3, "审核未通过");

        private final int id;
        private final String name;

        MyBaseEditInfo(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Linear scan over values(). An id with no matching constant, such as 0 or 4, yields an
         * empty string rather than null.
         */
        public static String getNameById(int id) {
            for (MyBaseEditInfo item : values()) {
                if (item.id == id) {
                    return item.name;
                }
            }
            return "";
        }
    }

    /**
     * 资料等级（同 MemberLevelEnum 的值）
     */
    public enum MyLevelInfo {
        LEVEL_S(1, "S"),
        LEVEL_A(2, "A"),
        LEVEL_B(3, "B"),
        LEVEL_C(4, "C");

        private final int id;
        private final String name;

        MyLevelInfo(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Same lookup for levels: getNameById(2) returns A, while 5 matches nothing and returns an
         * empty string.
         */
        public static String getNameById(int id) {
            for (MyLevelInfo item : values()) {
                if (item.id == id) {
                    return item.name;
                }
            }
            return "";
        }
    }

    /**
     * 被动缴费会员服务状态
     */
    public enum MyBasePassiveInfo {
        SERVING(1, "服务中"),
        PAUSE(2, "已暂停"),
        EXPIRED(3, "已过期");

        private final int id;
        private final String name;

        MyBasePassiveInfo(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Uses the same ids and labels as MyBaseVIPInfo, but the two enums are separate types, so
         * each is looked up on its own.
         */
        public static String getNameById(int id) {
            for (MyBasePassiveInfo item : values()) {
                if (item.id == id) {
                    return item.name;
                }
            }
            return "";
        }
    }

    /**
     * VIP会员服务状态
     */
    public enum MyBaseVIPInfo {
        SERVING(1, "服务中"),
        PAUSE(2, "已暂停"),
        EXPIRED(3, "已过期");

        private final int id;
        private final String name;

        MyBaseVIPInfo(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public static String getNameById(int id) {
            for (MyBaseVIPInfo item : values()) {
                if (item.id == id) {
                    return item.name;
                }
            }
            return "";
        }
    }
}
