// Stand-in for the Shanyan SDK's auth page UI config (obfuscated name, as LoginViewConfig calls it).
// The auth page is the carrier's; the stand-in keeps only the custom view it is given.
package com.chuanglan.shanyan_sdk.carrier;

import android.graphics.drawable.Drawable;
import android.view.View;

public class a {
    public View customView;

    public static class a_2 {
        private final a config = new a();

        public a_2 a(Drawable value) { return this; }
        public a_2 a(int value) { return this; }
        public a_2 a(String value) { return this; }
        public a_2 a(boolean value) { return this; }
        public a_2 b(int value) { return this; }
        public a_2 b(boolean value) { return this; }
        public a_2 b(Drawable value) { return this; }
        public a_2 b(String value) { return this; }
        public a_2 c(int value) { return this; }
        public a_2 c(Drawable value) { return this; }
        public a_2 c(boolean value) { return this; }
        public a_2 d(int value) { return this; }
        public a_2 d(boolean value) { return this; }
        public a_2 d(Drawable value) { return this; }
        public a_2 e(int value) { return this; }
        public a_2 e(Drawable value) { return this; }
        public a_2 f(int value) { return this; }
        public a_2 g(int value) { return this; }
        public a_2 h(int value) { return this; }
        public a_2 i(int value) { return this; }
        public a_2 j(int value) { return this; }
        public a_2 k(int value) { return this; }
        public a_2 l(int value) { return this; }
        public a_2 m(int value) { return this; }
        public a_2 n(int value) { return this; }
        public a_2 o(int value) { return this; }
        public a_2 p(int value) { return this; }
        public a_2 q(int value) { return this; }
        public a_2 r(int value) { return this; }
        public a_2 s(int value) { return this; }

        public a_2 a(String name, String url) { return this; }

        public a_2 b(String name, String url) { return this; }

        public a_2 a(View view, boolean finishOnClick, boolean inNavBar, Object listener) {
            config.customView = view;
            return this;
        }

        public a a() {
            return config;
        }
    }
}
