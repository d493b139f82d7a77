/*
 * Receives the Paho client's callbacks for incoming messages, lost connections, finished
 * deliveries and completed connects, and forwards them to the MqttConnection singleton. Arrivals
 * go to postMessageArrived for the event bus, while lost and restored connections update its
 * status.
 */
package com.ht.connected.home.mobile.mqtt;

import android.content.Context;

import com.ht.connected.home.mobile.R;

import com.orhanobut.logger.Logger;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttCallbackHandler implements MqttCallbackExtended {
    private Context context;

    public MqttCallbackHandler(Context context) {
        this.context = context;
    }


    @Override
    public void messageArrived(String topic, MqttMessage message)   {
        String messageSummary = topic
                + ";qos:" + message.getQos() + ";retained:" + message.isRetained();

        Logger.d("Mqtt MqttCallbackHandler messageArrived : "  + context.getString(R.string.mqtt_debug_messageRecieved, new String(message.getPayload()), messageSummary));

        MqttConnection connection = MqttConnection.getInstance(context);
        // The payload is passed on as the message's string form, so subscribers of
        // MessageArrivedEvent receive the topic and that text.
        connection.postMessageArrived(topic,message.toString());

    }


    @Override
    public void connectionLost(Throwable cause) {
        // Only a non-null cause marks the connection DISCONNECTED; a null cause leaves the status
        // unchanged.
        if(cause != null){
            MqttConnection connection = MqttConnection.getInstance(context);
            connection.setStatus(MqttConnection.ConnectionStatus.DISCONNECTED);
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        Logger.d("Mqtt MqttCallbackHandler deliveryComplete");
    }


    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        // Only automatic reconnects set CONNECTED here. The first connect is reported through the
        // CONNECT MqttActionListener instead.
        if(reconnect){
            MqttConnection connection = MqttConnection.getInstance(context);
            connection.setStatus(MqttConnection.ConnectionStatus.CONNECTED);
        }
    }
}
