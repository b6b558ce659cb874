// Stand-in for the ulian backend: the "mine" endpoints (member center, pairs, face verification submissions).
// Pairs come from the "likes" collection ({id, memberId (who liked), objectId, likeResult (2 paired, 4 met), bothLikeTime,
// createTime}, seeded or stored by the like endpoints); the matchmaker is the member's worker ("workers": {workerId,
// workerName}). A face verification's identity is the member's seeded "idCard" {idCardName, idCardNo}, what Tencent's
// service holds for that person.
package com.talreren.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talreren.server.FakeServer.ApiError;
import com.talreren.server.FakeServer.Request;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class MinePageApi {
    private static final String BASE = "/api/cupid/";

    static void register(FakeServer server) {
        State state = server.state;
        server.route("GET", BASE + "my-page/get-member-center-info", r -> {
            r.member();
            JsonObject member = state.member(r.intParam("memberId"));
            if (member == null) {
                throw new ApiError(1201, "会员不存在");
            }
            JsonObject info = new JsonObject();
            info.add("headImg", member.get("headImg"));
            info.add("memberStatus", member.get("statusName"));
            for (String name : new String[]{"memberTag", "memberTagLogo", "memberTagColor", "serviceBeginTime", "serviceEndTime"}) {
                info.add(name, member.get(name));
            }
            info.addProperty("unreadPairCount", pairs(state, member).size());
            return info;
        });
        server.route("GET", BASE + "my-page/pair-list", r -> {
            List<JsonObject> pairs = pairs(state, r.member());
            int current = Math.max(1, r.intParam("current"));
            int size = Math.max(1, r.intParam("size"));
            JsonArray records = new JsonArray();
            for (int i = (current - 1) * size; i < Math.min(pairs.size(), current * size); i++) {
                records.add(pairs.get(i));
            }
            JsonObject page = new JsonObject();
            page.add("records", records);
            page.addProperty("total", pairs.size());
            page.addProperty("size", size);
            page.addProperty("current", current);
            page.addProperty("pages", (pairs.size() + size - 1) / size);
            return page;
        });
        server.route("GET", BASE + "face-auth/get-bizToken", r -> {
            JsonObject issued = new JsonObject();
            issued.addProperty("bizToken", state.newToken());
            issued.add("memberId", r.member().get("memberId"));
            state.list("bizTokens").add(issued);
            JsonObject data = new JsonObject();
            data.add("bizToken", issued.get("bizToken"));
            return data;
        });
        server.route("POST", BASE + "face-auth/get-auth-result", r -> {
            JsonObject member = r.member();
            JsonObject issued = state.find("bizTokens", "bizToken", String.valueOf(r.param("bizToken")));
            if (issued == null || !issued.get("memberId").equals(member.get("memberId"))) {
                throw new ApiError(1301, "认证凭证无效");
            }
            if (!member.has("idCard")) {
                throw new ApiError(1302, "未查询到人脸认证结果");
            }
            return member.get("idCard");
        });
        server.route("POST", BASE + "vip-experience/submit-info", r -> submit(state, r, "vipExperiences"));
        server.route("POST", BASE + "identification/submit-info", r -> submit(state, r, "identifications"));
    }

    /** Stores a verified identity card of the member; it must be the one the verification found. */
    private static Object submit(State state, Request r, String list) throws ApiError {
        JsonObject member = r.member();
        JsonElement card = r.body.get("idCardInfo");
        if (card == null || !card.isJsonObject() || !member.has("idCard")
                || !member.getAsJsonObject("idCard").get("idCardNo").equals(card.getAsJsonObject().get("idCardNo"))) {
            throw new ApiError(1303, "身份信息与认证结果不一致");
        }
        JsonObject submission = r.body.deepCopy();
        submission.add("memberId", member.get("memberId"));
        state.list(list).add(submission);
        return new JsonObject();
    }

    private static long time(JsonObject like, String field) {
        return like.has(field) && !like.get(field).isJsonNull() ? like.get(field).getAsLong() : 0;
    }

    /** The member's pairs (likes either way the other member answered: likeResult 2 paired or 4 met), latest first. */
    private static List<JsonObject> pairs(State state, JsonObject member) {
        int me = member.get("memberId").getAsInt();
        JsonObject worker = state.worker(member);
        List<JsonObject> pairs = new ArrayList<>();
        for (JsonElement e : state.list("likes")) {
            JsonObject like = e.getAsJsonObject();
            int result = like.has("likeResult") ? like.get("likeResult").getAsInt() : 0;
            int from = like.get("memberId").getAsInt();
            int to = like.get("objectId").getAsInt();
            if (result != 2 && result != 4 || from != me && to != me) {
                continue;
            }
            JsonObject object = state.member(from == me ? to : from);
            JsonObject pair = new JsonObject();
            pair.add("id", like.get("id"));
            pair.addProperty("memberId", me);
            pair.add("memberHeadImg", member.get("headImg"));
            pair.add("objectId", object.get("memberId"));
            pair.add("objectHeadImg", object.get("headImg"));
            pair.add("objectName", object.has("trueName") ? object.get("trueName") : object.get("nickName"));
            pair.add("objectSex", object.get("sex"));
            pair.add("deptName", object.get("deptName"));
            pair.add("workerName", worker == null ? null : worker.get("workerName"));
            pair.add("likeResult", like.get("likeResult"));
            pair.addProperty("bothLikeTime", like.has("bothLikeTime") ? time(like, "bothLikeTime") : time(like, "createTime"));
            pairs.add(pair);
        }
        pairs.sort(Comparator.comparingLong((JsonObject p) -> p.get("bothLikeTime").getAsLong()).reversed());
        return pairs;
    }
}
