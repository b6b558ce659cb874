/*
 * Converts any Throwable from a network call into an ApiException carrying a numeric code, then
 * fills in the message with ErrorMessageFactory for that code. The branches are tested top to
 * bottom, so an exception matching several types gets the code of the first matching branch.
 */
package com.talreren.base.basic.net.exception;

import com.alibaba.fastjson.JSONException;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import org.apache.http.conn.ConnectTimeoutException;

import retrofit2.HttpException;

public class RxErrorHandler {

    public ApiException handleError(Throwable e) {
        ApiException apiException = new ApiException();
        if (e instanceof JSONException) {  // JSON解析错误
            apiException.setCode(3);
        } else if (e instanceof IllegalStateException) { // 服务器返回数据相关错误
            apiException.setCode(3);
        } else if (e instanceof HttpException) { // HTTP错误
            // The raw HTTP status becomes the code. Only 400, 404 and 500 have messages of their
            // own; other statuses show the unknown-error text.
            apiException.setCode(((HttpException) e).code());
        } else if (e instanceof SocketTimeoutException
                || e instanceof SocketException && !(e instanceof ConnectException)) {  // 访问服务器超时
            // ConnectException is a subclass of SocketException, so it is excluded here and lands
            // in the next branch with code 2 instead of 7.
            apiException.setCode(7);
        } else if (e instanceof ConnectException
                || e instanceof ConnectTimeoutException) {  // 连接失败
            apiException.setCode(2);
        } else if (e instanceof UnknownHostException || e instanceof UnknownServiceException) {  // 服务器出现未知错误
            apiException.setCode(2);
        } else if (e instanceof NumberFormatException) {  // 数字转换错误
            apiException.setCode(9);
        } else {  // 未知错误，客户端出现异常
            // ErrorMessageFactory has no case for 4, so this path gets its default message.
            apiException.setCode(4);
        }

        // The message is set once, after the code is chosen, so every branch ends up with both a
        // code and a message.
        apiException.setMsg(ErrorMessageFactory.create(apiException.getCode()));
        return apiException;
    }
}
