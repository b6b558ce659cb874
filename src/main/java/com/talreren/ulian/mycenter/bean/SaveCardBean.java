/*
 * Write-only payload for saving a card. It carries text content, order, member id, tag id and
 * name, and a list of images, each with height, width, URL and order. Only setters exist, so
 * nothing in this class reads the values back.
 */
package com.talreren.ulian.mycenter.bean;

import java.util.List;

/**
 * 保存恋爱卡片
 */
public class SaveCardBean {
    private String cardContent;
    private int cardOrder;
    private String memberId;
    private int tagId;
    private String tagName;
    /**
     * Null unless set. The setter stores the caller's list reference directly, so later changes to
     * that list show up here.
     */
    private List<CardImgList> cardImgLists;

    public void setCardContent(String cardContent) {
        this.cardContent = cardContent;
    }

    public void setCardOrder(int cardOrder) {
        this.cardOrder = cardOrder;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setCardImgLists(List<CardImgList> cardImgLists) {
        this.cardImgLists = cardImgLists;
    }

    public static class CardImgList {
        private int height;
        private int width;
        private String imgUrl;
        /**
         * The image's order value is independent of cardOrder on the enclosing card.
         */
        private int imgOrder;

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setImgOrder(int imgOrder) {
            this.imgOrder = imgOrder;
        }
    }
}
