/*
 * These URLs are computed once from ApiEnvironment's base URL when the class is first initialized.
 */
package com.talreren.base.utils;

public class UrlConstants {
    public static final String userServicesUrl = ApiEnvironment.getBaseUrl() + "/newapp/ulove/user-serivces";
    public static final String protectPolicyUrl = ApiEnvironment.getBaseUrl() + "/newapp/ulove/protect-policy";
    public static String fileProviderAuthority = "com.talreren.ulian.fileprovider";
}
