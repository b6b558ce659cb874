/*
 * Read-only profile summary: sex, head image status and data level as ints, plus a nested head
 * photo exposing its small file name.
 */
package com.talreren.ulian.mycenter.bean;

/**
 * 个人编辑信息
 */
public class BasciInfoBean {
    private int sex;
    private int headImgStatus;
    private int memberDataLevel;
    private HeadPhotoBean headPhoto;

    public int getSex() {
        return sex;
    }

    public int getHeadImgStatus() {
        return headImgStatus;
    }

    public int getMemberDataLevel() {
        return memberDataLevel;
    }

    /**
     * Not initialised here, so it is null unless populated; check it before reading the file name.
     */
    public HeadPhotoBean getHeadPhoto() {
        return headPhoto;
    }

    public static class HeadPhotoBean {
        private String smallFileName;

        public String getSmallFileName() {
            return smallFileName;
        }
    }
}
