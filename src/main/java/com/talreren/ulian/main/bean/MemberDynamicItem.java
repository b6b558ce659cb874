/*
 * Mutable model for one row of a dynamics list. It combines a member's display fields (name,
 * description, photo URL) with one entry's text, places, creation time and images.
 * RecommendDynamicFragment sets only the text, creation time and image list before handing each
 * item to DynamicAdapter. The other fields stay null on that path.
 */
package com.talreren.ulian.main.bean;

import com.talreren.widget.ninegrid.NineGridImageInfo;

import java.util.List;

/**
 * 动态列表的一项
 */
public class MemberDynamicItem {
    private String name;
    private String describe;
    private String memberPhotoUrl;
    private String text;
    private String address;
    private String detailAddress;
    private long createTime;
    /**
     * The setter stores the given list reference as is. RecommendDynamicFragment builds a new list
     * per item, so an entry without contents gets an empty list rather than null.
     */
    private List<NineGridImageInfo> imageList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getMemberPhotoUrl() {
        return memberPhotoUrl;
    }

    public void setMemberPhotoUrl(String memberPhotoUrl) {
        this.memberPhotoUrl = memberPhotoUrl;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public List<NineGridImageInfo> getImageList() {
        return imageList;
    }

    public void setImageList(List<NineGridImageInfo> imageList) {
        this.imageList = imageList;
    }
}
