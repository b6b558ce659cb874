/*
 * Holds one question record: an id, a title label and default content, plus create and update
 * times. The three-argument constructor fills only the first three fields, so createTime and
 * updateTime stay 0 until their setters are called. Every field is read and written through its
 * plain getter and setter.
 */
package com.talreren.ulian.mycenter.bean;

/**
 * description: 三个问题
 */

public class ThreeQuesBean {
    private int valuesId;// 问题Id
    private String valuesTitle;//问题的标签
    private String defaultContent;//问题默认内容
    private long createTime;
    private long updateTime;

    public ThreeQuesBean(int valuesId, String valuesTitle, String defaultContent) {
        this.valuesId = valuesId;
        this.valuesTitle = valuesTitle;
        this.defaultContent = defaultContent;
    }

    public ThreeQuesBean() {
    }

    public int getValuesId() {
        return valuesId;
    }

    public void setValuesId(int valuesId) {
        this.valuesId = valuesId;
    }

    public String getValuesTitle() {
        return valuesTitle;
    }

    public void setValuesTitle(String valuesTitle) {
        this.valuesTitle = valuesTitle;
    }

    public String getDefaultContent() {
        return defaultContent;
    }

    public void setDefaultContent(String defaultContent) {
        this.defaultContent = defaultContent;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
