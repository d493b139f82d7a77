/*
 * Gives the fragment read access to the model that holds the url to load.
 */
package com.ht.connected.home.mobile.presentation.webview;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface WebViewView extends Clearable {
  WebViewPresentationModel getPresentationModel();
}
