package com.talreren.ulian.mine.bean;

/**
 * 认证信息提交结果
 */
public class FaceVerifyBean {
}
