/*
 * Listens for phone-state broadcasts, reads the state string from the extras and posts it on the
 * default EventBus as a PHONE_CALL_STATE PhoneCallEvent. Subscribers therefore learn of idle,
 * ringing and off-hook changes of regular telephony calls. The branches after the post only log,
 * and for ringing the incoming number is read from the extras and logged.
 */
package com.ht.connected.home.mobile.presentation.sip_call.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.ht.connected.home.mobile.presentation.sip_call.event.PhoneCallEvent;

import org.greenrobot.eventbus.EventBus;

public class CallStateListener extends BroadcastReceiver
{
    public String TAG = getClass().getSimpleName();

    @Override
    public void onReceive(final Context context, Intent intent)
    {
        final String action_state=intent.getAction();

        Bundle extras = intent.getExtras();
        // Any other action is ignored and nothing is posted.
        if (action_state.equals("android.intent.action.PHONE_STATE"))
        {
            //the phone state is a string at this point...
            String phoneState= extras.getString("state");
            // Posted before the state comparisons, so subscribers receive every state, including
            // any that none of the branches below match.
            EventBus.getDefault().post(new PhoneCallEvent(PhoneCallEvent.Type.PHONE_CALL_STATE, phoneState));

            if (phoneState.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                Log.d(TAG, "BELLELIO SIP CallStateListener SIP EXTRA_STATE_IDLE ");
            } else if (phoneState.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                // If the extras carry no incoming number, getString yields null and null is what
                // gets logged.
                String incomming_number = extras.getString(TelephonyManager.EXTRA_INCOMING_NUMBER);

                Log.d(TAG, "BELLELIO SIP CallStateListener SIP EXTRA_STATE_RINGING INCOMMING NUMBER : " +incomming_number);

            } else if (phoneState.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                Log.d(TAG, "BELLELIO SIP CallStateListener SIP EXTRA_STATE_OFFHOOK ");
            }
        }
    }
}
