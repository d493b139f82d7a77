/*
 * One-method view contract: render receives the data of type P to display.
 */
package com.ht.connected.home.mobile.common.ui.base;

public interface BaseView<P> {
    void render(P data);
}
