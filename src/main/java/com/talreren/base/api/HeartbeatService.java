/*
 * Retrofit GET for the heart-list red badge number; each entry of the params map is sent as a
 * query parameter.
 */
package com.talreren.base.api;

import com.talreren.base.basic.net.BaseResponseBean;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface HeartbeatService {
    /**
     * 心动人物红色角标数值
     */
    @GET("/api/cupid/heartbeat/get-heartbeat-point")
    Observable<BaseResponseBean<Integer>> getHeartbeatPoint(@QueryMap HashMap<String, Object> params);
}
