package com.ht.connected.home.mobile.di;

import android.annotation.SuppressLint;

import com.ht.connected.home.mobile.api.push.SipConfigData;
import com.ht.connected.home.mobile.preference.GsonPrefs;

import f.e0.d.j_2;

import g.a0;
import g.i_2;
import g.l;
import g.x;

import i.c.b.h.a;

import j.u;
import j.z.a.h_2;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class ApiNetwork {
    private static final String DEFAULT_BASE_URL = "https://cloud.vendor.example:9443";

    private static final a networkModule = i.c.c.b_2.b(false, NetworkModule.INSTANCE, 1, null);

    private static final String getDefaultBaseUrl() {
        return DEFAULT_BASE_URL;
    }

    public static final String getBaseUrl() {
        return getDefaultBaseUrl();
    }

    public static final String getSipConnectedUrl(GsonPrefs gsonPrefs) {
        return buildSipConnectedUrl(gsonPrefs);
    }

    public static final a0 createHttpClient(x interceptor) {
        return buildHttpClient(interceptor);
    }

    public static final u createRetrofit(a0 okHttpClient, String url) {
        return buildRetrofit(okHttpClient, url);
    }

    public static final a getNetworkModule() {
        return networkModule;
    }

    // SIP version 2 uses HTTPS on the TLS port, anything else plain HTTP; missing values fall back to defaults.
    private static final String buildSipConnectedUrl(GsonPrefs gsonPrefs) {
        SipConfigData sipConfigData = gsonPrefs.getObject("SIP_CONFIG_JSON_DATA", SipConfigData.class);
        c.i.a.b_2.b("getSIPConnetedURL sIPConfigData : " + sipConfigData);
        Integer sipVersion = sipConfigData == null ? null : sipConfigData.getSipVersion();
        if (sipVersion != null) {
            if (j_2.a(sipVersion, Integer.valueOf(2))) {
                StringBuilder builder = new StringBuilder();
                builder.append("https://");
                String serverIp = sipConfigData.getServerIp();
                builder.append(serverIp != null ? serverIp : "192.168.0.1");
                builder.append(':');
                Integer tlsPort = sipConfigData.getPushTokenUpdateTlsPort();
                builder.append(tlsPort != null ? tlsPort : "444");
                return builder.toString();
            }
        }
        StringBuilder builder2 = new StringBuilder();
        builder2.append("http://");
        String serverIp = sipConfigData == null ? null : sipConfigData.getServerIp();
        builder2.append(serverIp != null ? serverIp : "192.168.0.1");
        builder2.append(':');
        Integer port = sipConfigData == null ? null : sipConfigData.getPushTokenUpdatePort();
        builder2.append(port != null ? port : "444");
        return builder2.toString();
    }

    private static final g.j0.a createLoggingInterceptor() {
        g.j0.a loggingInterceptor = new g.j0.a(null, 1, null);
        loggingInterceptor.b(g.j0.a.a_2.NONE);
        return loggingInterceptor;
    }

    private static final a0 buildHttpClient(x interceptor) {
        g.j0.a loggingInterceptor = createLoggingInterceptor();
        return buildTrustAllClientBuilder().a(interceptor).a(loggingInterceptor).d(1L, TimeUnit.MINUTES).K(30L, TimeUnit.SECONDS).M(15L, TimeUnit.SECONDS).b();
    }

    private static final u buildRetrofit(a0 okHttpClient, String url) {
        u client = new u.b_2().c(url).a(h_2.d()).b(j.a0.a.a.f()).g(okHttpClient).e();
        j_2.d(client, "Builder()\n        .baseUrl(url)\n        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())\n        .addConverterFactory(GsonConverterFactory.create())\n        .client(okHttpClient)\n        .build()");
        return client;
    }

    // Client builder that accepts any certificate and host name, limited to the listed cipher suites.
    private static final a0.a buildTrustAllClientBuilder() {
        try {
            TrustManager[] trustManagers = {new X509TrustManager() {
                @Override
                @SuppressLint({"TrustAllX509TrustManager"})
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                    j_2.e(chain, "chain");
                    j_2.e(authType, "authType");
                }

                @Override
                @SuppressLint({"TrustAllX509TrustManager"})
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                    j_2.e(chain, "chain");
                    j_2.e(authType, "authType");
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }};
            SSLContext instance = SSLContext.getInstance("SSL");
            instance.init(null, trustManagers, new SecureRandom());
            SSLSocketFactory socketFactory = instance.getSocketFactory();
            a0.a builder = new a0().F();
            j_2.d(socketFactory, "sslSocketFactory");
            builder.L(socketFactory, (X509TrustManager) trustManagers[0]);
            builder.J((hostname, session) -> {
                return allowAllHostnames(hostname, session);
            });
            builder.e(Collections.singletonList(new l.a(l.d).c(i_2.Y0, i_2.Z0, i_2.j1, i_2.c1, i_2.d1, i_2.i1, i_2.h0, i_2.i0).a()));
            return builder;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static final boolean allowAllHostnames(String hostname, SSLSession session) {
        return true;
    }
}
