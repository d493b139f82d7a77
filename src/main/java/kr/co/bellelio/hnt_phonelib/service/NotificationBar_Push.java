package kr.co.bellelio.hnt_phonelib.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Tap on the phone service's foreground notification. RemoteService sends the broadcast with the
 * action "kr.co.bellelio.hnt_phonelib.service.NotificationBar_Push" and, when the app gave one,
 * the activity to open under the extra "activityClass"; this receiver opens that activity.
 */
public class NotificationBar_Push extends BroadcastReceiver {

    public static final String ACTION = "kr.co.bellelio.hnt_phonelib.service.NotificationBar_Push";

    @Override
    public void onReceive(Context context, Intent intent) {
        String activityClass = intent.getStringExtra("activityClass");
        // Without an activity class the tap opens nothing.
        if (activityClass == null) {
            return;
        }
        try {
            Intent activityIntent = new Intent(context, Class.forName(activityClass));
            // A receiver Context is not an Activity, so NEW_TASK is required. CLEAR_TOP with
            // SINGLE_TOP brings an existing instance forward.
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(activityIntent);
        } catch (ClassNotFoundException e) {
            Log.e("NotificationBar_Push", "activity class not found: " + activityClass, e);
        }
    }
}
