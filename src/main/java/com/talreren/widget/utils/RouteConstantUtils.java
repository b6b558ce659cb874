package com.talreren.widget.utils;

/**
 * Holds a route path string; the value is used exactly as written.
 */
public class RouteConstantUtils {
    //个人信息编辑
    public static final String EDITINFOURL = "/myCenter/EditInfoActivity";

}
