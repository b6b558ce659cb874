// Stand-in for the Shanyan SDK's auth page handle (obfuscated name, as LoginViewConfig calls it): d() closes the page.
package com.chuanglan.shanyan_sdk;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 a() {
        return INSTANCE;
    }

    public void d() {
    }
}
