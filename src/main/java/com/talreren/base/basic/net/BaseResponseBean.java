/*
 * Response wrapper parsed by the Gson converter; data has no setter, so failure beans built
 * locally carry code and msg with data left null.
 */
package com.talreren.base.basic.net;

/**
 * 接口返回：code 0 成功，msg 提示，data 数据
 */
public class BaseResponseBean<T> {
    private int code;
    private String msg;
    private T data;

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

    public T getData() {
        return data;
    }
}
