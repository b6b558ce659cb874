/*
 * Plain data holder for a face-verification record: a member id string, an integer submit step and
 * a nested FaceIdCard, each read and written only through its getter and setter, with no checks.
 */
package com.talreren.ulian.mine.bean;

/**
 * 用户信息
 *
 */
public class FaceVerifyInfo {
    /**
     * 用户id
     */
    String memberId;
    /**
     * 提交步骤
     */
    int submitStep;
    /**
     * 用户身份证信息
     */
    FaceIdCard idCardInfo;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public int getSubmitStep() {
        return submitStep;
    }

    public void setSubmitStep(int submitStep) {
        this.submitStep = submitStep;
    }

    public FaceIdCard getIdCardInfo() {
        return idCardInfo;
    }

    public void setIdCardInfo(FaceIdCard idCardInfo) {
        this.idCardInfo = idCardInfo;
    }
}
