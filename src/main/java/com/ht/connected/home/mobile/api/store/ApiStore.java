package com.ht.connected.home.mobile.api.store;

import com.ht.connected.home.mobile.api.http.ApiService;

/**
 * Hands BasePresenter the HTTP data source for ApiFacade: the shared api.http.ApiService.
 */
public final class ApiStore {

    private ApiStore() {
    }

    public static ApiService getInstance() {
        return ApiService.getInstance();
    }
}
