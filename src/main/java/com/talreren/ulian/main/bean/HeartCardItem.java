/*
 * Holds one card entry: a tag, a text body and lists of images and videos.
 */
package com.talreren.ulian.main.bean;

import com.talreren.widget.ninegrid.NineGridImageInfo;

import java.util.ArrayList;
import java.util.List;

public class HeartCardItem  {
    /**
     * Fields have no access modifier, so code in this package can read and write them directly,
     * skipping the setters.
     */
    String tagName;
    String cardContent;
    /**
     * Both lists start empty rather than null, so the getters return a usable list unless a setter
     * was given null.
     */
    List<NineGridImageInfo> imageList = new ArrayList<>();
    List<VideoInfoBean> videoBeanList = new ArrayList<>();


    /**
     * Getters hand back the live list, so adding to the result changes this item; setters replace
     * the reference.
     */
    public List<VideoInfoBean> getVideoBeanList() {
        return videoBeanList;
    }
    public void setVideoBeanList(List<VideoInfoBean> videoBeanList) {
        this.videoBeanList = videoBeanList;
    }
    public String getTagName() {
        return tagName;
    }
    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
    public String getCardContent() {
        return cardContent;
    }
    public void setCardContent(String cardContent) {
        this.cardContent = cardContent;
    }
    public List<NineGridImageInfo> getImageList() {
        return imageList;
    }
    public void setImageList(List<NineGridImageInfo> imageList) {
        this.imageList = imageList;
    }

}
