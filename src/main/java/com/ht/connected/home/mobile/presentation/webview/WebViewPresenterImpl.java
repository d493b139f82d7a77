/*
 * Presenter for the web view screen. It keeps the context, the fragment and the model in
 * BasePresenter, and on construction hands itself to the fragment's render so the fragment can
 * reach the model.
 */
package com.ht.connected.home.mobile.presentation.webview;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

public class WebViewPresenterImpl extends BasePresenter<WebViewPresenter, WebViewPresentationModel> implements WebViewView {

  public WebViewPresenterImpl(Context appContext, WebViewPresenter basePresenter, WebViewPresentationModel presentationModel) {
    super(appContext, basePresenter, presentationModel);

    getView().render(this);
  }

  @Override
  public WebViewPresentationModel getPresentationModel() {
    // Returns the model passed to the constructor, the same one WebViewActivity filled with the
    // url.
    return super.getModel();
  }
}
