/*
 * WebView client for the after-sales screen that hands every navigation to
 * BaseWebViewClient.loadShopPage. Shop-server pages stay in the WebView, and other links go to an
 * external viewer.
 */
package com.beldazo.mobileBuyer.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ApplicationAfterServiceWebViewClient extends WebViewClient {
	final ApplicationAfterServiceActivity applicationAfterServiceActivity;
	
	ApplicationAfterServiceWebViewClient(ApplicationAfterServiceActivity activity) {
		this.applicationAfterServiceActivity = activity; 
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return BaseWebViewClient.loadShopPage(view, url);
	}
}
