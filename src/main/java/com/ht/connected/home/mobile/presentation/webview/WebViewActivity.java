/*
 * Shows a web page named by the launching intent's "url" extra, with the "title" extra as a bold
 * toolbar title. When ServerConfig.serverHost is empty, onCreate restarts the app and does nothing
 * else. Otherwise it binds the layout, finds or adds the WebViewFragment in contentFrame, and
 * builds a WebViewPresenterImpl that links that fragment to a model holding the url. Closing the
 * screen plays a slide-right exit animation.
 */
package com.ht.connected.home.mobile.presentation.webview;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.WebViewBinding;

public class WebViewActivity extends BaseBindingActivity<WebViewBinding> {
  public WebViewPresentationModel presentationModel;
  public String title;
  public String url;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Returning here skips the binding, so initFragment and setupToolbar never run and no fragment
    // or presenter is created.
    if (ServerConfig.serverHost.isEmpty()) {
      NavigationUtils.restartApp(WebViewActivity.this);
      return;
    }

    initBinding(R.layout.act_webview);
    getBinding().setActivity(this);

    initFragment();
    setupToolbar();
  }

  @Override
  public void finish() {
    super.finish();
    // This runs after super.finish() so the stay/slide_right pair replaces the default exit
    // transition; it applies to the back button as well.
    overridePendingTransition(R.anim.stay, R.anim.slide_right);
  }

  private void initFragment() {
    WebViewFragment webViewFragment =
        (WebViewFragment) this.getSupportFragmentManager().findFragmentById(R.id.contentFrame);

    // After a recreation the fragment manager may already hold the fragment, and reusing it avoids
    // stacking a second copy in contentFrame.
    if (webViewFragment == null) {
      webViewFragment = WebViewFragment.newInstance();
      NavigationUtils.replaceFragment(
          this.getSupportFragmentManager(), webViewFragment, R.id.contentFrame);
    }

    if (presentationModel == null) {
      presentationModel = new WebViewPresentationModel();
    }

    // Both extras are read fresh on every call, and a missing extra gives null.
    this.title = this.getIntent().getStringExtra("title");
    this.url = this.getIntent().getStringExtra("url");
    presentationModel.setUrl(this.url);

    // No reference is kept here. The constructor calls render on the fragment, so the fragment's
    // presenter field is what holds the instance.
    new WebViewPresenterImpl(this, webViewFragment, presentationModel);
  }

  private void setupToolbar() {
    getBinding().titleView.setText(title);
    getBinding()
        .titleView
        .setTypeface(getBinding().titleView.getTypeface(), Typeface.BOLD);
  }

  public void onClicked(View view) {
    if (view.getId() == R.id.btn_back) {
      finish();
    }
  }
}
