/*
 * Retrofit endpoints for statistics: three POSTs report events, daily activity and exposure with
 * the map serialized as a JSON body by the Gson converter, and one GET reads version update info
 * with the map as query parameters. Each returns an Observable of the shared response wrapper.
 */
package com.talreren.base.api;

import com.talreren.base.basic.net.BaseResponseBean;
import com.talreren.base.bean.VersionUpdateBean;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface StatsService {
    /**
     * 事件上报
     */
    @POST("/api/cupid/stats/report-event")
    Observable<BaseResponseBean<Boolean>> reportEvent(@Body HashMap<String, Object> params);

    /**
     * 日活上报
     */
    @POST("/api/cupid/stats/report-dau")
    Observable<BaseResponseBean<Boolean>> reportDau(@Body HashMap<String, Object> params);

    /**
     * 曝光上报
     */
    @POST("/api/cupid/stats/report-exposure")
    Observable<BaseResponseBean<Object>> reportExposure(@Body HashMap<String, Object> params);

    /**
     * 版本更新
     */
    @GET("/api/cupid/stats/get-version-update")
    Observable<BaseResponseBean<VersionUpdateBean>> getVersionUpdate(@QueryMap HashMap<String, Object> params);
}
