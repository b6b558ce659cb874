/*
 * Card data with tag, owner, order, text, an image list and a video list; the card and its image
 * entries are Serializable so they can be written with Java serialization.
 */
package com.talreren.ulian.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 恋爱卡片
 */
public class HeartCardBean implements Serializable {
    private int tagId;
    private int memberId;
    private int cardOrder;
    private String tagName;
    private String cardContent;
    /**
     * Both lists read null, not empty, when unset.
     */
    private List<CardImgListBean> cardImgList;
    /**
     * Java serialization of this list also needs its element type to be Serializable.
     */
    private List<VideoInfoBean> cardVideoList;

    public String getTagName() {
        return tagName;
    }

    public int getTagId() {
        return tagId;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getCardOrder() {
        return cardOrder;
    }

    public String getCardContent() {
        return cardContent;
    }

    public List<CardImgListBean> getCardImgList() {
        return cardImgList;
    }

    public List<VideoInfoBean> getCardVideoList() {
        return cardVideoList;
    }

    public static class CardImgListBean implements Serializable {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
