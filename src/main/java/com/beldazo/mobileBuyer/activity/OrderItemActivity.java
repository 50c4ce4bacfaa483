/*
 * Shows an order page in a plain WebView set up here rather than by the base class, with
 * JavaScript, file access and a JsBridge exposed to the page as "jsobject". The address is
 * CookieHelper.baseUrl plus the relative "url" extra plus the saved username and password, and the
 * cookies fetched for that same address are sent as extra headers. A file picked from the page
 * comes back through onActivityResult under request code 4 and is passed to fileCallback. Each
 * resume re-runs three page functions.
 */
package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.ActivityStack;
import com.beldazo.mobileBuyer.util.CookieHelper;

import java.util.Map;

public class OrderItemActivity extends WebBaseActivity {
	/**
	 * Not assigned in this class; onActivityResult answers it once and then clears it.
	 */
	public ValueCallback fileCallback;
	private WebView webView;
	private Handler handler = new OrderItemHandler(this);

	@Override
	Handler getHandler() {
		return handler;
	}

	public void closeActivity() {
		this.finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		switch (requestCode) {
		case 4:
			if (null != this.fileCallback) {
				getContentResolver();
				// A cancelled pick, a failed result or a missing intent sends null rather than
				// skipping the callback, so the page's pending request is still answered.
				Uri result = (intent == null || resultCode != RESULT_OK) ? null
						: intent.getData();
				try {
					this.fileCallback.onReceiveValue(result);
					// Cleared only after onReceiveValue returns; if it throws, the exception is
					// printed and the old callback stays set.
					this.fileCallback = null;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		default:
			break;
		}
	}

	@SuppressLint("JavascriptInterface")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.orderitem_activity);
		ActivityStack.getInstance().addActivity(this);
		Bundle bundle = this.getIntent().getExtras();
		String url = bundle.getString("url");
		webView = (WebView) findViewById(R.id.orderitem_webview);
		WebSettings webSettings = webView.getSettings();
		webSettings.setAllowFileAccess(true);
		webSettings.setJavaScriptEnabled(true); // 允许使用js
		webView.addJavascriptInterface(new JsBridge(this), "jsobject");
		// The credentials follow "&" when the path already has a query and "?" otherwise, e.g.
		// "detail.html?id=5" becomes baseUrl + "detail.html?id=5&username=...&password=...".
		// fetchCookie gets the same string, so the headers match the address that is loaded.
		if (url.contains("?")) {
			Map map = CookieHelper.fetchCookie(CookieHelper.baseUrl + url
					+ "&username=" + this.getSavedUsername() + "&password="
					+ this.getSavedPassword());
			webView.loadUrl(
					CookieHelper.baseUrl + url + "&username="
							+ this.getSavedUsername() + "&password="
							+ this.getSavedPassword(), map);
		} else {
			Map map = CookieHelper.fetchCookie(CookieHelper.baseUrl + url
					+ "?username=" + this.getSavedUsername() + "&password="
					+ this.getSavedPassword());
			webView.loadUrl(
					CookieHelper.baseUrl + url + "?username="
							+ this.getSavedUsername() + "&password="
							+ this.getSavedPassword(), map);
		}
		webView.setWebViewClient(new OrderItemWebViewClient(this));
		webView.setWebChromeClient(new OrderItemChromeClient(this,
				new WebChromeClient()));

		View back = findViewById(R.id.orderitem_back);
		back.setOnClickListener(new OrderItemClickListener(this));
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Only a "reloadurl" of "1" loads the new "url" extra, against baseUrl with no credentials
		// or headers. Any other value, including a missing extra, just refreshes the current page
		// through onResume.
		String refresh = intent.getStringExtra("reloadurl");
		if (refresh != null && refresh.equals("1")) {
			String url = intent.getStringExtra("url");
			webView.loadUrl(CookieHelper.baseUrl + url);
		} else {
			onResume();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		webView.loadUrl("javascript:queryUserDefaultAddress()");
		webView.loadUrl("javascript:load_orderDetails()");
		webView.loadUrl("javascript:refresh_all()");
	}
}
