package com.beldazo.mobileBuyer.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {
	
	final WebBaseActivity webBaseActivity;
	
	protected BaseWebViewClient(WebBaseActivity webBaseActivity) {
		this.webBaseActivity = webBaseActivity;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
