/*
 * Shows a payment page in the layout's BeldazoWebView, configured by the base class's
 * setupWebView. The address is CookieHelper.baseUrl plus the relative "url" extra plus the saved
 * username and password, and the cookies fetched for that address are sent as extra headers. The
 * screen registers in the shared ActivityStack. A new intent either loads a fresh page or
 * refreshes the current one, and each resume calls two page functions.
 */
package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.ActivityStack;
import com.beldazo.mobileBuyer.util.CookieHelper;

import java.util.Map;

public class PayActivity extends WebBaseActivity {
	private BeldazoWebView webView;
	private Handler handler = new PayHandler(this);

	@Override
	Handler getHandler() {
		return this.handler;
	}

	public void closeActivity() {
		this.finish();
	}

	@Override
	protected BeldazoWebView getWebView() {
		return webView;
	}
	@SuppressLint("JavascriptInterface")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_activity);
		// PersonalCenterActivity clears this shared stack when it is created, which drops this
		// screen from it.
		ActivityStack.getInstance().addActivity(this);
		Bundle bundle = this.getIntent().getExtras();
		String url = bundle.getString("url");

		webView = (BeldazoWebView) findViewById(R.id.pay_webview);
		setupWebView();
		// The credentials are joined with "&" when the path has a query and with "?" otherwise,
		// e.g. "pay.html" becomes baseUrl + "pay.html?username=...&password=...".
		if (url.contains("?")) {
			Map map = CookieHelper.fetchCookie(CookieHelper.baseUrl
					+ url
					+ "&username="
					+ this.getSavedUsername()
					+ "&password="
					+ this.getSavedPassword());
			webView.loadUrl(CookieHelper.baseUrl
					+ url
					+ "&username="
					+ this.getSavedUsername()
					+ "&password="
					+ this.getSavedPassword(), map);
		} else {
			Map map = CookieHelper.fetchCookie(CookieHelper.baseUrl
					+ url
					+ "?username="
					+ this.getSavedUsername()
					+ "&password="
					+ this.getSavedPassword());
			webView.loadUrl(CookieHelper.baseUrl
					+ url
					+ "?username="
					+ this.getSavedUsername()
					+ "&password="
					+ this.getSavedPassword(), map);

		}

		View back = findViewById(R.id.pay_back);
		back.setOnClickListener(new PayClickListener(this));
	
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		String refresh = intent.getStringExtra("reloadurl");
		// A "reloadurl" of "1" loads the new "url" extra against baseUrl, without credentials or
		// extra headers. Any other value, or none, calls onResume so the current page is refreshed
		// instead.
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
		webView.loadUrl("javascript:refresh_all()");
	}
}
