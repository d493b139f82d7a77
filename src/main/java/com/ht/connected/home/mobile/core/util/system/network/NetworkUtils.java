package com.ht.connected.home.mobile.core.util.system.network;

import com.ht.connected.home.mobile.network.server.error.NetworkChecks;

/**
 * The network checks of network/server/error/NetworkChecks under the class name some presenters
 * import (checkNetworkOrShowError, isNetworkAvailable, isOnline).
 */
public class NetworkUtils extends NetworkChecks {
}
