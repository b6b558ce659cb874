/*
 * Serializable holder for one recommended member: id, name, intro, head image URL and a list of
 * photo URLs. Every field is public and also has a getter and setter, so direct access and the
 * accessors read and write the same state.
 */
package com.talreren.ulian.main.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class UpdataRecommendModule implements Serializable {
    /**
     * The setter stores the list reference it is given, so later changes to that list show up
     * here.
     */
    public ArrayList<String> memberPhotoList;
    public int memberID;
    public String memberIntro;
    public String memberName;
    public String memberHeadImgUrl;

    public ArrayList<String> getMemberPhotoList() {
        return memberPhotoList;
    }

    public void setMemberPhotoList(ArrayList<String> memberPhotoList) {
        this.memberPhotoList = memberPhotoList;
    }

    public int getMemberID() {
        return memberID;
    }

    public void setMemberID(int memberID) {
        this.memberID = memberID;
    }

    public String getMemberIntro() {
        return memberIntro;
    }

    public void setMemberIntro(String memberIntro) {
        this.memberIntro = memberIntro;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberHeadImgUrl() {
        return memberHeadImgUrl;
    }

    public void setMemberHeadImgUrl(String memberHeadImgUrl) {
        this.memberHeadImgUrl = memberHeadImgUrl;
    }
}
