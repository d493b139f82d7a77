package com.ht.connected.home.mobile.api.network;

import com.ht.connected.home.mobile.api.http.ApiService;

/**
 * Hands BaseSettingDialog the HTTP data source for ApiFacade: the shared api.http.ApiService.
 */
public final class NetworkProviderFactory {

    private NetworkProviderFactory() {
    }

    public static ApiService getMyHomeDataSourceProvider() {
        return ApiService.getInstance();
    }
}
