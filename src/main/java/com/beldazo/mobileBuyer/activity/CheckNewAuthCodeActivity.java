/*
 * Opens the server page named by the "url" extra, resolved against CookieHelper.baseUrl, in a
 * BeldazoWebView. Unlike the sibling screens it appends no saved credentials. It calls
 * CookieHelper.fetchCookie on the address first and then loads it with the one-argument loadUrl.
 * The back button, handler and resume refresh follow the same pattern as the other web screens.
 */
package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.CookieHelper;

import java.util.List;

public class CheckNewAuthCodeActivity extends WebBaseActivity{
	List list;
	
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
		setContentView(R.layout.checknewauthcode_activity);
		Bundle bundle = getIntent().getExtras();
		String url = bundle.getString("url");
		webView = (BeldazoWebView) findViewById(R.id.checknewauthcode_webview);
		setupWebView();
		// Same address as completeUrl below: baseUrl followed directly by the extra, with nothing
		// inserted between them.
		CookieHelper.fetchCookie(CookieHelper.baseUrl + url);
		String completeUrl = new StringBuilder(CookieHelper.baseUrl).append(url).toString();
		webView.loadUrl(completeUrl);
		findViewById(R.id.checknewauthcode_back).setOnClickListener(new CheckNewAuthCodeClickListener(this));
	}
	private Handler handler = new CheckNewAuthCodeHandler(this);
	@Override
	Handler getHandler() {
		return handler;
	}
	/**
	 * Runs the page's refresh_all() each time the screen returns to the foreground, including
	 * right after creation.
	 */
	protected void onResume(){
		super.onResume();
		webView.loadUrl("javascript:refresh_all()");
	}

}
