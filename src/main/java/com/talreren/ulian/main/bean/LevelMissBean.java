/*
 * Name and detail pair for a missing profile item; unlike the read-only beans it has setters, so
 * it can be built and filled locally.
 */
package com.talreren.ulian.main.bean;

/**
 * 缺失资料项
 */
public class LevelMissBean {
    private String typeName;
    private String typeDetail;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeDetail() {
        return typeDetail;
    }

    public void setTypeDetail(String typeDetail) {
        this.typeDetail = typeDetail;
    }
}
