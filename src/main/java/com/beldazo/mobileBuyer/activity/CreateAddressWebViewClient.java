/*
 * WebViewClient for CreateAddressActivity that hands every in-page navigation to
 * BaseWebViewClient.loadShopPage and returns that result as the answer to whether the WebView
 * skips its own loading.
 */
package com.beldazo.mobileBuyer.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 当页面内发生跳转时,商城的页面在本页面中正确的跳转,其它地址才调用系统浏览器
 * 
 */
class CreateAddressWebViewClient extends WebViewClient {

	private final CreateAddressActivity activity;

	CreateAddressWebViewClient(CreateAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return BaseWebViewClient.loadShopPage(view, url);
	}
}
