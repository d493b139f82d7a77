/*
 * Static connectivity helpers: isNetworkAvailable asks ConnectivityManager for the active network,
 * isOnline is the same check under another name, and checkNetworkOrShowError pairs the check with
 * an error dialog for callers that must stop when offline.
 */
package com.ht.connected.home.mobile.network.server.error;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.dialog.MessageDialog;

/**
 * Network checks made before a request is sent. The connectivity test is the one of
 * data/api/ApiObservable.kt isNetworkConnected.
 */
public class NetworkChecks {

    /**
     * Returns true when a network is connected. Otherwise shows the network error dialog and
     * returns false, so the caller sends nothing.
     */
    public static boolean checkNetworkOrShowError(Context context) {
        if (isNetworkAvailable(context)) {
            return true;
        }
        MessageDialog dialog = new MessageDialog(context, -1);
        dialog.setTitleText(context.getString(R.string.dialog_common_message_network_error_title));
        dialog.setMessage(context.getString(R.string.dialog_common_message_network_error_contents));
        // Only one button stays: the primary is hidden and the secondary has a null listener, so
        // closing is left to MessageDialog.
        dialog.setPrimaryVisible(false);
        dialog.setSecondaryListener(null);
        // show() does not block; false is returned while the dialog is still open.
        dialog.show();
        return false;
    }

    /**
     * False when the connectivity service is unavailable or there is no active network.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean result = false;
        Object connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // instanceof is also false for a null service, so no separate null check is needed.
        if (connectivityManager instanceof ConnectivityManager) {
            NetworkInfo networkInfo = ((ConnectivityManager) connectivityManager).getActiveNetworkInfo();
            // A network that is present but only connecting counts as unavailable.
            result = networkInfo != null && networkInfo.isConnected();
        }
        return result;
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }
}
