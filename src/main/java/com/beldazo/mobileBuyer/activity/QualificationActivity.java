/*
 * Shows a page in the layout's BeldazoWebView, set up by the base class. Its address starts from
 * CookieHelper.webUrl rather than baseUrl, followed by the relative "url" extra and the saved
 * username and password. The cookies fetched for that same address are sent as extra headers. This
 * screen does not add itself to ActivityStack, and each resume calls the page's refresh_all.
 */
package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.CookieHelper;

import java.util.Map;

public class QualificationActivity extends WebBaseActivity {
	private BeldazoWebView webView;
	private Handler handler = new QualificationHandler(this);

	@Override
	Handler getHandler() {
		return this.handler;
	}

	public void closeActivity() {
		this.finish();
	}
	@Override
	protected BeldazoWebView getWebView(){
		return webView;
	}
	@SuppressLint("JavascriptInterface") 	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qualification_activity);
		Bundle bundle = this.getIntent().getExtras();
		String url = bundle.getString("url");	
		webView = (BeldazoWebView) findViewById(R.id.qualification_webview);
		setupWebView();
		// The credentials follow "&" when the path already has a query and "?" otherwise, e.g.
		// "a.html" becomes webUrl + "a.html?username=...&password=...".
		if (url.contains("?")) {
			Map map = CookieHelper.fetchCookie(CookieHelper.webUrl
					+ url
					+ "&username="
					+ this.getSavedUsername()
					+ "&password="
					+ this.getSavedPassword());
			webView.loadUrl(CookieHelper.webUrl
					+ url
					+ "&username="
					+ this.getSavedUsername()
					+ "&password="
					+ this.getSavedPassword(), map);
		} else {
			Map map = CookieHelper.fetchCookie(CookieHelper.webUrl
					+ url
					+ "?username="
					+ this.getSavedUsername()
					+ "&password="
					+ this.getSavedPassword());
			webView.loadUrl(CookieHelper.webUrl
					+ url
					+ "?username="
					+ this.getSavedUsername()
					+ "&password="
					+ this.getSavedPassword(), map);
		}
	
		View back = findViewById(R.id.qualification_back);
		back.setOnClickListener(new QualificationClickListener(this));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		webView.loadUrl("javascript:refresh_all()");
	}

}
