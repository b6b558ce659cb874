// Stand-in for the ulian backend: the in-memory state, loaded from the seed and changed by the calls.
package com.talreren.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class State {
    /** The seed, changed in place: "members" and the other collections and settings it holds. */
    public final JsonObject data;
    /** App token -> member id. */
    public final Map<String, Integer> tokens = new HashMap<>();
    /** The SMS gateway's sink: phone -> the last code it would have sent. */
    public final Map<String, String> sms = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    State(JsonObject seed) {
        data = seed;
    }

    /** Forgets everything and starts again from a seed. */
    public void reset(JsonObject seed) {
        data.keySet().clear();
        seed.entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        tokens.clear();
        sms.clear();
    }

    /** A collection of the state (created empty when the seed has none). */
    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    public JsonObject member(int memberId) {
        return find("members", "memberId", String.valueOf(memberId));
    }

    /** The member's matchmaker: its "workerId" in "workers" ({workerId, workerName, avatar}), or null. */
    public JsonObject worker(JsonObject member) {
        return member.has("workerId") ? find("workers", "workerId", member.get("workerId").getAsString()) : null;
    }

    /** The first object of a collection whose field has this value, or null. */
    public JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    public String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    public String newSmsCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    public int nextId(String list) {
        int max = 0;
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id")) {
                max = Math.max(max, o.get("id").getAsInt());
            }
        }
        return max + 1;
    }
}
