// Stand-in for the ulian backend: member profiles (detail, data level, cards, values answers, moments) and the like
// records a profile screen reads and answers. Profiles live on the seed's members ("photos", "cards", "values",
// "moments" and the profile fields); like records in "likes" ({id, memberId, objectId, likeResult, objectStatus, ...});
// matchmakers in "workers" ({workerId, workerName, avatar}).
package com.talreren.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talreren.server.FakeServer.ApiError;
import com.talreren.server.FakeServer.Request;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

class ProfileApi {
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    /** Fields of a member the server keeps to itself or answers through other endpoints. */
    private static final List<String> PRIVATE = Arrays.asList("phone", "wxOpenId", "photos", "cards", "values", "moments", "evaluationContent", "likeQuestion");

    static void register(FakeServer server) {
        State state = server.state;
        server.route("GET", "/api/cupid/member/detail-info", r -> {
            r.member();
            return detail(state, target(state, r, "memberId"));
        });
        server.route("GET", "/api/cupid/member/member-level", r -> {
            r.member();
            return level(target(state, r, "memberId"));
        });
        server.route("GET", "/api/cupid/member-values/get-member-values", r -> {
            r.member();
            return list(target(state, r, "memberId"), "values");
        });
        server.route("GET", "/api/cupid/member-cards/get-member-cards", r -> {
            r.member();
            return list(target(state, r, "memberId"), "cards");
        });
        server.route("GET", "/api/cupid/moment/get", r -> {
            r.member();
            return moments(target(state, r, "memberId"), Long.parseLong(r.param("lastTime")), r.intParam("limit"));
        });
        server.route("GET", "/api/cupid/recommend/message-template", r -> {
            r.member();
            JsonObject beLiked = state.member(r.intParam("beLikeMemberId"));
            JsonElement question = beLiked != null && beLiked.has("likeQuestion") ? beLiked.get("likeQuestion") : state.data.get("messageTemplate");
            return question == null || question.isJsonNull() ? null : question.getAsString();
        });
        server.route("GET", "/api/cupid/heartbeat/get-like-result", r -> {
            r.member();
            String memberId = r.param("memberId");
            String objectId = r.param("objectId");
            for (JsonElement e : state.list("likes")) {
                JsonObject like = e.getAsJsonObject();
                String from = like.get("memberId").getAsString();
                String to = like.get("objectId").getAsString();
                if (from.equals(memberId) && to.equals(objectId) || from.equals(objectId) && to.equals(memberId)) {
                    return likeResult(state, like);
                }
            }
            return null;
        });
        server.route("POST", "/api/cupid/heartbeat/save-object-feeling", r -> {
            JsonObject me = r.member();
            JsonObject like = state.find("likes", "id", r.param("id"));
            if (like == null || like.get("objectId").getAsInt() != me.get("memberId").getAsInt()) {
                throw new ApiError(1201, "心动记录不存在");
            }
            int objectStatus = r.intParam("objectStatus");
            like.addProperty("objectStatus", objectStatus);
            like.addProperty("likeResult", objectStatus == 1 ? 2 : 3);
            if (objectStatus == 1) {
                like.addProperty("bothLikeTime", System.currentTimeMillis());
            }
            return null;
        });
    }

    private static JsonObject target(State state, Request r, String param) throws ApiError {
        JsonObject member = state.member(r.intParam(param));
        if (member == null) {
            throw new ApiError(1101, "会员不存在");
        }
        return member;
    }

    private static JsonArray list(JsonObject member, String name) {
        return member.has(name) ? member.getAsJsonArray(name) : new JsonArray();
    }

    /** The profile as others see it: its fields, age from the birthday, photos, and the matchmaker's words. */
    private static JsonObject detail(State state, JsonObject member) {
        JsonObject detail = new JsonObject();
        member.entrySet().stream().filter(e -> !PRIVATE.contains(e.getKey())).forEach(e -> detail.add(e.getKey(), e.getValue()));
        if (member.has("birthday")) {
            LocalDate birthday = Instant.ofEpochMilli(member.get("birthday").getAsLong()).atZone(ZONE).toLocalDate();
            detail.addProperty("age", Period.between(birthday, LocalDate.now(ZONE)).getYears());
        }
        JsonArray photos = list(member, "photos");
        detail.add("memberPhotos", photos);
        detail.add("memberPhoto", photos.size() > 0 ? photos.get(0) : new JsonObject());
        JsonObject worker = state.worker(member);
        if (worker != null) {
            JsonObject evaluation = new JsonObject();
            evaluation.add("avatar", worker.get("avatar"));
            evaluation.add("workerName", worker.get("workerName"));
            evaluation.addProperty("evaluationContent", member.has("evaluationContent") ? member.get("evaluationContent").getAsString() : "");
            detail.add("matchmakerEvaluation", evaluation);
        }
        if (!detail.has("myHeartTaDTO")) {
            detail.add("myHeartTaDTO", new JsonObject());
        }
        return detail;
    }

