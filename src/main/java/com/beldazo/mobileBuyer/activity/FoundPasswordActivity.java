/*
 * Loads a password recovery page from CookieHelper.baseUrl into a BeldazoWebView for the "url"
 * extra. The saved username and password are appended to the query, a cookie map is fetched for
 * that address, and both are passed to loadUrl. FoundPasswordClickListener takes back clicks,
 * getHandler() returns a FoundPasswordHandler bound to this activity, and the page's refresh_all()
 * runs on each resume.
 */
package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.CookieHelper;

import java.util.Map;

public class FoundPasswordActivity extends WebBaseActivity{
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
		setContentView(R.layout.foundpassword_activity);
		Bundle bundle = getIntent().getExtras();
		// Without extras or a "url" entry this throws, so callers must always supply both.
		String url = bundle.getString("url");
		webView = (BeldazoWebView) findViewById(R.id.foundpassword_webview);
		setupWebView();
		// Separator choice: "pwd/find?step=1" gives "pwd/find?step=1&username=…&password=…", and
		// "pwd/find" gives "pwd/find?username=…&password=…". The cookie lookup and the load use
		// this same address.
		if(url.contains("?")){
			String head = new StringBuilder(CookieHelper.baseUrl).append(url+ "&username=" + getSavedUsername() + "&password=" + getSavedPassword()).toString();
			Map<String, String> mapCookie = CookieHelper.fetchCookie(head);
			String completeUrl = new StringBuilder(CookieHelper.baseUrl).append(url + "&username=" + getSavedUsername() + "&password=" + getSavedPassword()).toString();
			webView.loadUrl(completeUrl, mapCookie);
		} else {
			String head = new StringBuilder(CookieHelper.baseUrl).append(url + "?username=" + getSavedUsername() + "&password=" + getSavedPassword()).toString();
			Map<String, String> mapCookie = CookieHelper.fetchCookie(head);
			String completeUrl = new StringBuilder(CookieHelper.baseUrl).append(url + "?username=" + getSavedUsername() + "&password=" + getSavedPassword()).toString();
			webView.loadUrl(completeUrl, mapCookie);
		}
		findViewById(R.id.foundpassword_back).setOnClickListener(new FoundPasswordClickListener(this));
	}
	/**
	 * The field initializer runs before onCreate, so the handler exists throughout the activity's
	 * life.
	 */
	private Handler handler = new FoundPasswordHandler(this);
	@Override
	Handler getHandler() {
		return handler;
	}
	/**
	 * Runs after onCreate and on each return to the foreground, so refresh_all() follows the first
	 * load request too.
	 */
	protected void onResume(){
		super.onResume();
		webView.loadUrl("javascript:refresh_all()");
	}

}
