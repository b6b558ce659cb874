package com.talreren.ulian.main.bean;

/**
 * 卡片视频
 */
public class VideoInfoBean {
    private String videoHeadUrl;
    private String videoUrl;

    public String getVideoHeadUrl() {
        return videoHeadUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
