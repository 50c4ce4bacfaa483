/*
 * Shows an after-sale application form in a plain WebView rather than a BeldazoWebView. It
 * configures the view directly: JavaScript and file access are enabled, a JsBridge is exposed as
 * "jsobject", and it installs its own WebViewClient and a ChromeClient. File picking flows through
 * the public fileCallback field. The chooser result arrives in onActivityResult and is handed back
 * to the callback once. New intents can reload a different page or just refresh the current one.
 */
package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.CookieHelper;

import java.util.Map;

public class ApplicationAfterServiceActivity extends WebBaseActivity {
	/**
	 * Bound to this activity at construction and exposed through getHandler.
	 */
	private Handler handler = new ApplicationAfterServiceActivityHandler(this);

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

	/**
	 * 文件选择
	 */
	public ValueCallback fileCallback;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Uri uri;

		// Only request code 4 is handled; results for any other code are ignored.
		switch (requestCode) {
		case 4: // 文件选择请求
			// With no pending callback the result is dropped, so a stray or repeated result has no
			// effect.
			if (null != fileCallback) {
				getContentResolver();
				uri = null;

				// A cancelled pick or an empty result leaves uri null, and null is still
				// delivered, so the waiting chooser always gets an answer.
				if (data != null && resultCode == RESULT_OK) {
					// 获取返回的数据，这里是android自定义的Uri地址
					uri = data.getData();
				}

				try {

					fileCallback.onReceiveValue(uri);
					// Cleared right after delivery so the same callback cannot receive a second
					// result.
					fileCallback = null;

				} catch (Exception e) {
					// An exception from the callback is only logged; fileCallback then stays set.
					e.printStackTrace();
				}
			}

			break;

		default:
			break;
		}
	}

	private WebView webView;

	/**
	 * 加载WebView视图
	 * @param savedInstanceState
	 */
	@Override
	@SuppressLint("JavascriptInterface")
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.applicationafterservice_activity);
		Bundle bundle = getIntent().getExtras();
		String targetUrl = bundle.getString("url");

		// Unlike the other screens, setupWebView is not used here, so every setting the page needs
		// is applied directly below.
		webView = (WebView) findViewById(R.id.application_webview);

		WebSettings webSettings = webView.getSettings();
		webSettings.setAllowFileAccess(true);
		webSettings.setJavaScriptEnabled(true);
		// Page scripts can reach the JsBridge instance under the global name "jsobject".
		webView.addJavascriptInterface(new JsBridge(ApplicationAfterServiceActivity.this), "jsobject");
		// The separator is "&" when the path already has a query and "?" otherwise; fetchCookie
		// and loadUrl receive the same address.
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
		// Installed after loadUrl has been called, so the custom clients apply from this point on.
		webView.setWebViewClient(new ApplicationAfterServiceWebViewClient(
				ApplicationAfterServiceActivity.this));
		// ApplicationChromeClient is given this activity and a default WebChromeClient.
		webView.setWebChromeClient(new ApplicationChromeClient(
				ApplicationAfterServiceActivity.this, new WebChromeClient()));

		findViewById(R.id.application_back).setOnClickListener(
				new ApplicationAfterServiceClickListener(
						ApplicationAfterServiceActivity.this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Calls the page's refresh_all function whenever the screen becomes visible again.
		webView.loadUrl("javascript:refresh_all()");
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		String reloadUrl = intent.getStringExtra("reloadurl");
		// "reloadurl" equal to "1" loads baseUrl plus the new "url" extra with no credentials and
		// no cookie map; anything else refreshes via onResume.
		if (reloadUrl != null && reloadUrl.equals("1")) {
			reloadUrl = intent.getStringExtra("url");
			webView.loadUrl(CookieHelper.baseUrl + reloadUrl);

		} else {
			onResume();
		}

	}

}
