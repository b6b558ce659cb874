/*
 * Feeds server response beans into two response handlers: ObserverCallback as an RxJava observer,
 * and ModelObserver through onChanged. It records which of their callbacks fire. Both tests expect
 * code 0 to pass its data to onSuccess and an ordinary error code to reach the failure callback
 * with its code and message. A session-expiry code is expected to fire no callback and to clear
 * the stored app token. A ConnectException is expected to become code 2 with a network message.
 */
package com.talreren.base.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.talreren.base.basic.net.BaseResponseBean;
import com.talreren.base.basic.net.ModelObserver;
import com.talreren.base.utils.PreferenceUtils;
import com.talreren.ulian.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class ObserverCallbackTest {
    /**
     * Shared log of callback calls; the tests compare its toString, so the order of entries
     * matters.
     */
    private final List<String> calls = new ArrayList<>();

    private static BaseResponseBean<String> bean(String json) {
        // Gson's fromJson reads leniently, so the unquoted keys and single-quoted strings in these
        // tests parse.
        return new Gson().fromJson(json, BaseResponseBean.class);
    }

    @Test
    public void dispatchesByCode() {
        // The server is started and a token is stored so that the toast and token-removal checks
        // below have something to observe.
        TestServer.start("{}");
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "app_token", "old");
        ObserverCallback<String> callback = new ObserverCallback<String>() {
            @Override
            public void onSuccess(String data) {
                calls.add("success " + data);
            }

            @Override
            public void onFailure(int code, String msg) {
                calls.add("failure " + code + " " + msg);
            }
        };
        // Three beans in one stream. Code 0 adds "success ok" and code 7 adds "failure 7 bad".
        // Code 114 adds nothing but shows the re-login toast and drops the token, which gives the
        // two-entry list asserted next.
        Observable.just(bean("{code:0,data:'ok'}"), bean("{code:7,msg:'bad'}"), bean("{code:114}")).subscribe(callback);
        assertEquals("[success ok, failure 7 bad]", calls.toString());
        assertEquals("登录失效，请重新登录", TestServer.toast());
        assertNull(PreferenceUtils.getString(RuntimeEnvironment.getApplication(), "app_token"));

        calls.clear();
        // An error signal instead of a bean: the ConnectException is expected to reach onFailure
        // as code 2 with the network-unavailable message.
        Observable.<BaseResponseBean<String>>error(new ConnectException()).subscribe(callback);
        assertEquals("[failure 2 网络不可用，请检查网络设置]", calls.toString());
    }

    @Test
    public void modelObserverDispatchesByCode() {
        TestServer.start("{}");
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "app_token", "old");
        ModelObserver<String> observer = new ModelObserver<String>() {
            @Override
            public void onSuccess(String data) {
                calls.add("success " + data);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                calls.add("failed " + errorCode + " " + errorMsg);
            }
        };
        observer.onChanged(bean("{code:0,data:'ok'}"));
        observer.onChanged(bean("{code:1002,msg:'验证码错误'}"));
        // Code 405 is expected to behave like 114 above: no callback entry, but the stored token
        // is cleared.
        observer.onChanged(bean("{code:405}"));
        assertEquals("[success ok, failed 1002 验证码错误]", calls.toString());
        assertNull(PreferenceUtils.getString(RuntimeEnvironment.getApplication(), "app_token"));
    }
}
