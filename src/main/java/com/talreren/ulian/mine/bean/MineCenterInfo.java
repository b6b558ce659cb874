/*
 * Mutable data holder for the member-center screen, filled through setters and read through
 * getters, with no validation and no defaults beyond Java's zero, false and null. MineFragment's
 * showMineCenterInfo reads the status, the tag, the tag logo and the service begin and end times
 * to build its header; that method does not read the other fields.
 */
package com.talreren.ulian.mine.bean;

public class MineCenterInfo {
    private String headImg;
    /**
     * MineFragment shows this beside the tag logo only when memberTagLogo is non-empty; an empty
     * logo hides both the logo and this text.
     */
    private String memberTag;
    private String memberTagLogo;
    private String memberTagColor;
    /**
     * MineFragment sets this text as-is on its status label; the label's grey styling there
     * depends on WebUtils.isSpecialStatus(), not on this value.
     */
    private String memberStatus;
    /**
     * Together with serviceEndTime, MineFragment shows this as a date range formatted yyyy.MM.dd
     * only when both values are greater than zero; a zero in either one hides the range.
     */
    private long serviceBeginTime;
    private long serviceEndTime;
    private int availableMemberMeetCount;
    private int unreadMessageCount;
    private int unreadHeartCount;
    private int unreadPairCount;
    private boolean focusServiceNo;
    private int totalCredit;

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getMemberTag() {
        return memberTag;
    }

    public void setMemberTag(String memberTag) {
        this.memberTag = memberTag;
    }

    public String getMemberTagLogo() {
        return memberTagLogo;
    }

    public void setMemberTagLogo(String memberTagLogo) {
        this.memberTagLogo = memberTagLogo;
    }

    public String getMemberTagColor() {
        return memberTagColor;
    }

    public void setMemberTagColor(String memberTagColor) {
        this.memberTagColor = memberTagColor;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public long getServiceBeginTime() {
        return serviceBeginTime;
    }

    public void setServiceBeginTime(long serviceBeginTime) {
        this.serviceBeginTime = serviceBeginTime;
    }

    public long getServiceEndTime() {
        return serviceEndTime;
    }

    public void setServiceEndTime(long serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    public int getAvailableMemberMeetCount() {
        return availableMemberMeetCount;
    }

    public void setAvailableMemberMeetCount(int availableMemberMeetCount) {
        this.availableMemberMeetCount = availableMemberMeetCount;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public boolean isFocusServiceNo() {
        return focusServiceNo;
    }

    public void setFocusServiceNo(boolean focusServiceNo) {
        this.focusServiceNo = focusServiceNo;
    }

    public int getUnreadHeartCount() {
        return unreadHeartCount;
    }

    public void setUnreadHeartCount(int unreadHeartCount) {
        this.unreadHeartCount = unreadHeartCount;
    }

    public int getUnreadPairCount() {
        return unreadPairCount;
    }

    public void setUnreadPairCount(int unreadPairCount) {
        this.unreadPairCount = unreadPairCount;
    }

    public int getTotalCredit() {
        return totalCredit;
    }

    public void setTotalCredit(int totalCredit) {
        this.totalCredit = totalCredit;
    }
}
