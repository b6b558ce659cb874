// Stand-in for the ulian backend: login endpoints. The SMS gateway is a sink (State.sms) that prints each code;
// WeChat's auth codes and the carrier's one-click tokens are what the seed says those sign-in hosts would answer.
package com.talreren.server;

import com.google.gson.JsonObject;
import com.talreren.server.FakeServer.ApiError;
import com.talreren.server.FakeServer.Request;

import java.util.HashMap;
import java.util.Map;

class LoginApi {
    private static final String BASE = "/api/cupid/login/";

    static void register(FakeServer server) {
        State state = server.state;
        server.route("POST", BASE + "send-message-code", r -> {
            String phone = r.param("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new ApiError(1001, "手机号格式不正确");
            }
            String code = state.newSmsCode();
            state.sms.put(phone, code);
            System.out.println("[SMS] " + phone + ": 您的验证码是" + code);
            Map<String, Object> data = new HashMap<>();
            data.put("isRegister", state.find("members", "phone", phone) != null);
            data.put("sendSmsStatus", true);
            return data;
        });
        server.route("POST", BASE + "check-verify-code", r -> {
            JsonObject member = registered(state, checkSms(state, r));
            if (r.param("code") != null) {
                member.addProperty("wxOpenId", openId(state, r.param("code")));
            }
            return appToken(state, member);
        });
        server.route("POST", BASE + "bind-phone", r -> {
            String phone = checkSms(state, r);
            if (state.find("members", "phone", phone) != null) {
                throw new ApiError(1005, "该手机号已注册");
            }
            JsonObject registration = new JsonObject();
            registration.addProperty("token", state.newToken());
            registration.addProperty("phone", phone);
            if (r.param("code") != null) {
                registration.addProperty("wxOpenId", openId(state, r.param("code")));
            }
            state.list("registrations").add(registration);
            return registration.get("token").getAsString();
        });
        server.route("POST", BASE + "login-by-token", r -> {
            JsonObject carrier = state.find("carrierTokens", "token", r.param("token"));
            if (carrier == null) {
                throw new ApiError(1006, "一键登录失败，请使用验证码登录");
            }
            return appToken(state, registered(state, carrier.get("phone").getAsString()));
        });
        server.route("POST", BASE + "third-party-login", r -> {
            JsonObject member = state.find("members", "wxOpenId", openId(state, r.param("code")));
            if (member == null) {
                throw new ApiError(1007, "微信未绑定手机号");
            }
            return appToken(state, member).get("appToken");
        });
        server.route("GET", BASE + "query-user-info", Request::member);
        server.route("GET", BASE + "query-go-not-verify", r -> {
            JsonObject member = state.member(r.intParam("memberId"));
            return member.has("goNotVerify") ? member.get("goNotVerify").getAsInt() : 1;
        });
        server.route("POST", BASE + "bind-push-terminal", r -> {
            r.member();
            state.list("pushTerminals").add(r.body);
            return null;
        });
    }

    /** The phone whose SMS code the call gives; the code is used up. */
    private static String checkSms(State state, Request r) throws ApiError {
        String phone = r.param("phone");
        String code = r.param("verifyCode");
        if (code == null || !code.equals(state.sms.get(phone))) {
            throw new ApiError(1002, "验证码错误");
        }
        state.sms.remove(phone);
        return phone;
    }

    private static JsonObject registered(State state, String phone) throws ApiError {
        JsonObject member = state.find("members", "phone", phone);
        if (member == null) {
            throw new ApiError(1003, "该手机号未注册");
        }
        return member;
    }

    /** The WeChat user behind an auth code, as WeChat would answer the server. */
    private static String openId(State state, String code) throws ApiError {
        JsonObject user = state.find("wechatCodes", "code", code);
        if (user == null) {
            throw new ApiError(40029, "微信授权失败");
        }
        return user.get("openId").getAsString();
    }

    private static JsonObject appToken(State state, JsonObject member) {
        String token = state.newToken();
        state.tokens.put(token, member.get("memberId").getAsInt());
        JsonObject data = new JsonObject();
        data.addProperty("appToken", token);
        return data;
    }
}
