/*
 * Write-only holder for an ID card name and number, with setters but no getters.
 */
package com.talreren.ulian.mine.bean;

/**
 * 用户身份证信息
 */
public class FaceIdCard {
    private String idCardName;
    private String idCardNo;

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }
}
