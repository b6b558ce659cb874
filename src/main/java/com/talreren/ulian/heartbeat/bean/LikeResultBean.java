/*
 * Holds one like-result record for a member pair: the source member and the object member with
 * their ids, names, head images and default photos, the staff on each side, int status codes and
 * timestamps. It also holds an optional meet invitation, nested as MeetInviteInfoBean, which in
 * turn nests a MeetInviteTimeBean for the proposed time. Data only goes in through setters or a
 * JSON mapper and comes out through getters, and no method computes anything. It is not
 * Serializable and has no toString, so logging it prints only the class name and hash code.
 */
package com.talreren.ulian.heartbeat.bean;

/**
 * Shares most keys with MemberInfo but has no meetId, meetTime, meetType or occupationDesc. It
 * adds isActive, meetInviteFlag, meetInviteInfo and the two default-photo fields, so converting
 * between the two types drops the keys that only one side has.
 */
public class LikeResultBean {

    /**
     * applicationMember is an int with no constants defined here, and 0 is both its default and a
     * value a caller may set.
     */
    private int applicationMember;
    private long bothLikeTime;
    private long createTime;
    private int defaultFlag;
    private String failReason;
    private String feedBackContent;
    private int id;
    /**
     * isActive is an int, not a boolean, and its getter getIsActive maps to the key isActive. Any
     * int is accepted.
     */
    private int isActive;
    private int likeResult;
    private String loveLetter;
    private int matchPrivilege;
    private int matchStatus;
    private long matchTime;
    private int matchWorkerId;
    private String matchWorkerName;
    /**
     * meetInviteFlag, meetInviteId and meetInviteInfo are set independently. Nothing ensures that
     * a true flag comes with a non-zero id or a non-null info object, so check each one you rely
     * on.
     */
    private boolean meetInviteFlag;
    private int meetInviteId;
    /**
     * Starts null and stays null until set. Reading the date as
     * getMeetInviteInfo().getMeetInviteTime().getMeetDate() needs a null check at both nested
     * steps, or it throws NullPointerException.
     */
    private MeetInviteInfoBean meetInviteInfo;
    /**
     * memberDefaultPhoto and memberHeadImgUrl are separate strings, and so are objectDefaultPhoto
     * and objectHeadImgUlr. This class never chooses between them, so a caller that wants a
     * fallback must test for null or empty itself.
     */
    private String memberDefaultPhoto;
    private String memberHeadImgUrl;
    private int memberId;
    private String memberName;
    private int memberWorkerId;
    private String memberWorkerName;
    private long missionEndTime;
    private long missionStartTime;
    private String objectDefaultPhoto;
    /**
     * This name is spelled Ulr, while memberHeadImgUrl is spelled Url. The keys follow the getter
     * names exactly, so both spellings must stay as they are for data to bind.
     */
    private String objectHeadImgUlr;
    private int objectId;
    private String objectName;
    private int objectStatus;
    private int orderScore;
    /**
     * isOver24Hour maps to the key over24Hour. The flag is stored as given and is not derived from
     * missionStartTime, missionEndTime or any other time.
     */
    private boolean over24Hour;
    private String question;
    private String timeNotConfirmReason;
    private String timeNotConfirmRemarks;
    private long updateTime;

    public int getApplicationMember() {
        return applicationMember;
    }

    public void setApplicationMember(int applicationMember) {
        this.applicationMember = applicationMember;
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

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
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

    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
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

    public boolean isMeetInviteFlag() {
        return meetInviteFlag;
    }

    public void setMeetInviteFlag(boolean meetInviteFlag) {
        this.meetInviteFlag = meetInviteFlag;
    }

    public int getMeetInviteId() {
        return meetInviteId;
    }

    public void setMeetInviteId(int meetInviteId) {
        this.meetInviteId = meetInviteId;
    }

    public MeetInviteInfoBean getMeetInviteInfo() {
        return meetInviteInfo;
    }

    public void setMeetInviteInfo(MeetInviteInfoBean meetInviteInfo) {
        this.meetInviteInfo = meetInviteInfo;
    }

    public String getMemberDefaultPhoto() {
        return memberDefaultPhoto;
    }

    public void setMemberDefaultPhoto(String memberDefaultPhoto) {
        this.memberDefaultPhoto = memberDefaultPhoto;
    }

    public String getMemberHeadImgUrl() {
        return memberHeadImgUrl;
    }

    public void setMemberHeadImgUrl(String memberHeadImgUrl) {
        this.memberHeadImgUrl = memberHeadImgUrl;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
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

    public String getObjectDefaultPhoto() {
        return objectDefaultPhoto;
    }

    public void setObjectDefaultPhoto(String objectDefaultPhoto) {
        this.objectDefaultPhoto = objectDefaultPhoto;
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

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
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
     * This class is static, so a mapper can create it without an enclosing LikeResultBean
     * instance. It groups the invitation's initiator flag, department name, int status and
     * proposed time.
     */
    public static class MeetInviteInfoBean {

        /**
         * The field is named isInitiator, and its accessors are isIsInitiator and setIsInitiator.
         * Bean rules strip the leading "is" from the getter, so both accessors map to the key
         * isInitiator.
         */
        private boolean isInitiator;
        private String meetInviteDeptName;
        /**
         * meetInviteStatus is a bare int code with 0 as its default, and no values are defined
         * here.
         */
        private int meetInviteStatus;
        private MeetInviteTimeBean meetInviteTime;

        public boolean isIsInitiator() {
            return isInitiator;
        }

        public void setIsInitiator(boolean isInitiator) {
            this.isInitiator = isInitiator;
        }

        public String getMeetInviteDeptName() {
            return meetInviteDeptName;
        }

        public void setMeetInviteDeptName(String meetInviteDeptName) {
            this.meetInviteDeptName = meetInviteDeptName;
        }

        public int getMeetInviteStatus() {
            return meetInviteStatus;
        }

        public void setMeetInviteStatus(int meetInviteStatus) {
            this.meetInviteStatus = meetInviteStatus;
        }

        public MeetInviteTimeBean getMeetInviteTime() {
            return meetInviteTime;
        }

        public void setMeetInviteTime(MeetInviteTimeBean meetInviteTime) {
            this.meetInviteTime = meetInviteTime;
        }

        /**
         * This class is also static and holds the proposed meet time as raw values. meetDate stays
         * a String and is never parsed, and timeType is a bare int code.
         */
        public static class MeetInviteTimeBean {

            private String meetDate;
            private int timeType;
            /**
             * weekDay and weekDayDesc are stored side by side, and nothing keeps them consistent.
             * Changing one through its setter leaves the other as it was.
             */
            private int weekDay;
            private String weekDayDesc;

            public String getMeetDate() {
                return meetDate;
            }

            public void setMeetDate(String meetDate) {
                this.meetDate = meetDate;
            }

            public int getTimeType() {
                return timeType;
            }

            public void setTimeType(int timeType) {
                this.timeType = timeType;
            }

            public int getWeekDay() {
                return weekDay;
            }

            public void setWeekDay(int weekDay) {
                this.weekDay = weekDay;
            }

            public String getWeekDayDesc() {
                return weekDayDesc;
            }

            public void setWeekDayDesc(String weekDayDesc) {
                this.weekDayDesc = weekDayDesc;
            }
        }
    }
}
