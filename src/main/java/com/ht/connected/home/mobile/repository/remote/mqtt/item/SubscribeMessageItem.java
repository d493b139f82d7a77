/*
 * Mutable pair of topic and message text. The fields are public and also have getters and setters,
 * so both routes read and write the same values.
 */
package com.ht.connected.home.mobile.repository.remote.mqtt.item;

/**
 * One message from a subscribed MQTT topic: the topic it arrived on and its text. The type
 * argument of MessageArrivedEvent, which carries the same two values itself.
 */
public class SubscribeMessageItem {
    public String topic;
    public String message;

    /**
     * Leaves topic and message null, for code that fills them through the setters or fields
     * afterwards.
     */
    public SubscribeMessageItem() {
    }

    public SubscribeMessageItem(String topic, String message) {
        this.topic = topic;
        this.message = message;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
