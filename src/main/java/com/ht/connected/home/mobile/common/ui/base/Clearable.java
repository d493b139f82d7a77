package com.ht.connected.home.mobile.common.ui.base;

/**
 * BasePresenter implements this; its clear matches clearDisposables.
 */
public interface Clearable {
    void clear();

    // The name most presenters and screens call it by.
    default void clear2() {
        clear();
    }
}
