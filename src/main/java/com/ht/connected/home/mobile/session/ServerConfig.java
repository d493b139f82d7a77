/*
 * Static initializers run in the order written, and later fields read earlier ones. baseUrl comes
 * first, serverHosts is built from it, and serverLabels from serverHosts. The broker and SIP host
 * defaults take their host part from baseUrl. Moving these declarations around would let an
 * initializer see a null field. Only serverHost changes at run time, and the terms and privacy
 * URLs follow it once it is set.
 */
package com.ht.connected.home.mobile.session;

import com.ht.connected.home.mobile.di.ApiNetwork;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Server addresses the app talks to. They come from Java system properties read once at class
 * init, so a start command or a test can point them at local stand-ins:
 * homeiot.server.url (REST base URL with scheme, port and trailing slash), homeiot.broker.host,
 * homeiot.broker.port ("8883" means SSL) and homeiot.sip.host. Broker and SIP hosts default to
 * the REST host. homeiot.server.others lists more REST base URLs for the hidden server selector.
 */
public class ServerConfig {

    /** REST base URL as configured; ends with a slash. */
    public static final String baseUrl = withSlash(System.getProperty("homeiot.server.url", ApiNetwork.getBaseUrl()));

    /**
     * Hosts offered by the hidden server selector: baseUrl, then the base URLs listed (comma-separated)
     * in homeiot.server.others; serverLabels holds their labels (host and port), same order.
     */
    public static final String[] serverHosts = hosts();

    /**
     * labels() reads serverHosts, so this declaration must stay below it.
     */
    public static final String[] serverLabels = labels();

    /**
     * The selected host. It stays empty until SplashActivity copies the saved choice in, so a
     * screen restored without going through Splash sees it empty and restarts the app.
     */
    public static String serverHost = "";

    /**
     * URI.create throws IllegalArgumentException on a malformed baseUrl, which would fail class
     * initialization.
     */
    private static final String brokerHost = System.getProperty("homeiot.broker.host", URI.create(baseUrl).getHost());
    /**
     * Kept as text; with no property set the broker port is "1883".
     */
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
        // Falls back to baseUrl while no host is selected; a selected host "X/" gives
        // "X/terms/use", since hosts always end in a slash.
        return (serverHost.isEmpty() ? baseUrl : serverHost) + "terms/use";
    }

    public static String getPrivacyPolicyUrl() {
        return (serverHost.isEmpty() ? baseUrl : serverHost) + "terms/privacy";
    }

    private static String[] hosts() {
        List<String> hosts = new ArrayList<>();
        // baseUrl is listed first, so it is always index 0; an unset homeiot.server.others adds
        // one empty entry that the check below skips.
        for (String url : (baseUrl + "," + System.getProperty("homeiot.server.others", "")).split(",")) {
            String host = withSlash(url.trim());
            // Blank entries are skipped, and duplicates are compared after adding the slash, so
            // "a" and "a/" are kept once.
            if (!url.trim().isEmpty() && !hosts.contains(host)) {
                hosts.add(host);
            }
        }
        return hosts.toArray(new String[0]);
    }

    private static String[] labels() {
        String[] labels = new String[serverHosts.length];
        for (int i = 0; i < labels.length; i++) {
            // Authority is host plus any port, with no scheme or path.
            labels[i] = URI.create(serverHosts[i]).getAuthority();
        }
        return labels;
    }

    private static String withSlash(String url) {
        // Appends a slash only when one is missing; an empty string becomes "/".
        return url.endsWith("/") ? url : url + "/";
    }
}
