/*
 * Lists the days Monday through Sunday, each with a string id from "1" to "7" and a Chinese
 * display label. The setters change the shared constants themselves.
 */
package com.talreren.base.bean;

public enum CantMeetDayEnum {

    AppointTime_1("1", "周一"),
    AppointTime_2("2", "周二"),
    AppointTime_3("3", "周三"),
    AppointTime_4("4", "周四"),
    AppointTime_5("5", "周五"),
    AppointTime_6("6", "周六"),
    AppointTime_7("7", "周日");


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
     * The id comes first in the argument list and the label second; sources stores the label and
     * sourceId stores the id.
     */
    CantMeetDayEnum(String id, String source) {
        this.sources = source;
        this.sourceId = id;
    }
}
