/*
 * Shows a titled page taken from CookieHelper.webUrl rather than baseUrl. It reads the "url" and
 * "title" extras, puts the title in the header and loads webUrl + url as given, with no
 * credentials or cookie headers. Back clicks go to ContextloadClickListener, ContextloadHandler is
 * returned from getHandler(), and refresh_all() runs on every resume.
 */
package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.CookieHelper;

public class ContextloadActivity extends WebBaseActivity{
	private TextView titleView;
	private BeldazoWebView webView;
	public void finishActivity() {
		finish();
	}

	@Override
	protected BeldazoWebView getWebView() {
		return webView;
	}

	@SuppressLint("JavascriptInterface")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contextload_activity);
		Bundle bundle = getIntent().getExtras();
		String url = bundle.getString("url");
		String title = bundle.getString("title");
		webView = (BeldazoWebView) findViewById(R.id.contextload_webview);
		setupWebView();
		titleView = (TextView) findViewById(R.id.contextload_head);
		titleView.setText(title);
		// No "/" is inserted, so any needed separator must already end webUrl or begin the extra.
		// For example, "help.html" is appended directly after webUrl.
		String completeUrl = new StringBuilder(CookieHelper.webUrl).append(url).toString();
		webView.loadUrl(completeUrl);
		findViewById(R.id.contextload_back).setOnClickListener(new ContextloadClickListener(this));
	}
	private Handler handler = new ContextloadHandler(this);
	@Override
	Handler getHandler() {
		return handler;
	}
	/**
	 * Resuming, including the first resume after onCreate, asks the loaded page to run
	 * refresh_all().
	 */
	protected void onResume(){
		super.onResume();
		webView.loadUrl("javascript:refresh_all()");
	}
}
