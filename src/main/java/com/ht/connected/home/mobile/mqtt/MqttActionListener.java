/*
 * Turns the outcome of asynchronous MQTT connect, disconnect, subscribe and publish calls into
 * status changes and log lines. One instance is built per call with the action it stands for, and
 * onSuccess and onFailure switch on that action to a private handler. The connect and disconnect
 * handlers write the result into the shared MqttConnection singleton through setStatus, which
 * notifies its registered listeners. The subscribe and publish handlers only log.
 */
package com.ht.connected.home.mobile.mqtt;

import android.content.Context;

import com.ht.connected.home.mobile.R;

import com.orhanobut.logger.Logger;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

class MqttActionListener implements IMqttActionListener {

    enum ListenerAction {
        CONNECT,
        DISCONNECT,
        SUBSCRIBE,
        PUBLISH
    }

    private ListenerAction action;
    private Context context = null;
    /**
     * Topics passed to the constructor and used only for log text. Subscribe success reads index 0
     * and publish success reads indexes 0 and 1, so a PUBLISH listener needs at least two entries
     * or onPublishSuccess throws ArrayIndexOutOfBoundsException.
     */
    private String[] topics;

    public MqttActionListener(Context context, ListenerAction action,
                              String... topics) {
        this.context = context;
        this.action = action;
        this.topics = topics;
    }

    private void onConnectSuccess() {
        MqttConnection connection = MqttConnection.getInstance(context);
        connection.setStatus(MqttConnection.ConnectionStatus.CONNECTED);
        Logger.d("Mqtt ActionListener Connect Success");
    }

    private void onConnectFailure(Throwable exception) {
        MqttConnection connection = MqttConnection.getInstance(context);
        // A failed connect token does not settle the state by itself. If the client already
        // reports a live connection, status becomes CONNECTED; otherwise it becomes ERROR.
        if (connection.getClient().isConnected()) {
            connection.setStatus(MqttConnection.ConnectionStatus.CONNECTED);
            Logger.d("Mqtt ActionListener Connect Failed : Aagin Reconnect Succece: " + exception.toString());
        } else{
            connection.setStatus(MqttConnection.ConnectionStatus.ERROR);
            Logger.d("Mqtt ActionListener Connect Failed to Connect : " + exception.toString());

        }
    }

    private void onDisconnectSuccess() {
        MqttConnection connection = MqttConnection.getInstance(context);
        connection.setStatus(MqttConnection.ConnectionStatus.DISCONNECTED);
        Logger.d("Mqtt ActionListener Disconnect Success");
    }

    private void onDisconnectFailure(Throwable exception) {
        MqttConnection connection = MqttConnection.getInstance(context);
        // A failed disconnect is still recorded as DISCONNECTED, not ERROR, so listeners see the
        // same status as on success.
        connection.setStatus(MqttConnection.ConnectionStatus.DISCONNECTED);
        Logger.d("Mqtt ActionListener Disconnect Failed : " + exception.toString());
    }

    private void onPublishSuccess() {

        Logger.d("Mqtt ActionListener Publish Success : " + context.getString(R.string.mqtt_debug_messege_pub_success, topics[0], topics[1]));
    }

    private void onPublishFailure(Throwable exception) {
        MqttConnection connection = MqttConnection.getInstance(context);
        Logger.d("Mqtt ActionListener Publish Failed : " + context.getString(R.string.mqtt_debug_messege_pub_failed));
    }

    private void onSubscribeSuccess() {
        Logger.d("Mqtt ActionListener Subscribe Success : " + context.getString(R.string.mqtt_debug_messege_success, topics[0]));
    }

    private void onSubscribeFailure(Throwable exception) {
        MqttConnection connection = MqttConnection.getInstance(context);
        Logger.d("Mqtt ActionListener Subscribe Failed : " + context.getString(R.string.mqtt_debug_messege_sub_failed));
    }

    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
        // The switch covers all four actions and never reads the token, so results are told apart
        // only by the action stored at construction.
        switch (action) {
            case CONNECT:
                onConnectSuccess();
                break;
            case DISCONNECT:
                onDisconnectSuccess();
                break;
            case SUBSCRIBE:
                onSubscribeSuccess();
                break;
            case PUBLISH:
                onPublishSuccess();
                break;
        }

    }

    @Override
    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        // Failures are routed the same way. Only the connect and disconnect paths change the
        // shared status; subscribe and publish failures are logged and leave the status as it was.
        switch (action) {
            case CONNECT:
                onConnectFailure(exception);
                break;
            case DISCONNECT:
                onDisconnectFailure(exception);
                break;
            case SUBSCRIBE:
                onSubscribeFailure(exception);
                break;
            case PUBLISH:
                onPublishFailure(exception);
                break;
        }
    }
}
