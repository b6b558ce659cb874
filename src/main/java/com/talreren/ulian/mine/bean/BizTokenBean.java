/*
 * Exposes one token string through a getter and nothing else.
 */
package com.talreren.ulian.mine.bean;

/**
 * 人脸识别所需的bizToken
 */
public class BizTokenBean {
    private String bizToken;

    public String getBizToken() {
        return bizToken;
    }
}
