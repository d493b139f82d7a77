/*
 * Handles the user accepting an incoming call from its notification. It removes the notification,
 * stops the shared ringtone, marks the call as accepted and opens DialogActivity with the caller
 * details taken from the notidata extra.
 */
package com.ht.connected.home.mobile.repository.remote.fcm.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;

import androidx.core.app.NotificationManagerCompat;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.presentation.sip_call.activities.DialogActivity;
import com.ht.connected.home.mobile.repository.data.entity.fcm.NotiDataEntity;
import com.ht.connected.home.mobile.repository.remote.fcm.BaseFirebaseMessagingService;

public class CallAcceptBroadcastReceiver extends BroadcastReceiver {

    private String tag = "CallAcceptBroadcastReceiver";

    @Override public void onReceive(Context context, Intent intent) {

        Logger.d("onReceive");
        // Dismiss the call notification and silence the ringtone
        NotificationManagerCompat.from(context).cancel(BaseFirebaseMessagingService.CALL_NOTIFICATION_ID);

        Ringtone ringtone = BaseFirebaseMessagingService.ringtone;
        // The ringtone is a static field shared with the messaging service and may be null, so
        // both null and isPlaying are checked before stopping it.
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
        // The static flag is raised before startActivity, so it is already true once
        // DialogActivity starts; CallBroadcastReceiver opens the same screen without setting it.
        DialogActivity.isAccept = true;

        NotiDataEntity notiDataEntity = (NotiDataEntity) intent.getExtras().get("notidata");
        Logger.d("onReceive notiDataEntity : " + notiDataEntity);

        Intent dialogIntent = new Intent(context, DialogActivity.class);
        dialogIntent.putExtra("isMonitoring", false);
        dialogIntent.putExtra("fromCall", notiDataEntity.getFromCall());
        dialogIntent.putExtra("homeName", notiDataEntity.getFromHomeName());
        dialogIntent.putExtra("eventId", notiDataEntity.getFromCallDeviceId());

        dialogIntent.putExtra("isImazuSip", notiDataEntity.isImazuSip());
        // Port, domain and user name extras are added only for isImazuSip calls; for other calls
        // DialogActivity gets just the common caller fields plus the whole entity under notidata.
        if (notiDataEntity.isImazuSip) {
            dialogIntent.putExtra("pushTokenUpdateTlsPort", notiDataEntity.getPushTokenUpdateTlsPort());
            dialogIntent.putExtra("turnUdpPort", notiDataEntity.getTurnUdpPort());
            dialogIntent.putExtra("sipTlsPort", notiDataEntity.getSipTlsPort());
            dialogIntent.putExtra("domain", notiDataEntity.getToDomain());
            dialogIntent.putExtra("fromUserName", notiDataEntity.getFromUserName());
            dialogIntent.putExtra("toUserName", notiDataEntity.getToUserName());
        }

        // NEW_TASK is required because a receiver's Context is not an Activity; CLEAR_TOP with
        // SINGLE_TOP reuses a DialogActivity already at the top through onNewIntent instead of
        // stacking a second one.
        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        dialogIntent.putExtra("notidata", notiDataEntity);
        context.startActivity(dialogIntent);
    }
}
