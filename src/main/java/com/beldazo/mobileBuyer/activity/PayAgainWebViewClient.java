package com.beldazo.mobileBuyer.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Class Name: PayAgainWebViewClient
 * Description: 定义PayAgainWebViewClient继承WebViewClient类，这个类帮助WebView处理一些will effect the rendering of content的各种通问题
 */

class PayAgainWebViewClient extends WebViewClient
{
	final PayAgainActivity activity;

	PayAgainWebViewClient(PayAgainActivity activity)
	{
		super();
		this.activity = activity;
	}

	/**
	 * Loads the shop's links in this WebView and hands any other link to the system's browser.
	 */
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		return BaseWebViewClient.loadShopPage(view, url);
	}
}
