/*
 * Write-only request pairing an int member id with a bizToken string, such as the one BizTokenBean
 * carries.
 */
package com.talreren.ulian.mine.bean;

/**
 * 获取人脸认证结果的请求
 */
public class GetFaceVerifyResBean {
    private int memberId;
    private String bizToken;

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setBizToken(String bizToken) {
        this.bizToken = bizToken;
    }
}
