/*
 * Fifteen hobby choices with string ids "1" to "15". Because the ids are strings, sorting them
 * compares text, so "10" comes before "2".
 */
package com.talreren.base.bean;

public enum HobbySourceEnum {
    FROM_1("1", "影视"),
    FROM_2("2", "旅游"),
    FROM_3("3", "运动"),
    FROM_4("4", "健身"),
    FROM_5("5", "听音乐"),
    FROM_6("6", "乐器"),
    FROM_7("7", "舞蹈"),
    FROM_8("8", "唱歌"),
    FROM_9("9", "投资理财"),
    FROM_10("10", "阅读"),
    FROM_11("11", "摄影"),
    FROM_12("12", "厨艺"),
    FROM_13("13", "美术"),
    FROM_14("14", "手工"),
    FROM_15("15", "游戏");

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
     * Stores the id in sourceId and the label in sources. The setters modify the shared constant
     * for all callers.
     */
    HobbySourceEnum(String id, String source) {
        this.sources = source;
        this.sourceId = id;
    }

}
