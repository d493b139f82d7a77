package com.ht.connected.home.mobile.api.local;

import com.ht.connected.home.mobile.api.service.ApiService;

/**
 * Hands IrRemoteCheckDialog the first ApiFacade argument, an api.service.ApiService.
 */
public final class DataSourceProvider {

    private DataSourceProvider() {
    }

    public static ApiService getDataSource() {
        return ApiService.create();
    }
}
