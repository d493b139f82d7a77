// Stand-in for the vendor's MQTT broker: a real broker (moquette 0.17) in this process on
// 127.0.0.1 (on port 0, the system picks one: port() tells which), plain TCP, anonymous clients,
// no persistence, no telemetry. The app's Paho client connects to it through
// homeiot.broker.host/port; publish() sends a message to the app's subscriptions as the devices
// and the cloud would; messages the app publishes are kept in received(). lastActivity() tells
// the harness when the broker last saw traffic; inFlight() how many of the messages it sent to a
// client's subscription the app has not received yet (the harness tells delivered(topic)).
package com.ht.connected.home.mobile.standin;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.subscriptions.Topic;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptConnectMessage;
import io.moquette.interception.messages.InterceptConnectionLostMessage;
import io.moquette.interception.messages.InterceptDisconnectMessage;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.moquette.interception.messages.InterceptUnsubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MqttBroker {

    private final Server server = new Server();
    private final List<String[]> received = Collections.synchronizedList(new ArrayList<>());
    private volatile long lastActivity = System.currentTimeMillis();
    private int port;
    private final Map<String, Set<String>> filters = new ConcurrentHashMap<>();
    private final List<String> sent = Collections.synchronizedList(new ArrayList<>());

    public void start(int port) throws IOException {
        // moquette logs through log4j (reload4j), which has no set-up here: warnings to stderr only.
        org.apache.log4j.Logger root = org.apache.log4j.Logger.getRootLogger();
        if (!root.getAllAppenders().hasMoreElements()) {
            root.addAppender(new org.apache.log4j.ConsoleAppender(new org.apache.log4j.SimpleLayout(), "System.err"));
            root.setLevel(org.apache.log4j.Level.WARN);
        }
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", Integer.toString(port));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("netty.epoll", "false");
        server.startServer(new MemoryConfig(p), Collections.singletonList(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "stand-in";
            }

            @Override
            public void onConnect(InterceptConnectMessage msg) {
                lastActivity = System.currentTimeMillis();
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage msg) {
                lastActivity = System.currentTimeMillis();
                filters.computeIfAbsent(msg.getClientID(), c -> ConcurrentHashMap.newKeySet()).add(msg.getTopicFilter());
            }

            @Override
            public void onUnsubscribe(InterceptUnsubscribeMessage msg) {
                filters.getOrDefault(msg.getClientID(), Collections.emptySet()).remove(msg.getTopicFilter());
            }

            @Override
            public void onDisconnect(InterceptDisconnectMessage msg) {
                gone(msg.getClientID());
            }

            @Override
            public void onConnectionLost(InterceptConnectionLostMessage msg) {
                gone(msg.getClientID());
            }

            @Override
            public void onPublish(InterceptPublishMessage msg) {
                lastActivity = System.currentTimeMillis();
                if (!"stand-in".equals(msg.getClientID())) {
                    received.add(new String[]{msg.getTopicName(), msg.getPayload().toString(StandardCharsets.UTF_8)});
                }
            }

            @Override
            public void onSessionLoopError(Throwable error) {
                error.printStackTrace();
            }
        }));
        // moquette reads the port it was bound to on its own thread, a moment after the start
        while ((this.port = server.getPort()) == 0) {
            Thread.onSpinWait();
        }
    }

    public void stop() {
        server.stopServer();
    }

    public int port() {
        return port;
    }

    /** A client that left takes its subscriptions and what was on its way to it along. */
    private void gone(String clientId) {
        filters.remove(clientId);
        sent.clear();
    }

    /** Publishes at QoS 1, not retained, as the device or the cloud would. */
    public void publish(String topic, String payload) {
        lastActivity = System.currentTimeMillis();
        for (Set<String> client : filters.values()) {
            if (client.stream().anyMatch(f -> Topic.asTopic(topic).match(Topic.asTopic(f)))) {
                sent.add(topic);
            }
        }
        server.internalPublish(MqttMessageBuilders.publish()
                .topicName(topic)
                .qos(MqttQoS.AT_LEAST_ONCE)
                .retained(false)
                .payload(Unpooled.copiedBuffer(payload, StandardCharsets.UTF_8))
                .build(), "stand-in");
    }

    /** Messages the app published, as {topic, payload}, oldest first. */
    public List<String[]> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public long lastActivity() {
        return lastActivity;
    }

    /** The app received a message on that topic. */
    public void delivered(String topic) {
        sent.remove(topic);
    }

    public int inFlight() {
        return sent.size();
    }
}
