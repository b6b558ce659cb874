/*
 * Holds the thumbnail URL of one grid image, which is null until setThumbnailUrl is called.
 */
package com.talreren.widget.ninegrid;

/**
 * 九宫格中的一张图片
 */
public class NineGridImageInfo {
    private String thumbnailUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
