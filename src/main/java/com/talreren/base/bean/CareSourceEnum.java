/*
 * Lists ten partner-preference criteria, each with a string id and a Chinese label. The ids are
 * not contiguous: 160 to 167, then 185 and 186.
 */
package com.talreren.base.bean;

public enum CareSourceEnum {

    NIAN_LING("160", "年龄"),
    XUE_LI("161", "学历"),
    SHOU_RU("162", "收入"),
    SHEN_GAO("163", "身高"),
    DI_YU("164", "地域"),
    HUN_YIN("165", "婚姻"),
    YAN_ZHI("166", "颜值"),
    XING_GE("167", "性格"),
    SHEN_CAI("185", "身材"),
    GONG_ZUO_DI("186", "工作地");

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
     * The arguments are id then label; the public setters can change these values at runtime for
     * every user of the constant.
     */
    CareSourceEnum(String id, String source) {
        this.sources = source;
        this.sourceId = id;
    }

}
