/*
 * Handles the retry-login alarm by acquiring a non-reference-counted partial wake lock and passing
 * it to IPPhoneWrapper with event code 3; unlike the refresh receiver, it schedules nothing
 * further.
 */
package com.ht.connected.home.mobile.presentation.sip_call.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.ht.connected.home.mobile.presentation.sip_call.IPPhoneWrapper;

public class AlarmReceiver_for_retry_login extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context,Intent intent)
    {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "kr.co.bellelio.hnt_phone");
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();

        // The lock is not released here and stays held until whoever receives it releases it.
        IPPhoneWrapper.Noti_FromBroadCast_static(3, 0, 0,wakeLock);
    }
}
