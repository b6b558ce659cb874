/*
 * Carries the result of an SMS code request: whether the number is already registered, whether
 * sending succeeded, and the failure reason. The booleans default to false and the reason to null
 * until set.
 */
package com.talreren.base.bean;

public class MessageCodeBean {
    /**
     * 是否已经注册
     */
    private boolean isRegister;
    /**
     *发送短信状态
     */
    private boolean sendSmsStatus;
    /**
     * 发送或校验短信失败原因
     */
    private String sendSmsErrMsg;

    /**
     * Boolean getters use the get prefix, getIsRegister and getSendSmsStatus, rather than is.
     */
    public boolean getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(boolean register) {
        isRegister = register;
    }

    public boolean getSendSmsStatus() {
        return sendSmsStatus;
    }

    public void setSendSmsStatus(boolean sendSmsStatus) {
        this.sendSmsStatus = sendSmsStatus;
    }

    public String getSendSmsErrMsg() {
        return sendSmsErrMsg;
    }

    public void setSendSmsErrMsg(String sendSmsErrMsg) {
        this.sendSmsErrMsg = sendSmsErrMsg;
    }
}
