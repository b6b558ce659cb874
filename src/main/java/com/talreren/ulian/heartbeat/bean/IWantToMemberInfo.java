/*
 * Holds one pairing record between a member and a target member, called the object here, as
 * numeric ids, staff ids and names, int status codes, long timestamps and free-text reasons. Every
 * field is private and is reached only through a plain getter and setter. No setter checks its
 * value or links it to another field, so whatever fills the instance, whether setters or a JSON
 * mapper, decides its content. It implements Serializable so a whole instance can be written to an
 * object stream, and toString turns the getter-exposed properties into a JSON string with
 * fastjson.
 */
package com.talreren.ulian.heartbeat.bean;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class's members. Adding,
 * removing or retyping a field changes that value, and bytes written under the earlier shape then
 * fail to deserialize with InvalidClassException.
 */
public class IWantToMemberInfo implements Serializable {

    /**
     * meetTime is typed Object, so its runtime type is whatever the setter or a JSON mapper
     * stored, and it may be null. Test it with instanceof before casting, because casting a String
     * to Long throws ClassCastException.
     */
    public Object getMeetTime() {
        return meetTime;
    }

    public void setMeetTime(Object meetTime) {
        this.meetTime = meetTime;
    }

    /**
     * The long and int fields start at 0 and the boolean at false, so a key missing from incoming
     * data reads the same as an explicit 0 or false. The String fields and meetTime start as null.
     */
    private long bothLikeTime;
    private long createTime;
    private int defaultFlag;
    private String failReason;
    private String feedBackContent;
    private int id;
    /**
     * likeResult, matchStatus, objectStatus, matchPrivilege and defaultFlag are bare int codes.
     * This class defines no constants or range for them and accepts any value.
     */
    private int likeResult;
    private String loveLetter;
    private int matchPrivilege;
    private int matchStatus;
    private long matchTime;
    private int matchWorkerId;
    private String matchWorkerName;
    private int meetId;
    /**
     * The same key is a long in MemberInfo, so moving a value from here to there needs an explicit
     * conversion.
     */
    private Object meetTime;
    private int memberId;
    private int memberWorkerId;
    private String memberWorkerName;
    private long missionEndTime;
    private long missionStartTime;
    /**
     * fastjson names the JSON key after the getter, so this property is exactly objectHeadImgUlr.
     * Renaming the getter changes the key that incoming data must use.
     */
    private String objectHeadImgUlr;
    private int objectId;
    private String objectName;
    private int objectStatus;
    private String occupationDesc;
    private int orderScore;
    /**
     * The getter is isOver24Hour, which bean naming rules map to the key over24Hour.
     */
    private boolean over24Hour;
    private String question;
    private String timeNotConfirmReason;
    private String timeNotConfirmRemarks;
    private long updateTime;

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }



    public long getBothLikeTime() {
        return bothLikeTime;
    }

    public void setBothLikeTime(long bothLikeTime) {
        this.bothLikeTime = bothLikeTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getFeedBackContent() {
        return feedBackContent;
    }

    public void setFeedBackContent(String feedBackContent) {
        this.feedBackContent = feedBackContent;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLikeResult() {
        return likeResult;
    }

    public void setLikeResult(int likeResult) {
        this.likeResult = likeResult;
    }

    public String getLoveLetter() {
        return loveLetter;
    }

    public void setLoveLetter(String loveLetter) {
        this.loveLetter = loveLetter;
    }

    public int getMatchPrivilege() {
        return matchPrivilege;
    }

    public void setMatchPrivilege(int matchPrivilege) {
        this.matchPrivilege = matchPrivilege;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public long getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(long matchTime) {
        this.matchTime = matchTime;
    }

    public int getMatchWorkerId() {
        return matchWorkerId;
    }

    public void setMatchWorkerId(int matchWorkerId) {
        this.matchWorkerId = matchWorkerId;
    }

    public String getMatchWorkerName() {
        return matchWorkerName;
    }

    public void setMatchWorkerName(String matchWorkerName) {
        this.matchWorkerName = matchWorkerName;
    }

    public int getMeetId() {
        return meetId;
    }

    public void setMeetId(int meetId) {
        this.meetId = meetId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getMemberWorkerId() {
        return memberWorkerId;
    }

    public void setMemberWorkerId(int memberWorkerId) {
        this.memberWorkerId = memberWorkerId;
    }

    public String getMemberWorkerName() {
        return memberWorkerName;
    }

    public void setMemberWorkerName(String memberWorkerName) {
        this.memberWorkerName = memberWorkerName;
    }

    public long getMissionEndTime() {
        return missionEndTime;
    }

    public void setMissionEndTime(long missionEndTime) {
        this.missionEndTime = missionEndTime;
    }

    public long getMissionStartTime() {
        return missionStartTime;
    }

    public void setMissionStartTime(long missionStartTime) {
        this.missionStartTime = missionStartTime;
    }

    public String getObjectHeadImgUlr() {
        return objectHeadImgUlr;
    }

    public void setObjectHeadImgUlr(String objectHeadImgUlr) {
        this.objectHeadImgUlr = objectHeadImgUlr;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public int getObjectStatus() {
        return objectStatus;
    }

    public void setObjectStatus(int objectStatus) {
        this.objectStatus = objectStatus;
    }

    public String getOccupationDesc() {
        return occupationDesc;
    }

    public void setOccupationDesc(String occupationDesc) {
        this.occupationDesc = occupationDesc;
    }

    public int getOrderScore() {
        return orderScore;
    }

    public void setOrderScore(int orderScore) {
        this.orderScore = orderScore;
    }

    public boolean isOver24Hour() {
        return over24Hour;
    }

    public void setOver24Hour(boolean over24Hour) {
        this.over24Hour = over24Hour;
    }

    public String getTimeNotConfirmReason() {
        return timeNotConfirmReason;
    }

    public void setTimeNotConfirmReason(String timeNotConfirmReason) {
        this.timeNotConfirmReason = timeNotConfirmReason;
    }

    public String getTimeNotConfirmRemarks() {
        return timeNotConfirmRemarks;
    }

    public void setTimeNotConfirmRemarks(String timeNotConfirmRemarks) {
        this.timeNotConfirmRemarks = timeNotConfirmRemarks;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * fastjson builds the text from the getters, so every int, long and boolean appears even when
     * it is 0 or false. By default a null String or a null meetTime is left out, so an instance
     * with only id set to 5 gives id 5 and zeros for the other numbers, with no question key.
     */
    @NonNull
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
