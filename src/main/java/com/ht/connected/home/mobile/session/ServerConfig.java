package com.ht.connected.home.mobile.session;

import com.ht.connected.home.mobile.di.ApiNetwork;

import java.net.URI;

/**
 * Server addresses the app talks to. They come from Java system properties read once at class
 * init, so a start command or a test can point them at local stand-ins:
 * homeiot.server.url (REST base URL with scheme, port and trailing slash), homeiot.broker.host,
 * homeiot.broker.port ("8883" means SSL) and homeiot.sip.host. Broker and SIP hosts default to
 * the REST host.
 */
public class ServerConfig {

    /** REST base URL as configured; ends with a slash. */
    public static final String baseUrl = withSlash(System.getProperty("homeiot.server.url", ApiNetwork.getBaseUrl()));

    /** The local stand-in server, offered in the hidden server selector. */
    public static final String localUrl = "http://127.0.0.1:18080/";

    /** Hosts offered by the hidden server selector; serverLabels holds their labels, same order. */
    public static final String[] serverHosts = baseUrl.equals(localUrl)
            ? new String[]{baseUrl}
            : new String[]{baseUrl, localUrl};

    public static final String[] serverLabels = baseUrl.equals(localUrl)
            ? new String[]{"Local"}
            : new String[]{"Server", "Local"};

    /**
     * The selected host. It stays empty until SplashActivity copies the saved choice in, so a
     * screen restored without going through Splash sees it empty and restarts the app.
     */
    public static String serverHost = "";

    /** Other names the screens read for the same emptiness check; they hold the configured URL. */
    public static String serverUrl = baseUrl;
    public static String sessionToken = baseUrl;

    private static final String brokerHost = System.getProperty("homeiot.broker.host", URI.create(baseUrl).getHost());
    private static final String brokerPort = System.getProperty("homeiot.broker.port", "1883");
    private static final String sipHost = System.getProperty("homeiot.sip.host", URI.create(baseUrl).getHost());

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static String getBrokerHost() {
        return brokerHost;
    }

    public static String getPort() {
        return brokerPort;
    }

    public static String getSipHost() {
        return sipHost;
    }

    public static String getTermsOfUseUrl() {
        return (serverHost.isEmpty() ? baseUrl : serverHost) + "terms/use";
    }

    public static String getPrivacyPolicyUrl() {
        return (serverHost.isEmpty() ? baseUrl : serverHost) + "terms/privacy";
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
