/*
 * Holds the payload that checkGoNextNew and checkDislikeGoNextNew in MemberApi deliver inside
 * BaseResponseBean, telling the caller whether it may move on to the next recommended member and,
 * if not, how it is stopped. The outer object carries the flag, an integer intercept code and two
 * nested parts, with experience details kept in the nested ExperienceInfoBean.
 */
package com.talreren.ulian.main.bean;

public class CheckNextNewBean {

    /**
     * goNextFlag : false
     * interceptType : 2
     * meetCardInfo : null
     * experienceInfo : {"checkStatus":1,"rejectReason":"xxxxx","jumpType":3,"endExperience":false}
     */

    private boolean goNextFlag;
    /**
     * Stays 0 when the response leaves it out, the same as a sent 0, so absence and a zero code
     * cannot be told apart.
     */
    private int interceptType;
    /**
     * Typed Object, so it takes whatever value shape arrives; callers have to check its runtime
     * type and null before use.
     */
    private Object meetCardInfo;
    /**
     * No initializer, so this is null when absent; check it before calling its getters.
     */
    private ExperienceInfoBean experienceInfo;

    public boolean isGoNextFlag() {
        return goNextFlag;
    }

    public void setGoNextFlag(boolean goNextFlag) {
        this.goNextFlag = goNextFlag;
    }

    public int getInterceptType() {
        return interceptType;
    }

    public void setInterceptType(int interceptType) {
        this.interceptType = interceptType;
    }

    public Object getMeetCardInfo() {
        return meetCardInfo;
    }

    public void setMeetCardInfo(Object meetCardInfo) {
        this.meetCardInfo = meetCardInfo;
    }

    public ExperienceInfoBean getExperienceInfo() {
        return experienceInfo;
    }

    public void setExperienceInfo(ExperienceInfoBean experienceInfo) {
        this.experienceInfo = experienceInfo;
    }

    public static class ExperienceInfoBean {
        /**
         * checkStatus : 1
         * rejectReason : xxxxx
         * jumpType : 3
         * endExperience : false
         */

        private int checkStatus;
        private String rejectReason;
        private int jumpType;
        private boolean endExperience;

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public int getJumpType() {
            return jumpType;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public boolean isEndExperience() {
            return endExperience;
        }

        public void setEndExperience(boolean endExperience) {
            this.endExperience = endExperience;
        }
    }
}
