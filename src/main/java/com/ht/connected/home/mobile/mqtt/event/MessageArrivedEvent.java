/*
 * Event that carries one received MQTT message's topic and text to EventBus subscribers;
 * MqttConnection.postMessageArrived builds it with MESSAGE_ARRIVED.
 */
package com.ht.connected.home.mobile.mqtt.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.repository.remote.mqtt.item.SubscribeMessageItem;

public class MessageArrivedEvent extends BaseEvent<SubscribeMessageItem> {
    private String message;
    private String topic;


    /**
     * No SubscribeMessageItem is passed to super; only the action, topic and message are set.
     */
    public MessageArrivedEvent(Enum action, String topic, String message) {
        super(action);
        this.topic = topic;
        this.message = message;
    }


    public String getMessage() {
        return message;
    }

    public String getTopic() {
        return topic;
    }

    public enum MessageArrivedType {MESSAGE_ARRIVED}
}
