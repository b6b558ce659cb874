// Stand-in for the ulian backend: a member's values answers (三观问答), the voice-introduction prompts and the ideal
// life text. Question templates are the seed's "valuesTemplates" ({valuesId, valuesTitle, defaultContent}), voice
// prompts its "voiceTemplates" ({voiceTitle, voiceContent}); answers are kept on the member's "values" (the list the
// profile reads), the ideal life on the member's "idealLife" / "idealLifeTags".
package com.talreren.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talreren.server.FakeServer.ApiError;

class ValuesApi {

    static void register(FakeServer server) {
        State state = server.state;
        server.route("GET", "/api/cupid/member-values/get-values-template", r -> {
            r.member();
            return state.list("valuesTemplates");
        });
        server.route("POST", "/api/cupid/member-values/save-member-values", r -> {
            JsonObject me = r.member();
            if (r.intParam("memberId") != me.get("memberId").getAsInt()) {
                throw new ApiError(1101, "会员不存在");
            }
            JsonObject template = state.find("valuesTemplates", "valuesId", String.valueOf(r.intParam("valuesId")));
            if (template == null) {
                throw new ApiError(1301, "问题不存在");
            }
            String answer = r.param("valuesAnswer");
            JsonArray values = values(me);
            JsonObject saved = null;
            for (JsonElement e : values) {
                JsonObject value = e.getAsJsonObject();
                if (value.has("valuesId") && value.get("valuesId").getAsInt() == template.get("valuesId").getAsInt()) {
                    saved = value;
                }
            }
            long now = System.currentTimeMillis();
            if (saved == null) {
                saved = new JsonObject();
                saved.addProperty("memberValuesId", nextMemberValuesId(state));
                saved.add("memberId", me.get("memberId"));
                saved.add("valuesId", template.get("valuesId"));
                saved.add("valuesTitle", template.get("valuesTitle"));
                saved.add("defaultContent", template.get("defaultContent"));
                saved.addProperty("createTime", now);
                values.add(saved);
            }
            saved.addProperty("valuesAnswer", answer);
            saved.addProperty("updateTime", now);
            return null;
        });
        server.route("POST", "/api/cupid/member-values/delete-member-values", r -> {
            JsonArray values = values(r.member());
            int memberValuesId = r.intParam("memberValuesId");
            for (int i = 0; i < values.size(); i++) {
                JsonObject value = values.get(i).getAsJsonObject();
                if (value.has("memberValuesId") && value.get("memberValuesId").getAsInt() == memberValuesId) {
                    values.remove(i);
                    return null;
                }
            }
            throw new ApiError(1302, "问答不存在");
        });
        server.route("GET", "/api/cupid/member-ext-info/get-voice-template", r -> {
            r.member();
            return state.list("voiceTemplates");
        });
        server.route("GET", "/api/cupid/member-ext-info/get-ideal-life", r -> {
            JsonObject me = r.member();
            JsonObject idealLife = new JsonObject();
            idealLife.add("idealLife", me.get("idealLife"));
            idealLife.add("idealLifeTags", me.get("idealLifeTags"));
            return idealLife;
        });
        server.route("POST", "/api/cupid/member-ext-info/save-ideal-life", r -> {
            JsonObject me = r.member();
            me.addProperty("idealLife", r.param("idealLife"));
            me.addProperty("idealLifeTags", r.param("idealLifeTags"));
            return null;
        });
    }

    private static JsonArray values(JsonObject member) {
        if (!member.has("values")) {
            member.add("values", new JsonArray());
        }
        return member.getAsJsonArray("values");
    }

    /** Answer ids are unique over all members. */
    private static int nextMemberValuesId(State state) {
        int max = 0;
        for (JsonElement m : state.list("members")) {
            JsonElement values = m.getAsJsonObject().get("values");
            if (values != null && values.isJsonArray()) {
                for (JsonElement e : values.getAsJsonArray()) {
                    JsonElement id = e.getAsJsonObject().get("memberValuesId");
                    if (id != null && !id.isJsonNull()) {
                        max = Math.max(max, id.getAsInt());
                    }
                }
            }
        }
        return max + 1;
    }
}
