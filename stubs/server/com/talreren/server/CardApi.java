// Stand-in for the ulian backend: saving heart cards, the tag library and the ideal-partner text ("心目中的TA").
// Cards live on the member ("cards", read back by get-member-cards in ProfileApi); tags in the seed's "tags"
// ({tagId, tagName, tagType}); the ideal partner in the member's "myHeartTaDTO" (also shown by the profile).
package com.talreren.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talreren.server.FakeServer.ApiError;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CardApi {
    private static final int MAX_CARDS = 3;
    private static final int MAX_OBJECT_TAGS = 5;

    static void register(FakeServer server) {
        State state = server.state;
        // a card with cardOrder 0 is new: it takes the first free order (cards are kept by order, as the list screen opens
        // them by position); the images sent are added to the card's images
        server.route("POST", "/api/cupid/member-cards/save-member-cards", r -> {
            JsonObject me = r.member();
            JsonArray cards = array(me, "cards");
            int order = r.body.has("cardOrder") ? r.body.get("cardOrder").getAsInt() : 0;
            JsonObject card = order > 0 ? byOrder(cards, order) : null;
            if (card == null) {
                if (order <= 0) {
                    order = 1;
                    while (byOrder(cards, order) != null) {
                        order++;
                    }
                }
                if (order > MAX_CARDS) {
                    throw new ApiError(1301, "最多只能添加" + MAX_CARDS + "张恋爱卡片");
                }
                card = new JsonObject();
                card.addProperty("cardOrder", order);
                cards.add(card);
                List<JsonElement> byOrder = new ArrayList<>();
                cards.forEach(byOrder::add);
                byOrder.sort(Comparator.comparingInt(e -> order(e.getAsJsonObject())));
                for (int i = 0; i < byOrder.size(); i++) {
                    cards.set(i, byOrder.get(i));
                }
            }
            card.add("memberId", me.get("memberId"));
            card.addProperty("tagId", r.body.has("tagId") ? r.body.get("tagId").getAsInt() : 0);
            card.addProperty("tagName", r.param("tagName"));
            card.addProperty("cardContent", r.param("cardContent"));
            JsonArray images = array(card, "cardImgList");
            if (r.body.has("cardImgLists") && r.body.get("cardImgLists").isJsonArray()) {
                for (JsonElement e : r.body.getAsJsonArray("cardImgLists")) {
                    images.add(e.deepCopy());
                }
            }
            return null;
        });
        server.route("GET", "/api/cupid/member-ext-info/get-all-tags", r -> {
            r.member();
            Map<String, JsonArray> byType = new LinkedHashMap<>();
            for (JsonElement e : state.list("tags")) {
                JsonObject tag = e.getAsJsonObject();
                byType.computeIfAbsent(tag.get("tagType").getAsString(), k -> new JsonArray()).add(tagOf(tag));
            }
            return byType;
        });
        server.route("GET", "/api/cupid/member-ext-info/get-object-content", r -> {
            JsonObject me = r.member();
            return me.has("myHeartTaDTO") ? me.get("myHeartTaDTO") : new JsonObject();
        });
        // objectTags: tag ids joined by commas, kept as sent; ids the library doesn't have are left out of objectTagList
        server.route("POST", "/api/cupid/member-ext-info/save-object-content", r -> {
            JsonObject me = r.member();
            JsonArray tags = new JsonArray();
            String objectTags = r.param("objectTags");
            for (String id : (objectTags == null ? "" : objectTags).split(",")) {
                JsonObject tag = id.trim().isEmpty() ? null : state.find("tags", "tagId", id.trim());
                if (tag != null) {
                    tags.add(tagOf(tag));
                }
            }
            if (tags.size() > MAX_OBJECT_TAGS) {
                throw new ApiError(1302, "最多只能选择" + MAX_OBJECT_TAGS + "个标签");
            }
            JsonObject content = new JsonObject();
            content.addProperty("objectTags", objectTags);
            content.addProperty("objectContent", r.param("objectContent"));
            content.add("objectTagList", tags);
            me.add("myHeartTaDTO", content);
            return null;
        });
    }

    private static JsonArray array(JsonObject owner, String name) {
        if (!owner.has(name) || !owner.get(name).isJsonArray()) {
            owner.add(name, new JsonArray());
        }
        return owner.getAsJsonArray(name);
    }

    private static JsonObject byOrder(JsonArray cards, int order) {
        for (JsonElement e : cards) {
            if (order(e.getAsJsonObject()) == order) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int order(JsonObject card) {
        return card.has("cardOrder") ? card.get("cardOrder").getAsInt() : 0;
    }

    private static JsonObject tagOf(JsonObject tag) {
        JsonObject out = new JsonObject();
        out.add("tagId", tag.get("tagId"));
        out.add("tagName", tag.get("tagName"));
        return out;
    }
}
