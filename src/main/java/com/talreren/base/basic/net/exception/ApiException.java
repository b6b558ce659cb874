/*
 * Plain holder for an error code and message, not a Throwable; BasicMode copies both fields into a
 * failure response bean.
 */
package com.talreren.base.basic.net.exception;

/**
 * 请求异常：错误码与提示
 */
public class ApiException {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
