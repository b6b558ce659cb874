/*
 * Read-only pair of URLs for a card's video and its head image. Being Serializable, it can travel
 * as an Intent extra or Bundle value.
 */
package com.talreren.ulian.main.bean;

import java.io.Serializable;

/**
 * 卡片视频
 */
public class VideoInfoBean implements Serializable {
    private String videoHeadUrl;
    private String videoUrl;

    public String getVideoHeadUrl() {
        return videoHeadUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
