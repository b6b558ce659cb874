/*
 * Holds a member's id, name, intro, head image and photo list in a Serializable object, so it can
 * be passed through Java serialization.
 */
package com.talreren.ulian.main.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; changing
 * fields changes it and stops older serialized copies from being read back.
 */
public class UpdateRecommendModule implements Serializable {
    /**
     * Fields are public as well as behind accessors, so code can read and write them without the
     * setters.
     */
    public String memberHeadImgUrl;
    public int memberID;
    public String memberIntro;
    public String memberName;
    public ArrayList<String> memberPhotoList;

    public ArrayList<String> getMemberPhotoList() {
        return this.memberPhotoList;
    }

    public void setMemberPhotoList(ArrayList<String> memberPhotoList) {
        this.memberPhotoList = memberPhotoList;
    }

    public int getMemberID() {
        return this.memberID;
    }

    public void setMemberID(int memberID) {
        this.memberID = memberID;
    }

    public String getMemberIntro() {
        return this.memberIntro;
    }

    public void setMemberIntro(String memberIntro) {
        this.memberIntro = memberIntro;
    }

    public String getMemberName() {
        return this.memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberHeadImgUrl() {
        return this.memberHeadImgUrl;
    }

    public void setMemberHeadImgUrl(String memberHeadImgUrl) {
        this.memberHeadImgUrl = memberHeadImgUrl;
    }
}
