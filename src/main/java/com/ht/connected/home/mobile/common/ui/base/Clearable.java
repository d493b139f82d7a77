package com.ht.connected.home.mobile.common.ui.base;

/**
 * BasePresenter implements this; its clear matches clearDisposables.
 */
public interface Clearable {
    void clear();
}
