/*
 * Shows the address page in a BeldazoWebView loaded from baseUrl plus the "url" extra and the
 * saved credentials, with the matching cookie map from CookieHelper. It wires two header views: a
 * back view handled by AddressActivityClickListener and a setting view handled by
 * AddressAddClickListener. Each resume triggers the page's refresh_all script.
 */
package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.CookieHelper;

import java.util.Map;

public class AddressActivity extends WebBaseActivity {

	/**
	 * Constructed with this activity as a field initialiser and returned unchanged by getHandler.
	 */
	private Handler handler = new AddressActivityHandler(this);

	@Override
	 Handler getHandler() {
		return handler;
	}

	/**
	 * 关闭界面
	 */
	public void close() {
		this.finish();

	}

	@Override
	protected BeldazoWebView getWebView() {
		return webView;
	}

	BeldazoWebView webView;

	/**
	 * 加载WebView视图
	 * @param savedInstanceState
	 */
	@Override
	@SuppressLint("JavascriptInterface")
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.address_activity);
		Bundle bundle = getIntent().getExtras();
		// A missing bundle or "url" extra is not handled; the value is a path relative to
		// CookieHelper.baseUrl.
		String targetUrl = bundle.getString("url");

		webView = (BeldazoWebView) findViewById(R.id.address_webview);
		setupWebView();
		// The query separator depends on whether the path already contains "?". Both branches pass
		// one string to fetchCookie and loadUrl, so the cookie map matches the URL.
		if (targetUrl.contains("?")) {
			Map m = CookieHelper.fetchCookie(CookieHelper.baseUrl + targetUrl
					+ "&username=" + getSavedUsername() + "&password="
					+ getSavedPassword());
			webView.loadUrl(CookieHelper.baseUrl + targetUrl + "&username="
					+ getSavedUsername() + "&password=" + getSavedPassword(), m);

		} else {
			Map m = CookieHelper.fetchCookie(CookieHelper.baseUrl + targetUrl
					+ "?username=" + getSavedUsername() + "&password="
					+ getSavedPassword());
			webView.loadUrl(CookieHelper.baseUrl + targetUrl + "?username="
					+ getSavedUsername() + "&password=" + getSavedPassword(), m);

		}
		findViewById(R.id.address_back).setOnClickListener(
				new AddressActivityClickListener(this));
		// Second header action, separate from the back handler.
		findViewById(R.id.address_setting).setOnClickListener(
				new AddressAddClickListener(this));

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the first one after onCreate, so the page redraws its
		// data.
		webView.loadUrl("javascript:refresh_all()");
	}
}
