package com.ht.connected.home.mobile.api.model.response.config;

/**
 * Payload of the app configuration call. No screen reads a field of it yet, so it declares none;
 * Gson skips every key.
 */
public class AppConfigEntity {
}
