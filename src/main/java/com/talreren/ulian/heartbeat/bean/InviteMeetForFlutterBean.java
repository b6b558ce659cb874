/*
 * Carries the two sides of a meet request, a source member and a target member, as ids, display
 * names and head-image URLs, together with the matchmaker's name and a sex code. It is a plain
 * mutable holder in which each field has one getter and one setter, and nothing is validated or
 * defaulted. Unlike the other beans here, it neither implements Serializable nor overrides
 * toString.
 */
package com.talreren.ulian.heartbeat.bean;

/**
 * 想见面请求参数
 */
public class InviteMeetForFlutterBean {

    /**
     * 来源用户姓名
     */
    private String memberName;

    /**
     * 目标用户姓名
     */
    private String objectName;

    /**
     * 任务的媒婆姓名
     */
    private String matchMakerName;

    /**
     * 男  女
     */
    private int sex;

    /**
     * 来源用户ID
     */
    private int memberID;

    /**
     * 目标用户ID
     */
    private int objectID;

    /**
     * 来源用户头像
     */
    private String memberHeadUrl;

    /**
     * 目标用户头像
     */
    private String objectHeadUrl;

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getMatchMakerName() {
        return matchMakerName;
    }

    public void setMatchMakerName(String matchMakerName) {
        this.matchMakerName = matchMakerName;
    }

    /**
     * sex is a bare int, this class defines no constants for its values, and an instance where it
     * was never set reads 0.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getMemberID() {
        return memberID;
    }

    public void setMemberID(int memberID) {
        this.memberID = memberID;
    }

    public int getObjectID() {
        return objectID;
    }

    public void setObjectID(int objectID) {
        this.objectID = objectID;
    }

    public String getMemberHeadUrl() {
        return memberHeadUrl;
    }

    public void setMemberHeadUrl(String memberHeadUrl) {
        this.memberHeadUrl = memberHeadUrl;
    }

    public String getObjectHeadUrl() {
        return objectHeadUrl;
    }

    public void setObjectHeadUrl(String objectHeadUrl) {
        this.objectHeadUrl = objectHeadUrl;
    }
}
