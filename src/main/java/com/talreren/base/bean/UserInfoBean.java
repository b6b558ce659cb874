/*
 * Logged-in user data with getters only, plus a nested group of three numeric levels. Unset ints
 * read 0 and objects null; for goToStatus that default coincides with the no-jump level.
 */
package com.talreren.base.bean;

/**
 * 登录用户信息
 */
public class UserInfoBean {
    private int memberId;
    private String headImg;
    private String trueName;
    private String nickName;
    private int workerId;
    private int sex;
    private int cpId;
    //跳转行为级别 0-不跳转 1-去邀约心理测试 2-去协议签署 7-周公约
    private int goToStatus;
    private int memberStatus;
    private int passivePaymentStatus;
    /**
     * Null when unset, so read its levels only after a null check.
     */
    private UserGroupBean userGroup;

    public int getMemberId() {
        return memberId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getNickName() {
        return nickName;
    }

    public int getWorkerId() {
        return workerId;
    }

    public int getSex() {
        return sex;
    }

    public int getCpId() {
        return cpId;
    }

    public int getGoToStatus() {
        return goToStatus;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public int getPassivePaymentStatus() {
        return passivePaymentStatus;
    }

    public UserGroupBean getUserGroup() {
        return userGroup;
    }

    /**
     * 用户分组：一级、二级、三级标签
     */
    public static class UserGroupBean {
        /**
         * Each level reads 0 when unset, so 0 cannot be told apart from a missing value.
         */
        private int groupType;
        private int subGroupType;
        private int subGroupStep;

        public int getGroupType() {
            return groupType;
        }

        public int getSubGroupType() {
            return subGroupType;
        }

        public int getSubGroupStep() {
            return subGroupStep;
        }
    }
}
