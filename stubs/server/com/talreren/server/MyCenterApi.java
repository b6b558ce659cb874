// Stand-in for the ulian backend: the older "mine" endpoints (MyCenterApiService). The page's base info and the edit
// info come from the seed's member: names, "headImg" (its audit state "headImgStatus", 1 passed when absent), the
// service period "serviceBeginTime".."serviceEndTime" (status 1 serving, 3 expired, by today), "canEditImportantInfo"
// (true when absent) and the data level the profile endpoints compute.
package com.talreren.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talreren.server.FakeServer.ApiError;

class MyCenterApi {

    static void register(FakeServer server) {
        State state = server.state;
        server.route("POST", "/api/app/miniprogram/myPage/get-MyPage-baseInfo.do", r -> {
            r.member();
            JsonObject member = state.member(r.intParam("memberId"));
            if (member == null) {
                throw new ApiError(1101, "会员不存在");
            }
            JsonObject info = new JsonObject();
            info.addProperty("id", member.get("memberId").getAsString());
            info.add("trueName", member.get("trueName"));
            info.add("nickName", member.get("nickName"));
            info.addProperty("canEditImportantInfo", !member.has("canEditImportantInfo") || member.get("canEditImportantInfo").getAsBoolean());
            info.add("headPhoto", headPhoto(member));
            if (member.has("serviceBeginTime") && member.has("serviceEndTime")) {
                long end = member.get("serviceEndTime").getAsLong();
                JsonObject service = new JsonObject();
                service.addProperty("serviceStatus", System.currentTimeMillis() > end ? 3 : 1);
                service.addProperty("beginTime", member.get("serviceBeginTime").getAsString());
                service.addProperty("totalEndTime", String.valueOf(end));
                info.add("serviceStatus", service);
            }
            return info;
        });
        server.route("GET", "/api/cupid/member/member-edit-info", r -> {
            JsonObject member = r.member();
            JsonObject info = new JsonObject();
            info.add("sex", member.get("sex"));
            info.addProperty("headImgStatus", member.has("headImgStatus") ? member.get("headImgStatus").getAsInt() : 1);
            info.add("memberDataLevel", ProfileApi.level(member).get("memberDataLevel"));
            info.add("headPhoto", headPhoto(member));
            return info;
        });
    }

    private static JsonObject headPhoto(JsonObject member) {
        JsonElement head = member.get("headImg");
        JsonObject photo = new JsonObject();
        photo.add("smallFileName", head);
        photo.add("middleFileName", head);
        photo.add("showFileName", head);
        return photo;
    }
}
