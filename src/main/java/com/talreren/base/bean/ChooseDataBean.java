/*
 * Plain id-and-label pair that uses the same field names as the enums in this package; both fields
 * stay null until set.
 */
package com.talreren.base.bean;

public class ChooseDataBean {

    /**
     * 资源ID
     */
    private String sourceId;
    /**
     * 名称
     */
    private String sources;

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSources() {
        return sources;
    }

    public void setSources(String sources) {
        this.sources = sources;
    }
}
