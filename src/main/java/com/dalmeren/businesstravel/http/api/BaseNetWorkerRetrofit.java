package com.dalmeren.businesstravel.http.api;

import com.dalmeren.businesstravel.http.converter.CustomGsonConverterFactory;
import com.dalmeren.businesstravel.manager.UserManager;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Base of the API clients. Each instance builds its own Retrofit on the host it is given, with
 * OkHttp, the custom Gson converters (request bodies are the JSON strings the callers build;
 * replies are parsed into the declared envelope) and RxJava 2 call adapters, and keeps the proxy of
 * the service interface in {@link #service}. Every request carries the signed-in member's token in
 * a "token" header (none while nobody is signed in): paths such as market/getAlert send no body.
 */
public abstract class BaseNetWorkerRetrofit<T> {

    private static final long TIMEOUT_SECONDS = 30;

    /**
     * The service proxy of this client, bound to the host given at construction.
     */
    protected final T service;

    protected BaseNetWorkerRetrofit(String hostUrl, Class<T> serviceClass) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    String token = UserManager.getToken();
                    return chain.proceed(token.isEmpty() ? chain.request()
                            : chain.request().newBuilder().header("token", token).build());
                })
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(hostUrl)
                .client(client)
                .addConverterFactory(new CustomGsonConverterFactory(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        service = retrofit.create(serviceClass);
    }
}
