/*
 * Chooses the server base URL: a "ulian.baseUrl" system property wins if set, otherwise the URL
 * follows the fixed environment constant.
 */
package com.talreren.base.utils;

public class ApiEnvironment {

    private static final int ENVIRONMENT_DEV = 1;
    private static final int ENVIRONMENT_TEST = 2;
    private static final int ENVIRONMENT_PRE = 3;
    private static final int ENVIRONMENT_RELEASE = 4;

    /**
     * Fixed at release, so the other switch cases are reached only by changing this value.
     */
    private static int environment = ENVIRONMENT_RELEASE;

    public static String getBaseUrl() {
        //本机调试时指向的服务地址
        String localUrl = System.getProperty("ulian.baseUrl");
        if (localUrl != null) {
            return localUrl;
        }
        switch (environment) {
            case ENVIRONMENT_DEV:
                return "https://dev-api.app.example";
            case ENVIRONMENT_TEST:
                return "https://test-api.app.example";
            case ENVIRONMENT_PRE:
                return "https://pre.api.app.example";
            case ENVIRONMENT_RELEASE:
                return "https://api.app.example";
            default:
                return "https://api.app.example";
        }
    }

    public static boolean isTestEnvironment() {
        // True only for DEV and TEST (or an unlisted value); release and pre-release count as
        // non-test.
        return environment != ENVIRONMENT_RELEASE && environment != ENVIRONMENT_PRE;
    }
}
