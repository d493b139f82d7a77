/*
 * When the broadcast arrives, brings the app forward. If NavigationUtils reports a running top
 * activity, that activity class is loaded by name and relaunched; otherwise the splash screen is
 * started by package and class name.
 */
package com.ht.connected.home.mobile.repository.remote.fcm.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.util.NavigationUtils;
import com.ht.connected.home.mobile.repository.remote.fcm.item.RuningActiviyItem;

public class PushNotiBroadcastReceiver extends BroadcastReceiver {

    @Override public void onReceive(Context context, Intent intent) {

     Logger.d("PushNotiBroadcastReceiver Start");

     RuningActiviyItem runningActiviyItem = NavigationUtils.getRunningActivityItem(context);
     if(runningActiviyItem != null) {
      try {
       // With a running item but no class name, nothing is launched; a name that Class.forName
       // cannot resolve is only printed as a stack trace.
       if (runningActiviyItem.getTopActivityClassName() != null) {
        Class cls = Class.forName(runningActiviyItem.getTopActivityClassName());
        Logger.d("PushNotiBroadcastReceiver intent : Class : " + cls.getCanonicalName());
        Intent launchIntent = new Intent(context, cls);
        // NEW_TASK allows the start from a receiver's Context; CLEAR_TOP with SINGLE_TOP brings
        // back the existing instance instead of creating a new one.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_CLEAR_TOP |
            Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(launchIntent);
       }
      } catch (ClassNotFoundException e) {
       e.printStackTrace();
      }
     } else {
      // App is not running: start from the splash screen
      Logger.d("PushNotiBroadcastReceiver intent : SplashActivity");
      NavigationUtils.launchActivity(context, "com.ht.connected.home.mobile",
          "com.ht.connected.home.mobile.presentation.splash.SplashActivity");
     }
    }

}
