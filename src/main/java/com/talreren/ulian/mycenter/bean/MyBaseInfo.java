/*
 * Holds a member's basic profile: an id and names, a collection count, an edit-permission flag, a
 * focus flag, a nested head photo and a nested service status. Every member is a plain field with
 * a getter and a setter. Nothing is validated or derived, so each value reads back exactly as it
 * was set.
 */
package com.talreren.ulian.mycenter.bean;

public class MyBaseInfo {

    /**
     * Strings and nested beans stay null when never set, so callers reading them must allow for
     * that.
     */
    private String id;
    private String nickName;
    /**
     * A primitive int, so an unset count reads as 0, not null.
     */
    private int collectionCount;
    private String trueName;
    /**
     * A primitive, so an unset flag reads as false.
     */
    private boolean canEditImportantInfo;
    /**
     * May be null, and getHeadPhoto returns that reference unchanged, so check it before reading
     * file names from it.
     */
    private HeadPhotoBean headPhoto;
    private ServiceStatusBean serviceStatus;
    /**
     * Its accessors are isIsFocusServiceNo and setIsFocusServiceNo, so under JavaBeans naming the
     * property they expose is isFocusServiceNo, the same as the field name.
     */
    private boolean isFocusServiceNo;

    /**
     * Returns the primitive directly, so there is no null case to handle.
     */
    public boolean isIsFocusServiceNo() {
        return isFocusServiceNo;
    }

    public void setIsFocusServiceNo(boolean focusServiceNo) {
        isFocusServiceNo = focusServiceNo;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public boolean isCanEditImportantInfo() {
        return canEditImportantInfo;
    }

    public void setCanEditImportantInfo(boolean canEditImportantInfo) {
        this.canEditImportantInfo = canEditImportantInfo;
    }

    public ServiceStatusBean getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(ServiceStatusBean serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public HeadPhotoBean getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(HeadPhotoBean headPhoto) {
        this.headPhoto = headPhoto;
    }

    /**
     * Groups a service state with a type and two time strings, all kept exactly as set.
     */
    public static class ServiceStatusBean {

        /**
         * serviceStatus and type are primitive ints, so missing values read as 0. Their meanings
         * are not defined in this class.
         */
        private int serviceStatus;
        /**
         * Both time fields are raw strings and are never parsed here, so any format check belongs
         * to the code that reads them.
         */
        private String beginTime;
        private int type;
        private String totalEndTime;

        public int getServiceStatus() {
            return serviceStatus;
        }

        public void setServiceStatus(int serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTotalEndTime() {
            return totalEndTime;
        }

        public void setTotalEndTime(String totalEndTime) {
            this.totalEndTime = totalEndTime;
        }
    }

    /**
     * Describes the head photo: three string file-name fields, a default flag, an int check status
     * and many metadata fields of type Object.
     */
    public static class HeadPhotoBean {

        /**
         * Declared Object, so these fields can hold any runtime type or null, and each getter
         * returns the value uncast; callers must test the type before using it.
         */
        private Object autoId;
        private Object memberId;
        private Object channel;
        private Object updateChannel;
        private Object createTime;
        private Object updateTime;
        private Object type;
        /**
         * smallFileName, middleFileName and showFileName are the only String fields in this class.
         * realFileName, further down, is an Object.
         */
        private String smallFileName;
        private String middleFileName;
        private String showFileName;
        private Object realFileName;
        private Object rejectReason;
        private Object sensitiveStatus;
        private Object width;
        private Object height;
        private Object size;
        private Object checkItemsId;
        private Object checkStatus;
        /**
         * defaultFlag and miniCheckStatus are the only primitives in this class, so they read as
         * false and 0 when unset, while every Object field reads as null.
         */
        private boolean defaultFlag;
        private Object remark;
        private Object effective;
        private Object uin;
        private Object workerId;
        private Object workerName;
        /**
         * An int, while checkStatus above is an Object, so this status can never be null but the
         * other one can.
         */
        private int miniCheckStatus;

        /**
         * Like all the accessors here, it passes the stored reference through with no copy or
         * conversion.
         */
        public Object getAutoId() {
            return autoId;
        }

        public void setAutoId(Object autoId) {
            this.autoId = autoId;
        }

        public Object getChannel() {
            return channel;
        }

        public void setChannel(Object channel) {
            this.channel = channel;
        }

        public Object getCheckItemsId() {
            return checkItemsId;
        }

        public void setCheckItemsId(Object checkItemsId) {
            this.checkItemsId = checkItemsId;
        }

        public Object getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(Object checkStatus) {
            this.checkStatus = checkStatus;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public boolean isDefaultFlag() {
            return defaultFlag;
        }

        public void setDefaultFlag(boolean defaultFlag) {
            this.defaultFlag = defaultFlag;
        }

        public Object getEffective() {
            return effective;
        }

        public void setEffective(Object effective) {
            this.effective = effective;
        }

        public Object getHeight() {
            return height;
        }

        public void setHeight(Object height) {
            this.height = height;
        }

        public Object getMemberId() {
            return memberId;
        }

        public void setMemberId(Object memberId) {
            this.memberId = memberId;
        }

        public String getMiddleFileName() {
            return middleFileName;
        }

        public void setMiddleFileName(String middleFileName) {
            this.middleFileName = middleFileName;
        }

        public int getMiniCheckStatus() {
            return miniCheckStatus;
        }

        public void setMiniCheckStatus(int miniCheckStatus) {
            this.miniCheckStatus = miniCheckStatus;
        }

        public Object getRealFileName() {
            return realFileName;
        }

        public void setRealFileName(Object realFileName) {
            this.realFileName = realFileName;
        }

        public Object getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(Object rejectReason) {
            this.rejectReason = rejectReason;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getSensitiveStatus() {
            return sensitiveStatus;
        }

        public void setSensitiveStatus(Object sensitiveStatus) {
            this.sensitiveStatus = sensitiveStatus;
        }

        public String getShowFileName() {
            return showFileName;
        }

        public void setShowFileName(String showFileName) {
            this.showFileName = showFileName;
        }

        public Object getSize() {
            return size;
        }

        public void setSize(Object size) {
            this.size = size;
        }

        public String getSmallFileName() {
            return smallFileName;
        }

        public void setSmallFileName(String smallFileName) {
            this.smallFileName = smallFileName;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getUin() {
            return uin;
        }

        public void setUin(Object uin) {
            this.uin = uin;
        }

        public Object getUpdateChannel() {
            return updateChannel;
        }

        public void setUpdateChannel(Object updateChannel) {
            this.updateChannel = updateChannel;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getWidth() {
            return width;
        }

        public void setWidth(Object width) {
            this.width = width;
        }

        public Object getWorkerId() {
            return workerId;
        }

        public void setWorkerId(Object workerId) {
            this.workerId = workerId;
        }

        public Object getWorkerName() {
            return workerName;
        }

        public void setWorkerName(Object workerName) {
            this.workerName = workerName;
        }
    }

}
