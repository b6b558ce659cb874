/*
 * Lazily built singleton holding one Retrofit instance over an OkHttp client whose interceptor
 * adds the current login token to every request. Services come from create, and one shared Gson
 * serves both response parsing and createJsonRequestBody.
 */
package com.talreren.base.basic.net;

import com.google.gson.Gson;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.base.utils.ApiEnvironment;
import com.talreren.widget.utils.StringHelper;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求管理：每个请求带上登录token
 */
public class RetrofitManager {
    private static RetrofitManager sInstance;
    private static final Gson GSON = new Gson();
    private final Retrofit retrofit;

    private RetrofitManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    // The token is read per request, so login and logout take effect without
                    // rebuilding the client.
                    String token = UserLoginHelp.getInstance().getAppToken();
                    // With no token the header is left out entirely rather than sent empty.
                    if (StringHelper.isNotEmpty(token)) {
                        request.header("token", token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiEnvironment.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitManager getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitManager.class) {
                sInstance = new RetrofitManager();
            }
        }
        return sInstance;
    }

    public <S> S create(Class<S> service) {
        return retrofit.create(service);
    }

    public static RequestBody createJsonRequestBody(Object params) {
        // Serializes params with the shared Gson into a UTF-8 JSON body; for example a map holding
        // id=1 becomes {"id":1}.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GSON.toJson(params));
    }
}
