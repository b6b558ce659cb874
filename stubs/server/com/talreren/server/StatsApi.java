// Stand-in for the ulian backend: the stats endpoints keep every report; the version answer is the server's setting.
package com.talreren.server;

import com.google.gson.JsonObject;

class StatsApi {
    private static final String BASE = "/api/cupid/stats/";

    static void register(FakeServer server) {
        State state = server.state;
        server.route("POST", BASE + "report-event", r -> {
            state.list("events").add(r.body);
            return true;
        });
        server.route("POST", BASE + "report-dau", r -> {
            state.list("dau").add(r.body);
            return true;
        });
        server.route("POST", BASE + "report-exposure", r -> {
            state.list("exposures").add(r.body);
            return null;
        });
        server.route("GET", BASE + "get-version-update", r -> {
            JsonObject version = new JsonObject();
            version.addProperty("versionCode", state.data.has("versionCode") ? state.data.get("versionCode").getAsInt() : 0);
            return version;
        });
    }
}
