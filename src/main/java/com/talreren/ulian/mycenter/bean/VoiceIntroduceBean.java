/*
 * Carries a voice introduction's title and content text; only getters exist, and nothing here
 * assigns either field.
 */
package com.talreren.ulian.mycenter.bean;

/**
 * 语音介绍模板
 */
public class VoiceIntroduceBean {
    private String voiceTitle;
    private String voiceContent;

    public String getVoiceTitle() {
        return voiceTitle;
    }

    public String getVoiceContent() {
        return voiceContent;
    }
}
