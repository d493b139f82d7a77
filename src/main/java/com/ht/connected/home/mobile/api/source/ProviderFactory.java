package com.ht.connected.home.mobile.api.source;

import com.ht.connected.home.mobile.api.service.ApiService;

/**
 * Hands BaseSettingDialog the first ApiFacade argument, an api.service.ApiService.
 */
public final class ProviderFactory {

    private ProviderFactory() {
    }

    public static ApiService getDataSourceProvider() {
        return ApiService.create();
    }
}
