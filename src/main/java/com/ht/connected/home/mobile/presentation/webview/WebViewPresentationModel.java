/*
 * Stores one page address and returns it unchanged; it reads null until setUrl is called, and each
 * later call replaces it.
 */
package com.ht.connected.home.mobile.presentation.webview;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;

/**
 * Holds the page address the activity reads from its "url" extra.
 */
public class WebViewPresentationModel extends BaseModel {

  private String url;

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
