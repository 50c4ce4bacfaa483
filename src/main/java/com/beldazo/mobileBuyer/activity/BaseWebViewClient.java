/*
 * Default WebView client for WebBaseActivity screens. Every link is decided by loadShopPage, which
 * compares the link's host with the shop server hosts held in CookieHelper.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.beldazo.mobileBuyer.util.CookieHelper;

public class BaseWebViewClient extends WebViewClient {
	
	final WebBaseActivity webBaseActivity;
	
	protected BaseWebViewClient(WebBaseActivity webBaseActivity) {
		this.webBaseActivity = webBaseActivity;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return loadShopPage(view, url);
	}

	/**
	 * 商城服务器(apiUrl, baseUrl, webUrl)的页面在当前WebView中加载, 页面可调用jsobject;
	 * 其它地址交给系统浏览器打开.
	 */
	static boolean loadShopPage(WebView view, String url) {
		// A url without a host, such as tel:123, yields null and falls to the external branch.
		// Host names are compared ignoring case.
		String host = Uri.parse(url).getHost();
		if (host != null && (host.equalsIgnoreCase(Uri.parse(CookieHelper.apiUrl).getHost())
				|| host.equalsIgnoreCase(Uri.parse(CookieHelper.baseUrl).getHost())
				|| host.equalsIgnoreCase(Uri.parse(CookieHelper.webUrl).getHost()))) {
			view.loadUrl(url);
		} else {
			view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
		// Always true, so the WebView never navigates on its own; either it was told to load the
		// url, or an activity was started.
		return true;
	}
}
