/*
 * Sends every link load in the update-address web view through BaseWebViewClient.loadShopPage,
 * whose result decides whether the WebView still loads the url itself.
 */
package com.beldazo.mobileBuyer.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class UpdateAddressWebViewClient extends WebViewClient {

    final UpdateAddressActivity activity;

    UpdateAddressWebViewClient(UpdateAddressActivity activity) {
        this.activity = activity;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return BaseWebViewClient.loadShopPage(view, url);
    }
}
