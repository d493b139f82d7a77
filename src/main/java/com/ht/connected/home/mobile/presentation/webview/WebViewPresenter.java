package com.ht.connected.home.mobile.presentation.webview;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

/**
 * Implemented by WebViewFragment; render hands it the WebViewView it loads from.
 */
public interface WebViewPresenter extends BaseView<WebViewView> {
}
