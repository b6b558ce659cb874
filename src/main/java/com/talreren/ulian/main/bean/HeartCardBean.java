package com.talreren.ulian.main.bean;

import java.util.List;

/**
 * 恋爱卡片
 */
public class HeartCardBean {
    private String tagName;
    private String cardContent;
    private List<CardImgListBean> cardImgList;
    private List<VideoInfoBean> cardVideoList;

    public String getTagName() {
        return tagName;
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

    public static class CardImgListBean {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
