/*
 * Brings the app back to the front when its broadcast arrives. If NavigationUtils reports a top
 * running activity, that class is loaded by name and started again with flags that reuse the
 * existing instance; otherwise the splash screen is launched by package and class name. A class
 * name that cannot be loaded is only printed, and nothing is started.
 */
package com.ht.connected.home.mobile.presentation.sip_call.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.util.NavigationUtils;
import com.ht.connected.home.mobile.repository.remote.fcm.item.RuningActiviyItem;

public class IPPhoneBroadcastReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {

        Logger.d("IPPhoneBroadcastReceiver Start");

        RuningActiviyItem runitem = NavigationUtils.getTopRunningActivity(context);
        if(runitem != null) {
            try {
                // A report with a null class name starts nothing and does not fall back to the
                // splash screen.
                if(runitem.getTopActivityClassName() != null) {

                    Class cls = Class.forName(runitem.getTopActivityClassName());

                    Logger.d("IPPhoneBroadcastReceiver intent : Class : " + cls.getCanonicalName());

                    Intent i = new Intent(context, cls);
                    // CLEAR_TOP with SINGLE_TOP brings an existing instance forward instead of
                    // stacking a new one, and NEW_TASK is required because a receiver's context is
                    // not an activity.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);

                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

        } else {
            Logger.d("IPPhoneBroadcastReceiver intent : SplashActivity");
            NavigationUtils.launchActivity(context, "com.ht.connected.home.mobile", "com.ht.connected.home.mobile.presentation.splash.SplashActivity");
        }
    }
}
