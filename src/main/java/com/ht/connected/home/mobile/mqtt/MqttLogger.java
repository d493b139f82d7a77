/*
 * Routes the Paho Android service's trace output to Android Log: errors and exceptions go out at
 * error level and debug traces at info level.
 */
package com.ht.connected.home.mobile.mqtt;

import android.util.Log;

import org.eclipse.paho.android.service.MqttTraceHandler;

public class MqttLogger implements MqttTraceHandler {

    @Override
    public void traceError(String msg, String cause) {
        // The first argument serves as the Log tag.
        Log.e(msg,cause);
    }

    @Override
    public void traceDebug(String msg, String cause) {
        Log.i(msg, cause);
    }

    @Override
    public void traceException(String cause, String msg, Exception exception) {
        Log.e(cause, msg, exception);
    }
}
