/*
 * Sends every link load in the after-sales detail web view through BaseWebViewClient.loadShopPage,
 * whose boolean result tells the WebView whether to skip its own loading.
 */
package com.beldazo.mobileBuyer.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class SalesAfterDetailWebViewClient extends WebViewClient {

    final SalesAfterDetailActivity activity;

    SalesAfterDetailWebViewClient(SalesAfterDetailActivity activity) {
        this.activity = activity;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return BaseWebViewClient.loadShopPage(view, url);
    }
}
