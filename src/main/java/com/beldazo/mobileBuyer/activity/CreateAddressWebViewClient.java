package com.beldazo.mobileBuyer.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 当页面内发生跳转时,使页面正确的跳转,而不是调用系统浏览器
 * 
 */
class CreateAddressWebViewClient extends WebViewClient {

	private final CreateAddressActivity activity;

	CreateAddressWebViewClient(CreateAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
