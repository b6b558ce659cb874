/*
 * Describes one daily task as returned in the list from getTodayExperienceTasks in MemberApi: its
 * day and position, name and detail text, a button's text and state, an int response code and
 * optional staff and QR values. The class only stores fields; it does not sort tasks by taskDay or
 * taskSeq, so any order comes from the response or the caller.
 */
package com.talreren.ulian.main.bean;

import java.util.List;

public class SevenDayTask {
    private String btnContent;
    /**
     * Pairs with btnContent; an int code with no named values here, 0 when absent.
     */
    private int btnStatus;
    private long createTime;
    private int id;
    /**
     * qrCodeUrl, workerName and workerPic are typed Object, so they accept any value shape;
     * callers check the runtime type and null before use.
     */
    private Object qrCodeUrl;
    private int responseType;
    private int taskDay;
    /**
     * taskDetail holds one string and taskDetailList a list of strings; both are filled
     * independently and either can be null.
     */
    private String taskDetail;
    private List<String> taskDetailList;
    private String taskName;
    private int taskSeq;
    private long updateTime;
    private Object workerName;
    private Object workerPic;

    /**
     * Accessors are listed in a different order from the fields, but each reads or writes just its
     * own field.
     */
    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public int getTaskDay() {
        return this.taskDay;
    }

    public void setTaskDay(int taskDay) {
        this.taskDay = taskDay;
    }

    public int getTaskSeq() {
        return this.taskSeq;
    }

    public void setTaskSeq(int taskSeq) {
        this.taskSeq = taskSeq;
    }

    public String getTaskDetail() {
        return this.taskDetail;
    }

    public void setTaskDetail(String taskDetail) {
        this.taskDetail = taskDetail;
    }

    public int getBtnStatus() {
        return this.btnStatus;
    }

    public void setBtnStatus(int btnStatus) {
        this.btnStatus = btnStatus;
    }

    public String getBtnContent() {
        return this.btnContent;
    }

    public void setBtnContent(String btnContent) {
        this.btnContent = btnContent;
    }

    public int getResponseType() {
        return this.responseType;
    }

    public void setResponseType(int responseType) {
        this.responseType = responseType;
    }

    public Object getQrCodeUrl() {
        return this.qrCodeUrl;
    }

    public void setQrCodeUrl(Object qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public Object getWorkerPic() {
        return this.workerPic;
    }

    public void setWorkerPic(Object workerPic) {
        this.workerPic = workerPic;
    }

    public Object getWorkerName() {
        return this.workerName;
    }

    public void setWorkerName(Object workerName) {
        this.workerName = workerName;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public List<String> getTaskDetailList() {
        return this.taskDetailList;
    }

    public void setTaskDetailList(List<String> taskDetailList) {
        this.taskDetailList = taskDetailList;
    }
}
