// Stand-in for the ulian backend: the heartbeat lists ("likes me", "I like") and the heartbeat red point, computed from
// the "likes" collection (seeded, or stored by the recommend endpoints). Fields of a like used here:
//   id, memberId (who liked), objectId (who was liked), likeStatus (1 like, 2 pass: passes are left out, a record
//   without it is a like), objectStatus (the liked member's answer, 0 = not answered yet), likeResult (0/1 waiting,
//   2 paired, 3/6 missed, 4 met), createTime (ms, newest first); the rest (loveLetter, question, defaultFlag, meetType,
//   meetTime, memberWorkerName...) is passed on as stored, but like-list sends meetTime as the string of its ms.
// Each record also carries objectName, objectHeadImgUlr and occupationDesc of the OTHER member of the list (the liker in
// be-liked-list, the liked one in like-list), from that member's trueName, headImg and occupationDesc: what the rows show.
// A be-liked-list record also carries memberName and memberHeadImgUrl of the liked member (the one asking) and
// matchWorkerName, the name of that member's worker ("workers": {workerId, workerName}), who arranges the match.
// Lists are pages {records, total, size, current, pages} of the query's current (from 1) and size.
package com.talreren.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talreren.server.FakeServer.ApiError;
import com.talreren.server.FakeServer.Request;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class HeartApi {
    private static final String BASE = "/api/cupid/heartbeat/";

    static void register(FakeServer server) {
        State state = server.state;
        server.route("GET", BASE + "be-liked-list", r -> {
            int me = r.member().get("memberId").getAsInt();
            Integer objectStatus = r.param("objectStatus") == null ? null : r.intParam("objectStatus");
            return page(state, r, like -> num(like, "objectId") == me
                    && (objectStatus == null || num(like, "objectStatus") == objectStatus), "memberId");
        });
        server.route("GET", BASE + "like-list", r -> {
            int me = r.member().get("memberId").getAsInt();
            return page(state, r, like -> num(like, "memberId") == me, "objectId");
        });
        server.route("GET", BASE + "get-heartbeat-point", r -> {
            int me = r.member().get("memberId").getAsInt();
            return likes(state, like -> num(like, "objectId") == me && num(like, "objectStatus") == 0).size();
        });
    }

    /** The likes (not passes) that match, newest first. */
    private static List<JsonObject> likes(State state, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : state.list("likes")) {
            JsonObject like = e.getAsJsonObject();
            if (num(like, "likeStatus") != 2 && filter.test(like)) {
                found.add(like);
            }
        }
        found.sort(Comparator.comparingLong((JsonObject like) -> like.has("createTime") ? like.get("createTime").getAsLong() : 0).reversed());
        return found;
    }

    private static Map<String, Object> page(State state, Request r, Predicate<JsonObject> filter, String otherField) throws ApiError {
        int current = r.param("current") == null ? 1 : r.intParam("current");
        int size = r.param("size") == null ? 10 : r.intParam("size");
        if (current < 1 || size < 1) {
            throw new ApiError(400, "参数错误");
        }
        List<JsonObject> all = likes(state, filter);
        JsonObject me = r.member();
        JsonObject worker = state.worker(me);
        List<JsonObject> records = new ArrayList<>();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) {
            JsonObject record = all.get(i).deepCopy();
            JsonObject other = state.member(num(record, otherField));
            if (other != null) {
                record.add("objectName", other.get("trueName"));
                record.add("objectHeadImgUlr", other.get("headImg"));
                record.add("occupationDesc", other.get("occupationDesc"));
            }
            if (otherField.equals("memberId")) {
                record.add("memberName", me.get("trueName"));
                record.add("memberHeadImgUrl", me.get("headImg"));
                record.add("matchWorkerName", worker == null ? null : worker.get("workerName"));
            } else if (record.has("meetTime") && !record.get("meetTime").isJsonNull()) {
                record.addProperty("meetTime", String.valueOf(record.get("meetTime").getAsLong()));
            }
            records.add(record);
        }
        Map<String, Object> page = new HashMap<>();
        page.put("records", records);
        page.put("total", all.size());
        page.put("size", size);
        page.put("current", current);
        page.put("pages", (all.size() + size - 1) / size);
        return page;
    }

    private static int num(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : 0;
    }
}
