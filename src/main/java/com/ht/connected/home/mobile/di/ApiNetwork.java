/*
 * Builds the networking pieces that the Koin definitions in this package put together: base URLs,
 * an OkHttp client and a Retrofit instance. Each definition calls createHttpClient with its own
 * header interceptor. It passes that client to createRetrofit with either getBaseUrl or
 * getSipConnectedUrl, then creates an API interface from the result. The base URL and SIP host
 * defaults are read from system properties once, when the class loads. The SIP URL is rebuilt from
 * stored preferences on every call. getNetworkModule exposes the module that NetworkModule fills.
 */
package com.ht.connected.home.mobile.di;

import android.annotation.SuppressLint;

import com.ht.connected.home.mobile.api.push.SIPConfigData;
import com.ht.connected.home.mobile.preference.GsonPrefs;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;

import org.koin.core.module.Module;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class ApiNetwork {
    // Overridden by the system property homeiot.server.url (see session/ServerConfig).
    private static final String DEFAULT_BASE_URL = System.getProperty("homeiot.server.url", "https://cloud.vendor.example:9443");

    // Fallback SIP server address when the stored SIP config has none; homeiot.sip.host overrides it.
    private static final String DEFAULT_SIP_HOST = System.getProperty("homeiot.sip.host", "192.168.0.1");

    /**
     * The first argument is Koin's createdAtStart flag. Because it is false, the eager-instance
     * branches in NetworkModule.registerDefinitions are never taken and every definition is built
     * on first lookup.
     */
    private static final Module networkModule = org.koin.dsl.ModuleKt.module(false, NetworkModule.INSTANCE);

    private static final String getDefaultBaseUrl() {
        return DEFAULT_BASE_URL;
    }

    /**
     * Returns the value fixed when the class was loaded, so a system property set after ApiNetwork
     * is first touched is not picked up.
     */
    public static final String getBaseUrl() {
        return getDefaultBaseUrl();
    }

    /**
     * Reads the stored SIP config on every call, so each newly built SIP Retrofit follows the
     * config stored at that moment.
     */
    public static final String getSipConnectedUrl(GsonPrefs gsonPrefs) {
        return buildSipConnectedUrl(gsonPrefs);
    }

    /**
     * Builds a new client on every call and caches nothing here, so each caller gets its own
     * client.
     */
    public static final OkHttpClient createHttpClient(Interceptor interceptor) {
        return buildHttpClient(interceptor);
    }

    public static final Retrofit createRetrofit(OkHttpClient okHttpClient, String url) {
        return buildRetrofit(okHttpClient, url);
    }

    public static final Module getNetworkModule() {
        return networkModule;
    }

    // SIP version 2 uses HTTPS on the TLS port, anything else plain HTTP; missing values fall back to defaults.
    private static final String buildSipConnectedUrl(GsonPrefs gsonPrefs) {
        // Null is treated as no stored SIP config, and the null checks below then fall back to the
        // defaults for host and port.
        SIPConfigData sipConfigData = gsonPrefs.getObject("SIP_CONFIG_JSON_DATA", SIPConfigData.class);
        com.orhanobut.logger.Logger.i("getSIPConnetedURL sIPConfigData : " + sipConfigData);
        Integer sipVersion = sipConfigData == null ? null : sipConfigData.getSipVersion();
        if (sipVersion != null) {
            // areEqual compares with equals, so any Integer holding 2 matches, not only the cached
            // instance.
            if (Intrinsics.areEqual(sipVersion, Integer.valueOf(2))) {
                StringBuilder builder = new StringBuilder();
                builder.append("https://");
                String serverIp = sipConfigData.getServerIp();
                builder.append(serverIp != null ? serverIp : DEFAULT_SIP_HOST);
                builder.append(':');
                Integer tlsPort = sipConfigData.getPushTokenUpdateTlsPort();
                // The Integer port and the String fallback both go through append(Object), so
                // either one is written as its text.
                builder.append(tlsPort != null ? tlsPort : "444");
                return builder.toString();
            }
        }
        // Reached when there is no config, no version, or a version other than 2. Here the plain
        // push-token port is used instead of the TLS one, with the same "444" fallback.
        StringBuilder builder2 = new StringBuilder();
        builder2.append("http://");
        // Repeats the null check because this branch also serves the case where no config was
        // stored at all.
        String serverIp = sipConfigData == null ? null : sipConfigData.getServerIp();
        builder2.append(serverIp != null ? serverIp : DEFAULT_SIP_HOST);
        builder2.append(':');
        Integer port = sipConfigData == null ? null : sipConfigData.getPushTokenUpdatePort();
        builder2.append(port != null ? port : "444");
        return builder2.toString();
    }

    private static final okhttp3.logging.HttpLoggingInterceptor createLoggingInterceptor() {
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        // At level NONE the interceptor logs nothing, so this level is the one setting that
        // controls HTTP logging for every client built here.
        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }

    private static final OkHttpClient buildHttpClient(Interceptor interceptor) {
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = createLoggingInterceptor();
        // OkHttp runs application interceptors in the order they are added. The caller's
        // interceptor therefore changes the request before the logging interceptor sees it.
        // Timeouts are one minute to connect, 30 seconds to read and 15 seconds to write.
        return buildTrustAllClientBuilder().addInterceptor(interceptor).addInterceptor(loggingInterceptor).connectTimeout(1L, TimeUnit.MINUTES).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(15L, TimeUnit.SECONDS).build();
    }

    private static final Retrofit buildRetrofit(OkHttpClient okHttpClient, String url) {
        Retrofit client = new Retrofit.Builder().baseUrl(url).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).client(okHttpClient).build();
        // Throws a NullPointerException carrying the builder expression text if build() returned
        // null. Otherwise the client is returned unchanged.
        Intrinsics.checkNotNullExpressionValue(client, "Builder()\n        .baseUrl(url)\n        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())\n        .addConverterFactory(GsonConverterFactory.create())\n        .client(okHttpClient)\n        .build()");
        return client;
    }

    // Client builder that accepts any certificate and host name, limited to the listed cipher suites.
    private static final OkHttpClient.Builder buildTrustAllClientBuilder() {
        try {
            // Both check methods only run Kotlin null checks on their arguments. A null chain or
            // auth type throws NullPointerException, and any non-null chain returns normally.
            TrustManager[] trustManagers = {new X509TrustManager() {
                @Override
                @SuppressLint({"TrustAllX509TrustManager"})
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                    Intrinsics.checkNotNullParameter(chain, "chain");
                    Intrinsics.checkNotNullParameter(authType, "authType");
                }

                @Override
                @SuppressLint({"TrustAllX509TrustManager"})
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                    Intrinsics.checkNotNullParameter(chain, "chain");
                    Intrinsics.checkNotNullParameter(authType, "authType");
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }};
            SSLContext instance = SSLContext.getInstance("SSL");
            // The array holding the single trust manager above is the one the context uses when
            // verifying peers.
            instance.init(null, trustManagers, new SecureRandom());
            SSLSocketFactory socketFactory = instance.getSocketFactory();
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            Intrinsics.checkNotNullExpressionValue(socketFactory, "sslSocketFactory");
            // OkHttp needs the trust manager next to the socket factory, and passing the same
            // element keeps the two consistent.
            builder.sslSocketFactory(socketFactory, (X509TrustManager) trustManagers[0]);
            builder.hostnameVerifier((hostname, session) -> {
                return allowAllHostnames(hostname, session);
            });
            // CLEARTEXT lets a plain-http server URL (a local stand-in set through homeiot.server.url) connect.
            builder.connectionSpecs(Arrays.asList(new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384).build(), ConnectionSpec.CLEARTEXT));
            // Returned unbuilt so that buildHttpClient can add interceptors and timeouts before
            // building.
            return builder;
        } catch (Exception e) {
            // Any failure while setting up the context is rethrown unchecked, so resolving either
            // Retrofit definition fails with this RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * The arguments are ignored and every host name is accepted.
     */
    private static final boolean allowAllHostnames(String hostname, SSLSession session) {
        return true;
    }
}
