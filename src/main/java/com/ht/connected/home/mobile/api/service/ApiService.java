package com.ht.connected.home.mobile.api.service;

/**
 * The first service handed to ApiFacade.getInstance. ApiFacade stores it in its apiService field
 * and never calls it, so it declares no calls; every HTTP call goes through api.http.ApiService.
 */
public interface ApiService {

    /**
     * Returns a new, stateless instance. ApiFacade keeps only the one from its first getInstance
     * call.
     */
    static ApiService create() {
        return new ApiService() {
        };
    }
}
