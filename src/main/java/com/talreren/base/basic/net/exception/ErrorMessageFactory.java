/*
 * Maps an integer error code to a display message read from the application's string resources.
 * HTTP statuses and the internal codes set by RxErrorHandler both pass through here. Codes 3 and 9
 * share the revert_error text. Any code without its own case gets error_unkown.
 */
package com.talreren.base.basic.net.exception;

import com.talreren.base.BaseApplication;
import com.talreren.base.R;

/**
 * 错误信息，供相关接口异常返回时使用
 */
public class ErrorMessageFactory {

    /**
     * Looks the string up through the application context on every call and caches nothing. For
     * example, create(404) returns error_http_404, while create(403) falls through to the default.
     */
    public static String create(int code) {
        String message;
        switch (code) {
            case 2:
                message = BaseApplication.getContext().getResources().getString(R.string.noNet);
                break;
            case 3:
                message = BaseApplication.getContext().getResources().getString(R.string.revert_error);
                break;
            case 7:
                message = BaseApplication.getContext().getResources().getString(R.string.error_socket_timeout);
                break;
            case 8:
                message = BaseApplication.getContext().getResources().getString(R.string.error_socket_unreachable);
                break;
            case 9:
                message = BaseApplication.getContext().getResources().getString(R.string.revert_error);
                break;
            case 101:
                message = BaseApplication.getContext().getResources().getString(R.string.error_http_101);
                break;
            case 102:
                message = BaseApplication.getContext().getResources().getString(R.string.error_http_102);
                break;
            case 400:
                message = BaseApplication.getContext().getResources().getString(R.string.error_http_400);
                break;
            case 404:
                message = BaseApplication.getContext().getResources().getString(R.string.error_http_404);
                break;
            case 500:
                message = BaseApplication.getContext().getResources().getString(R.string.error_http_500);
                break;
            case 10000:
                message = BaseApplication.getContext().getResources().getString(R.string.error_system);
                break;
            case 10010:
                message = BaseApplication.getContext().getResources().getString(R.string.error_token);
                break;
            // Reached by code 4 from RxErrorHandler and by HTTP statuses other than 400, 404 and
            // 500, such as 401 or 503.
            default:
                message = BaseApplication.getContext().getResources().getString(R.string.error_unkown);
                break;
        }
        return message;
    }
}
