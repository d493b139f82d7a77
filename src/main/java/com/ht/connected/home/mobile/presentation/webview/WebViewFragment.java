/*
 * Displays a web page in a WebView and reports its loading state and failures. The activity's
 * presenter first passes itself in through render. onViewCreated then enables JavaScript and
 * wide-viewport layout, attaches the client, and loads the url from the presenter's model. The
 * client shows the progress bar when a page starts and hides it when the page finishes. A
 * main-frame error opens a dialog: retry reloads the page and close finishes the activity.
 */
package com.ht.connected.home.mobile.presentation.webview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.FragWebviewBinding;
import com.ht.connected.home.mobile.dialog.MessageDialog;

public class WebViewFragment extends BaseBindingFragment<FragWebviewBinding> implements WebViewPresenter {
  /**
   * Set by render while WebViewPresenterImpl is constructed; loadPage and onResume dereference it,
   * so render has to run before the view is created and resumed.
   */
  private WebViewView presenter;
  private WebViewClient webViewClient =
      new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
          super.onPageFinished(view, url);
          hideProgress();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
          super.onPageStarted(view, url, favicon);
          showProgress();
        }

        // Fires for failed subresources as well as the main page; only a main page failure opens
        // the dialog.
        @Override
        public void onReceivedError(
            WebView view, WebResourceRequest request, WebResourceError error) {
          super.onReceivedError(view, request, error);
          if (request.isForMainFrame()) {
            showNetworkError();
          }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
          // Returning the default lets this WebView load every navigation itself, link taps
          // included, instead of handing it to another app.
          return super.shouldOverrideUrlLoading(view, request);
        }
      };
  private ProgressBarLayout progressBar;

  @Override
  protected int getLayoutRes() {
    return R.layout.frag_webview;
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.getPresentationModel();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // With no server host the activity is restarting the app, so no views, client or page load are
    // set up here and progressBar stays unset.
    if (ServerConfig.serverHost.isEmpty()) return;
    getBinding().setPresenter(this);
    initViews(view);
  }

  private void initViews(View view) {

    progressBar = view.findViewById(R.id.clayout_progress_bar);
    configureWebView();
    loadPage();
  }

  private void configureWebView() {
    WebView webView = getBinding().webView;
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);

    // Together these two lay the page out at its viewport width and zoom out so that its full
    // width fits the screen on first load.
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);

    webSettings.setDisplayZoomControls(true);
    webView.setHorizontalScrollBarEnabled(false);
    webView.setWebViewClient(webViewClient);
  }

  private void onRetryClicked(MessageDialog dialog, View v) {
    dialog.dismiss();
    reloadPage();
  }

  private void onCloseClicked(View v) {
    getActivity().finish();
  }

  public static WebViewFragment newInstance() {
    return new WebViewFragment();
  }

  public void loadPage() {
    // The url comes from the model the activity filled with the intent's "url" extra.
    getBinding().webView.loadUrl(presenter.getPresentationModel().getUrl());
  }

  public void reloadPage() {
    // reload repeats whatever page the WebView is currently on, which can differ from the model's
    // url after the user follows links.
    getBinding().webView.reload();
  }

  @Override
  public void render(WebViewView view) {
    this.presenter = view;
  }

  public void showNetworkError() {
    MessageDialog dialog = new MessageDialog(getContext(), -1);
    dialog.setTitleText(getString(R.string.dialog_network_title));
    dialog.setMessage(getString(R.string.dialog_network_error_message));
    dialog.setSubtitle(getString(R.string.dialog_common_message_btn_retry));
    // The secondary button is the retry: it dismisses the dialog, then reloads, which fires
    // onPageStarted and shows the progress bar again.
    dialog.setSecondaryListener(v -> onRetryClicked(dialog, v));
    // The primary button finishes the host activity and leaves the screen.
    dialog.setPrimaryListener(this::onCloseClicked);
    dialog.show();
  }

  public void hideProgress() {
    if (progressBar != null) {
      progressBar.hide();
    }
  }

  public void showProgress() {
    progressBar.show();
  }
}
