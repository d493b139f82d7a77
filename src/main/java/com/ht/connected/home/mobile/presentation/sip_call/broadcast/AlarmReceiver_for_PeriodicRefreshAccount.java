/*
 * Handles the periodic account-refresh alarm. It holds a partial wake lock and hands it to
 * IPPhoneWrapper with event code 2. On Android M and later it then schedules the same intent again
 * 15 minutes out, so the alarm keeps repeating only as long as each run re-arms it.
 */
package com.ht.connected.home.mobile.presentation.sip_call.broadcast;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;

import com.ht.connected.home.mobile.presentation.sip_call.IPPhoneWrapper;

public class AlarmReceiver_for_PeriodicRefreshAccount extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context,Intent intent)
    {

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "kr.co.bellelio.hnt_phone");

        // Not reference-counted, so one release frees the lock however many acquires were made;
        // the lock is passed on and not released in this method.
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();
        IPPhoneWrapper.Noti_FromBroadCast_static(2,0,0,wakeLock);

        // Re-arm the refresh alarm for the next run in 15 minutes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int alarmId = 2;
            // Request code 2 with FLAG_CANCEL_CURRENT replaces any pending intent built the same
            // way, so only one refresh alarm stays queued.
            PendingIntent sender = PendingIntent.getBroadcast(context, alarmId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // 15 * 60 * 1000 = 900000 ms after now; exact alarms allowed while idle fire once even
            // in Doze, which is why every run schedules the next one itself.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + 15 * 60 * 1000, sender);
        }
    }
}
