// Stand-in for Firebase's FirebaseMessagingService: the Service base the app's push service
// extends. Nothing arrives from a Firebase backend; a push is delivered by calling
// onMessageReceived on the service (the start command does this), and a token by onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
