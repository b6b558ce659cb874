/*
 * Four personality choices with string ids "1" to "4" and Chinese labels, stored in the same
 * id-and-label shape as the other enums.
 */
package com.talreren.base.bean;

public enum DispostionEnum {

    HUOPO("1", "活泼开朗"),
    WENJING("2", "安静内敛"),
    LIZHI("3", "理智冷静"),
    VARIED("4", "情感丰富");


    private String sources;
    private String sourceId;

    public String getSources() {
        return sources;
    }

    public void setSources(String sources) {
        this.sources = sources;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }


    /**
     * The first argument becomes sourceId and the second becomes sources.
     */
    DispostionEnum(String id, String source) {
        this.sources = source;
        this.sourceId = id;
    }
}
