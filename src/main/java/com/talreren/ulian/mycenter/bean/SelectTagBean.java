/*
 * Holds one tag selection: a list of tag beans, a separate tag string, free text, and review
 * fields, each stored exactly as set.
 */
package com.talreren.ulian.mycenter.bean;

import java.util.List;

public class SelectTagBean {

    /**
     * objectTagList :
     * objectTags :
     * objectContent :
     * createTime : null
     * checkStatus : 3
     * rejectReason : null
     * checkItemsId : null
     * sensitiveStatus : null
     */

    private List<TagBean> objectTagList;
    /**
     * Stored apart from objectTagList. Nothing here keeps the string and the list in step.
     */
    private String objectTags;
    private String objectContent;
    /**
     * createTime, rejectReason, checkItemsId and sensitiveStatus are Object, so callers must check
     * the runtime type before casting.
     */
    private Object createTime;
    /**
     * A primitive, so an absent value reads as 0 rather than null.
     */
    private int checkStatus;
    private Object rejectReason;
    private Object checkItemsId;
    private Object sensitiveStatus;

    /**
     * Returns the stored reference, which is null if the list was never set.
     */
    public List<TagBean> getObjectTagList() {
        return objectTagList;
    }

    public void setObjectTagList(List<TagBean> objectTagList) {
        this.objectTagList = objectTagList;
    }

    public String getObjectTags() {
        return objectTags;
    }

    public void setObjectTags(String objectTags) {
        this.objectTags = objectTags;
    }

    public String getObjectContent() {
        return objectContent;
    }

    public void setObjectContent(String objectContent) {
        this.objectContent = objectContent;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public Object getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(Object rejectReason) {
        this.rejectReason = rejectReason;
    }

    public Object getCheckItemsId() {
        return checkItemsId;
    }

    public void setCheckItemsId(Object checkItemsId) {
        this.checkItemsId = checkItemsId;
    }

    public Object getSensitiveStatus() {
        return sensitiveStatus;
    }

    public void setSensitiveStatus(Object sensitiveStatus) {
        this.sensitiveStatus = sensitiveStatus;
    }
}
