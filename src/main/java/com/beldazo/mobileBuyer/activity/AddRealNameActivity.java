/*
 * Hosts the real-name page in a BeldazoWebView. onCreate builds the address from
 * CookieHelper.baseUrl, the "url" extra and the saved username and password. It then loads that
 * address with the map fetchCookie returns for it. The back view closes the activity through
 * AddRealNameClickListener, and the page's refresh_all script runs on every resume.
 */
package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.CookieHelper;

import java.util.Map;

public class AddRealNameActivity extends WebBaseActivity {

	/**
	 * Bound to this activity when the instance is constructed; getHandler hands out this same
	 * object each time.
	 */
	private Handler handler = new AddRealNameHandler(this);
	private BeldazoWebView webView;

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

	/**
	 * 加载WebView视图
	 * @param savedInstanceState
	 */
	@Override
	@SuppressLint("JavascriptInterface")
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addrealname_activity);
		Bundle bundle = getIntent().getExtras();
		// Assumes the caller always supplies an extras bundle with a "url" string; no fallback
		// exists here.
		String targetUrl = bundle.getString("url");

		webView = (BeldazoWebView) findViewById(R.id.addrealname_webview);
		setupWebView();
		// Credentials are appended with "&" when the path already has a query and with "?"
		// otherwise. For example, "/r.html" becomes baseUrl + "/r.html?username=...&password=...".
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
		findViewById(R.id.addrealname_back).setOnClickListener(
				new AddRealNameClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Calls a JavaScript function the loaded page is expected to define; this also happens
		// right after the first load starts.
		webView.loadUrl("javascript:refresh_all()");
	}
}
