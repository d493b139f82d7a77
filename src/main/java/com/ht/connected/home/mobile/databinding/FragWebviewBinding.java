/*
 * Gives the web view layout's binding a typed WebView field and an abstract setPresenter, which a
 * subclass implements to store the WebViewFragment.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.webview.WebViewFragment;

/**
 * Holds the single WebView of the web view layout plus the presenter variable.
 */
public abstract class FragWebviewBinding extends ViewDataBinding {
    public final WebView webView;
    // variables
    protected WebViewFragment mPresenter;

    protected FragWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final and set once here, so the WebView cannot be swapped after construction.
        this.webView = webView;
    }

    public abstract void setPresenter(WebViewFragment Presenter);
}
