// Stand-in for the ulian backend: the daily recommendation. A member's recommendations are the seed's
// "recommends" of that member ([{memberId, recommendReason, tag}]); a like or pass is stored in "likes"
// ({id, memberId, objectId, likeStatus 1 like / 2 pass, likeResult 1 waiting, objectStatus 0, loveLetter, question,
// createTime}) and takes the member out of the list. Whether a member may go on (check-go-next) follows from its
// profile: no avatar -> basic data missing; "headImgStatus" (1 passed, also when absent) 2 in review / 3 rejected; "verified" false -> not
// verified. The experience period is "experience" {beginTime, endTime}; its tasks are the seed's
// "experienceTasks" ([{taskDay, taskName}]) of the period's current day.
package com.talreren.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talreren.server.FakeServer.ApiError;

class RecommendApi {
    private static final long DAY = 24L * 3600 * 1000;

    static void register(FakeServer server) {
        State state = server.state;
        server.route("GET", "/api/cupid/recommend/recommend-list", r -> {
            JsonObject me = r.member();
            JsonArray all = me.has("recommends") ? me.getAsJsonArray("recommends") : new JsonArray();
            JsonArray left = new JsonArray();
            for (JsonElement e : all) {
                if (like(state, me.get("memberId").getAsInt(), e.getAsJsonObject().get("memberId").getAsInt()) == null) {
                    left.add(e);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("recommendCount", all.size());
            data.add("recommendList", left);
            return data;
        });
        server.route("POST", "/api/cupid/recommend/like", r -> {
            JsonObject me = r.member();
            int objectId = r.intParam("objectId");
            if (state.member(objectId) == null) {
                throw new ApiError(1010, "会员不存在");
            }
            JsonObject like = new JsonObject();
            like.addProperty("id", state.nextId("likes"));
            like.add("memberId", me.get("memberId"));
            like.addProperty("objectId", objectId);
            like.addProperty("likeStatus", r.intParam("likeStatus"));
            like.addProperty("likeResult", 1);
            like.addProperty("objectStatus", 0);
            like.addProperty("loveLetter", r.param("loveLetter"));
            like.add("question", state.data.get("messageTemplate"));
            like.addProperty("createTime", System.currentTimeMillis());
            state.list("likes").add(like);
            return null;
        });
        server.route("GET", "/api/cupid/recommend/check-go-next-new", r -> checkNext(r.member()));
        server.route("GET", "/api/cupid/recommend/dislike-check-go-next-new", r -> checkNext(r.member()));
        server.route("GET", "/api/cupid/vip-experience/bullet-window", r -> r.member().get("experience"));
        server.route("GET", "/api/cupid/experience-task/get-today-experience-task", r -> {
            JsonObject me = r.member();
            JsonArray today = new JsonArray();
            if (me.has("experience")) {
                long day = (System.currentTimeMillis() - me.getAsJsonObject("experience").get("beginTime").getAsLong()) / DAY + 1;
                for (JsonElement e : state.list("experienceTasks")) {
                    if (e.getAsJsonObject().get("taskDay").getAsLong() == day) {
                        today.add(e);
                    }
                }
            }
            return today;
        });
    }

    private static JsonObject like(State state, int memberId, int objectId) {
        for (JsonElement e : state.list("likes")) {
            JsonObject like = e.getAsJsonObject();
            if (like.get("memberId").getAsInt() == memberId && like.get("objectId").getAsInt() == objectId) {
                return like;
            }
        }
        return null;
    }

    /** May the member like or pass: {goNextFlag, experienceInfo {checkStatus, rejectReason, jumpType}}. */
    private static JsonObject checkNext(JsonObject me) {
        JsonObject info = new JsonObject();
        int headImgStatus = me.has("headImgStatus") ? me.get("headImgStatus").getAsInt() : 1;
        if (!me.has("headImg") || me.get("headImg").getAsString().isEmpty()) {
            info.addProperty("checkStatus", 0);
            info.addProperty("jumpType", 4);
        } else if (headImgStatus == 2) {
            info.addProperty("checkStatus", 2);
            info.addProperty("jumpType", 0);
        } else if (headImgStatus == 3) {
            info.addProperty("checkStatus", 3);
            info.add("rejectReason", me.get("headImgRejectReason"));
            info.addProperty("jumpType", 1);
        } else if (me.has("verified") && !me.get("verified").getAsBoolean()) {
            info.addProperty("checkStatus", 1);
            info.addProperty("jumpType", 2);
        }
        JsonObject data = new JsonObject();
        data.addProperty("goNextFlag", info.size() == 0);
        data.add("experienceInfo", info);
        return data;
    }
}
