/*
 * Holds the app's single MQTT client and its connection status, and is the hub the other classes
 * report to. getInstance lazily builds the client from the ServerConfig host and port. connect
 * sets the options, installs MqttCallbackHandler and starts an asynchronous connect whose result
 * arrives through MqttActionListener. Status changes from those callbacks go through setStatus,
 * which notifies each registered PropertyChangeListener, and incoming messages leave through
 * postMessageArrived on the default EventBus. subscribe acts only while the client reports a
 * connection, so it must follow a successful connect.
 */
package com.ht.connected.home.mobile.mqtt;

import android.content.Context;

import com.ht.connected.home.mobile.mqtt.event.MessageArrivedEvent;
import com.ht.connected.home.mobile.session.ServerConfig;

import com.orhanobut.logger.Logger;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttSecurityException;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.greenrobot.eventbus.EventBus;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class MqttConnection {

    // private Client variables
    private String clientId             =   null;
    private String host                 =   null;   //  接続先ホスト
    private int port                    =   0;      //  接続先ポート
    /**
     * Tracked separately from the client's own connection flag; isConnected reads this field, not
     * the client.
     */
    private ConnectionStatus status     =   ConnectionStatus.NONE;      // これはアプリの状態管理
    private MqttAndroidClient client    =   null;   //  Mqttクライアント
    private MqttConnectOptions connectOptions;      //  接続オプション
    /**
     * connect adds to this list on every call, and ArrayList keeps duplicates. Calling connect
     * twice with the same listener therefore makes it hear each change twice.
     */
    private ArrayList<PropertyChangeListener> listeners = new ArrayList<>();
    private Context context = null;
    private HashMap<String, ?> properties;
    private boolean secure                  = false;

    /**
     * Once set, getInstance returns it unchanged, so later ServerConfig changes do not reach it
     * unless this field is cleared.
     */
    public static MqttConnection instance;

    public static MqttConnection getInstance(Context context){
        if(instance == null){
            switch(ServerConfig.getPort()){
                case "8883":
                     instance = create(MqttClient.generateClientId(), ServerConfig.getBrokerHost(), Integer.parseInt(ServerConfig.getPort()), context, true);
                    break;
                case "1883":
                default:
                     instance = create(MqttClient.generateClientId(), ServerConfig.getBrokerHost(), Integer.parseInt(ServerConfig.getPort()), context, false);
                    break;
            }
        }
        return instance;
    }

    public static MqttConnection create(String clientId, String host, int port, Context context, boolean secure) {
        // クライアントのコンストラクト
        String serverURI = (secure ? "ssl://":"tcp://") + host + ":" + port;
        // These log lines read ServerConfig again rather than the host and port arguments. They
        // reflect the configuration, not necessarily the values used to build the URI.
        Logger.d("Mqtt Broker URL : " + ServerConfig.getBrokerHost());
        Logger.d("Mqtt Broker PORT : " + Integer.parseInt(ServerConfig.getPort()));
        Logger.d("Mqtt Broker SSL: " + serverURI);
        MqttAndroidClient client = new MqttAndroidClient(context, serverURI, clientId);

        return new MqttConnection(clientId, host, port, context, client, secure);
    }

    public MqttConnection(String clientId, String host, int port, Context context, MqttAndroidClient client, boolean secure) {
        this.clientId                               = clientId;
        this.host                                   = host;
        this.port                                   = port;
        this.context                                = context;
        this.client                                 = client;
        this.secure                                 = secure;
        this.properties = new HashMap<String, Object>();
    }

    /**
     * Listeners are called in registration order on the caller's thread. A listener that adds or
     * removes a listener during its callback changes the ArrayList mid-iteration, and the iterator
     * then throws ConcurrentModificationException.
     */
    private void firePropertyChange(PropertyChangeEvent event) {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            PropertyChangeListener listener = (PropertyChangeListener) iterator.next();
            listener.propertyChange(event);
        }
    }

    public void setConnectOptions(MqttConnectOptions connectOptions) {
        this.connectOptions = connectOptions;
    }

    /**
     * Stores the new status, then notifies listeners with the property name connectionStatus. It
     * is called from connect and from both Paho callback classes.
     */
    public void setStatus(ConnectionStatus status) {
        this.status = status;
        PropertyChangeEvent event = new PropertyChangeEvent(this, "connectionStatus", this.status, status);
        firePropertyChange(event);
    }

    public void connect(PropertyChangeListener listener) {
        addListener(listener);

        MqttActionListener mqttActionListener = new MqttActionListener(context, MqttActionListener.ListenerAction.CONNECT);

        MqttConnectOptions connectOptions = new MqttConnectOptions();
        // A clean session of false asks the broker to keep subscriptions across reconnects.
        // Automatic reconnect makes the client retry after a lost link, which is reported back
        // through MqttCallbackHandler.connectComplete with reconnect true. Keep-alive is 60
        // seconds and the connect timeout is 15 seconds.
        connectOptions.setCleanSession(false);
        connectOptions.setAutomaticReconnect(true);
        connectOptions.setKeepAliveInterval(60);
        connectOptions.setConnectionTimeout(15);
        connectOptions.setUserName("<MQTT_USERNAME>");
        connectOptions.setPassword("<MQTT_PASSWORD>".toCharArray());
        client.setTraceCallback(new MqttLogger());
        setConnectOptions(connectOptions);

        // Status goes to CONNECTING before the call so that listeners see it ahead of the
        // asynchronous result from MqttActionListener.
        setStatus(ConnectionStatus.CONNECTING);

        try {
            // The callback is installed before connect so that messages and connection-lost events
            // after connecting reach MqttCallbackHandler.
            client.setCallback(new MqttCallbackHandler(context));
            client.connect(getConnectOptions(), null, mqttActionListener);
        } catch (MqttException e) {
            Logger.e("Mqtt MqttException Occured", e);
            setStatus(ConnectionStatus.DISCONNECTED);
        }

        Logger.d("Mqtt init isConnected : " + getClient().isConnected());
        // connect returns before the broker answers, so this check covers only a client that
        // already reports a connection at this point.
        if(getClient().isConnected()){
            MqttConnection.getInstance(context).setStatus(ConnectionStatus.CONNECTED);
        }
    }

    public MqttAndroidClient getClient() {
        return this.client;
    }

    public MqttConnectOptions getConnectOptions() {
        return this.connectOptions;
    }

    /**
     * Reads the app status, so it may differ from getClient().isConnected() until a callback
     * updates it.
     */
    public boolean isConnected() {
        return this.status == ConnectionStatus.CONNECTED;
    }

    public void addListener(PropertyChangeListener listener) {
        listeners.add(listener);
    }

    public void disconnect() {
        // Registers the client's resources with the stored context and replaces its callback with
        // a new MqttCallbackHandler.
        getClient().registerResources(context);
        getClient().setCallback(new MqttCallbackHandler(context));
    }

    public void removeListener(PropertyChangeListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Subscribe to a topic that the application is interested in. After
     * subscribing the MQTT data flow can start. The Quality of Service used for
     * the subscription is fixed as quality of service from pre-defined.
     *
     * @param topic topic name to subscribe
     */
    public void subscribe(String topic) {
        // When the client is not connected, the call does nothing and logs nothing, so callers
        // must subscribe again after connecting. Subscriptions use QoS 1, and the one-element
        // topics array feeds the SUBSCRIBE listener's log line.
        if(getClient().isConnected()){
            String[] topics = new String[] { topic };
            try {
                getClient().subscribe(topic, 1, null,
                        new MqttActionListener(context, MqttActionListener.ListenerAction.SUBSCRIBE, topics));
                Logger.d("Subscribe Topic : " + topic);
            } catch (MqttSecurityException e) {
                Logger.e("Failed to subscribe to" + topic, e);
            } catch (MqttException e) {
                Logger.e("Failed to subscribe to" + topic, e);
            }
        }
    }

    public void postMessageArrived(String topic, String message) {
        Logger.d("[topic] : " + topic + " [message] : " + message);
        // Posts on the default EventBus from the caller's thread. Messages reach this method from
        // MqttCallbackHandler.messageArrived.
        EventBus.getDefault().post(new MessageArrivedEvent(MessageArrivedEvent.MessageArrivedType.MESSAGE_ARRIVED, topic , message));
    }

    public void unregister(PropertyChangeListener listener) {
        // Removes the listener through the singleton, then unregisters the client's resources. A
        // null listener is ignored by removeListener.
        getInstance(context).removeListener(listener);
        getClient().unregisterResources();
    }

    /**
     * NONE is the value before the first setStatus call.
     */
    public static enum ConnectionStatus {
        CONNECTING,
        CONNECTED,
        DISCONNECTING,
        DISCONNECTED,
        ERROR,
        NONE
    }
}
