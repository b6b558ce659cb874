/*
 * Holds one page of matcher records: paging counters as received, and a list of record beans, each
 * of which may nest meet-invite details and, inside those, an invite time. Values are stored as
 * given. The only logic is in setDeptId, which turns null into 0.
 */
package com.talreren.ulian.mycenter.bean;

import java.util.List;

public class MyMatcherRecordsBean {

    /**
     * total, size, current and pages are independent ints. Nothing here checks that pages agrees
     * with total and size, so each keeps whatever value was set.
     */
    private int total;
    private int size;
    private int current;
    private boolean searchCount;
    private int pages;
    /**
     * Null until set, so iterate only after a null check.
     */
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * bean.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One record linking a member to an object by ids, names and head images, with a like result,
     * department details, a worker name and invite details.
     */
    public static class RecordsBean {

        private int id;
        private int memberId;
        private String memberHeadImg;
        private int objectId;
        private String objectHeadImg;
        /**
         * meetTime and meetType are Object, so callers must test the runtime type before casting.
         */
        private Object meetTime;
        private Object meetType;
        private int likeResult;
        /**
         * A long, unlike the int ids around it; it reads as 0 when unset.
         */
        private long bothLikeTime;
        /**
         * The only boxed number in this class, so it holds null until setDeptId runs.
         */
        private Integer deptId;
        private String deptName;
        private String objectName;
        private int objectSex;
        private String workerName;
        private boolean meetInviteFlag;
        private MeetInviteInfoBean meetInviteInfo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getMemberHeadImg() {
            return memberHeadImg;
        }

        public void setMemberHeadImg(String memberHeadImg) {
            this.memberHeadImg = memberHeadImg;
        }

        public int getObjectId() {
            return objectId;
        }

        public void setObjectId(int objectId) {
            this.objectId = objectId;
        }

        public String getObjectHeadImg() {
            return objectHeadImg;
        }

        public void setObjectHeadImg(String objectHeadImg) {
            this.objectHeadImg = objectHeadImg;
        }

        public Object getMeetTime() {
            return meetTime;
        }

        public void setMeetTime(Object meetTime) {
            this.meetTime = meetTime;
        }

        public Object getMeetType() {
            return meetType;
        }

        public void setMeetType(Object meetType) {
            this.meetType = meetType;
        }

        public int getLikeResult() {
            return likeResult;
        }

        public void setLikeResult(int likeResult) {
            this.likeResult = likeResult;
        }

        /**
         * Returns null only if setDeptId was never called; after any call the value is non-null.
         */
        public Integer getDeptId() {
            return deptId;
        }

        /**
         * Null is stored as 0, so setDeptId(null) makes getDeptId() return 0, and setDeptId(12)
         * makes it return 12. A stored 0 therefore cannot be told apart from a null input.
         */
        public void setDeptId(Integer deptId) {
            if (deptId == null) {
                this.deptId = 0;
            } else {
                this.deptId = deptId;
            }
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getObjectName() {
            return objectName;
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }

        public long getBothLikeTime() {
            return bothLikeTime;
        }

        public void setBothLikeTime(long bothLikeTime) {
            this.bothLikeTime = bothLikeTime;
        }

        public int getObjectSex() {
            return objectSex;
        }

        public void setObjectSex(int objectSex) {
            this.objectSex = objectSex;
        }

        public String getWorkerName() {
            return workerName;
        }

        public void setWorkerName(String workerName) {
            this.workerName = workerName;
        }

        public boolean isMeetInviteFlag() {
            return meetInviteFlag;
        }

        public void setMeetInviteFlag(boolean meetInviteFlag) {
            this.meetInviteFlag = meetInviteFlag;
        }

        public MeetInviteInfoBean getMeetInviteInfo() {
            return meetInviteInfo;
        }

        public void setMeetInviteInfo(MeetInviteInfoBean meetInviteInfo) {
            this.meetInviteInfo = meetInviteInfo;
        }

        /**
         * Invite details for a record. meetInviteFlag on the record is a separate field and is not
         * linked to whether this object is null.
         */
        public static class MeetInviteInfoBean {

            /**
             * Its accessors are isIsInitiator and setIsInitiator, which expose a bean property
             * named isInitiator.
             */
            private boolean isInitiator;
            private MeetInviteTimeBean meetInviteTime;
            private int meetInviteStatus;
            /**
             * An Object, unlike the String deptName on the record, so it cannot be used as text
             * without a cast.
             */
            private Object meetInviteDeptName;

            public int getMeetInviteStatus() {
                return meetInviteStatus;
            }

            public void setMeetInviteStatus(int meetInviteStatus) {
                this.meetInviteStatus = meetInviteStatus;
            }

            public boolean isIsInitiator() {
                return isInitiator;
            }

            public void setIsInitiator(boolean isInitiator) {
                this.isInitiator = isInitiator;
            }

            public MeetInviteTimeBean getMeetInviteTime() {
                return meetInviteTime;
            }

            public void setMeetInviteTime(MeetInviteTimeBean meetInviteTime) {
                this.meetInviteTime = meetInviteTime;
            }

            public Object getMeetInviteDeptName() {
                return meetInviteDeptName;
            }

            public void setMeetInviteDeptName(Object meetInviteDeptName) {
                this.meetInviteDeptName = meetInviteDeptName;
            }

            /**
             * Every one of its five fields is an Object, so dates and weekdays keep whatever
             * runtime type was set and are never parsed here.
             */
            public static class MeetInviteTimeBean {

                private Object meetDate;
                private Object weekDay;
                private Object weekDayDesc;
                private Object timeType;
                private Object checkStatus;

                public Object getMeetDate() {
                    return meetDate;
                }

                public void setMeetDate(Object meetDate) {
                    this.meetDate = meetDate;
                }

                public Object getWeekDay() {
                    return weekDay;
                }

                public void setWeekDay(Object weekDay) {
                    this.weekDay = weekDay;
                }

                public Object getWeekDayDesc() {
                    return weekDayDesc;
                }

                public void setWeekDayDesc(Object weekDayDesc) {
                    this.weekDayDesc = weekDayDesc;
                }

                public Object getTimeType() {
                    return timeType;
                }

                public void setTimeType(Object timeType) {
                    this.timeType = timeType;
                }

                public Object getCheckStatus() {
                    return checkStatus;
                }

                public void setCheckStatus(Object checkStatus) {
                    this.checkStatus = checkStatus;
                }
            }
        }
    }
}