    private static String headUrl(JsonObject member) {
        JsonArray photos = list(member, "photos");
        if (photos.size() > 0) {
            return photos.get(0).getAsJsonObject().get("smallFileName").getAsString();
        }
        return member.has("headImg") ? member.get("headImg").getAsString() : null;
    }

    /**
     * Data level: C while basic data is missing, B while key data is missing, A while the rest is missing, else S
     * (the app's MemberLevelEnum: S 1, A 2, B 3, C 4).
     */
    static JsonObject level(JsonObject member) {
        JsonArray basic = missing(member, "photos", "照片", "上传至少一张本人照片", "workCityDescNoDistrict", "工作城市", "填写你现在工作的城市",
                "introduceContent", "内心独白", "写一段内心独白");
        JsonArray key = missing(member, "cards", "恋爱卡片", "添加至少一张恋爱卡片", "values", "三观问答", "回答至少一个三观问题",
                "myHeartTaDTO", "心目中的TA", "描述你心目中的TA");
        JsonArray rest = missing(member, "voice", "语音介绍", "录一段语音介绍", "idealLife", "理想生活", "写下你向往的生活");
        JsonObject level = new JsonObject();
        level.addProperty("memberDataLevel", basic.size() > 0 ? 4 : key.size() > 0 ? 3 : rest.size() > 0 ? 2 : 1);
        level.add("missingDetailForBList", key);
        level.add("missingDetailForCList", basic);
        return level;
    }

    /** The items (field, typeName, typeDetail triples) whose field the member has not filled. */
    private static JsonArray missing(JsonObject member, String... items) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < items.length; i += 3) {
            JsonElement value = member.get(items[i]);
            boolean filled = value != null && !value.isJsonNull()
                    && !(value.isJsonPrimitive() && value.getAsString().isEmpty())
                    && !(value.isJsonArray() && value.getAsJsonArray().size() == 0)
                    && !(value.isJsonObject() && value.getAsJsonObject().size() == 0);
            if (!filled) {
                JsonObject item = new JsonObject();
                item.addProperty("typeName", items[i + 1]);
                item.addProperty("typeDetail", items[i + 2]);
                out.add(item);
            }
        }
        return out;
    }

    /** One page of moments older than lastTime, newest first. */
    private static JsonObject moments(JsonObject member, long lastTime, int limit) {
        List<JsonObject> older = new ArrayList<>();
        for (JsonElement e : list(member, "moments")) {
            if (createTime(e.getAsJsonObject()) < lastTime) {
                older.add(e.getAsJsonObject());
            }
        }
        older.sort(Comparator.comparingLong(ProfileApi::createTime).reversed());
        JsonArray page = new JsonArray();
        older.stream().limit(limit).forEach(page::add);
        JsonObject data = new JsonObject();
        data.addProperty("hasNext", older.size() > limit);
        data.add("list", page);
        return data;
    }

    private static long createTime(JsonObject moment) {
        return moment.getAsJsonObject("moment").get("createTime").getAsLong();
    }

    /** A like record with the names, head images and matchmaker of its two members. */
    private static JsonObject likeResult(State state, JsonObject like) {
        JsonObject result = like.deepCopy();
        JsonObject member = state.member(like.get("memberId").getAsInt());
        JsonObject object = state.member(like.get("objectId").getAsInt());
        result.add("memberName", member.get("trueName"));
        result.add("objectName", object.get("trueName"));
        result.addProperty("memberHeadImgUrl", headUrl(member));
        result.addProperty("objectHeadImgUlr", headUrl(object));
        JsonObject worker = state.worker(member);
        if (worker != null) {
            result.add("memberWorkerName", worker.get("workerName"));
        }
        return result;
    }
}
