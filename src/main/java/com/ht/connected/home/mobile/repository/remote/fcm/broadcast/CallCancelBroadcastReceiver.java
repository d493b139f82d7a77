/*
 * Ends the ringing for a dismissed call: it removes the call notification and stops the shared
 * ringtone, without opening any screen or reading intent extras.
 */
package com.ht.connected.home.mobile.repository.remote.fcm.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;

import androidx.core.app.NotificationManagerCompat;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.repository.remote.fcm.BaseFirebaseMessagingService;

public class CallCancelBroadcastReceiver extends BroadcastReceiver {

    private static String tag = "CallCancelBroadcastReceiver";

    @Override public void onReceive(Context context, Intent intent) {
        Logger.d(tag + " onReceive");
        // Dismiss the call notification and silence the ringtone
        NotificationManagerCompat.from(context).cancel(BaseFirebaseMessagingService.CALL_NOTIFICATION_ID);

        Ringtone ringtone = BaseFirebaseMessagingService.ringtone;
        // The ringtone is a static held by the messaging service and may be null, hence both
        // checks before stop.
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
    }
}
