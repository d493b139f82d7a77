/*
 * Builds Retrofit clients for the API by pairing a base URL with an HTTP client that carries
 * HeaderInterceptor. Each call fetches GsonPrefs from Koin and builds a new client and Retrofit
 * instance, with no caching. Koin must therefore be started before any method here runs.
 */
package com.ht.connected.home.mobile.session;

import com.ht.connected.home.mobile.di.ApiNetwork;
import com.ht.connected.home.mobile.network.header.HeaderInterceptor;
import com.ht.connected.home.mobile.preference.GsonPrefs;

import org.koin.java.KoinJavaComponent;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit clients for HomeApi on di/ApiNetwork, with the common request headers of
 * network/header/HeaderInterceptor. The calls name their own Authorization header.
 */
public class RetrofitFactory {

    /** Client on the selected server host (ServerConfig.serverHost). */
    public static Retrofit createReleaseClient() {
        // Reads serverHost at call time, so a client built before SplashActivity fills it in gets
        // the empty host.
        return createClient(ServerConfig.serverHost);
    }

    /** Client on the configured server URL (ServerConfig.baseUrl), whatever host is selected. */
    public static Retrofit createLocalClient() {
        return createClient(ServerConfig.getBaseUrl());
    }

    /** Client on the given base URL. */
    public static Retrofit createClient(String baseUrl) {
        // Looked up on every call rather than kept in a field, so the interceptor always gets the
        // instance Koin currently provides.
        GsonPrefs gsonPrefs = KoinJavaComponent.get(GsonPrefs.class);
        return ApiNetwork.createRetrofit(ApiNetwork.createHttpClient(new HeaderInterceptor(gsonPrefs)), baseUrl);
    }
}
