/*
 * Hosts an address form in a plain WebView that it configures itself instead of through
 * setupWebView(). JavaScript and file access are enabled, and a JsBridge built on this activity is
 * exposed to the page as "jsobject". The page is loaded with credential query parameters and a
 * fetched cookie map. Then a CreateAddressWebViewClient and a CreateAddressChromeClient wrapping a
 * new WebChromeClient are installed. onActivityResult passes the Uri returned for request 4 to
 * uploadCallback.
 */
package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.CookieHelper;

import java.util.Map;

public class CreateAddressActivity extends WebBaseActivity
{
	private WebView webView;
	/**
	 * Assigned from outside this class; here it is only read and cleared. It is a raw
	 * ValueCallback that receives a Uri or null.
	 */
	public ValueCallback uploadCallback;
	public void finishActivity()
	{
		finish();
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Stays null unless the result is RESULT_OK with data, so a cancelled pick still calls
		// back with null.
		Uri result = null;
		switch (requestCode)
		{
		// Other request codes fall through the switch and do nothing.
		case 4:
			if (uploadCallback == null)
				return;
			getContentResolver();
			if (data != null && resultCode == RESULT_OK)
				result = data.getData();
			// The field is cleared only after onReceiveValue returns normally. If the callback
			// throws, the exception is printed and the reference is kept.
			try {
				uploadCallback.onReceiveValue(result);
				uploadCallback = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
	}

	@SuppressLint("JavascriptInterface")
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.createaddress_activity);

		Bundle bundle = getIntent().getExtras();
		String url = bundle.getString("url");
		this.webView = ((WebView)findViewById(R.id.createaddress_webview));
		this.webView.getSettings().setAllowFileAccess(true);
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.addJavascriptInterface(new JsBridge(this), "jsobject");
		// "?" in the path decides the separator: "addr/new?id=2" becomes
		// "addr/new?id=2&username=…", and "addr/new" becomes "addr/new?username=…".
		if (url.contains("?")) {
			String head = new StringBuilder(CookieHelper.baseUrl).append(url + "&username=" + getSavedUsername() + "&password=" + getSavedPassword()).toString();
			Map<String, String> mapCookie = CookieHelper.fetchCookie(head);
			String completeUrl = new StringBuilder(CookieHelper.baseUrl).append(url + "&username=" + getSavedUsername() + "&password=" + getSavedPassword()).toString();
			webView.loadUrl(completeUrl, mapCookie);
		} else {
			String head = new StringBuilder(CookieHelper.baseUrl).append(url + "?username=" + getSavedUsername() + "&password=" + getSavedPassword()).toString();
			Map<String, String> mapCookie = CookieHelper.fetchCookie(head);
			String completeUrl = new StringBuilder(CookieHelper.baseUrl).append(url + "?username=" + getSavedUsername() + "&password=" + getSavedPassword()).toString();
			webView.loadUrl(completeUrl, mapCookie);
		}
		
		// The clients are installed after loadUrl has already been issued.
		this.webView.setWebViewClient(new CreateAddressWebViewClient(this));
		this.webView.setWebChromeClient(new CreateAddressChromeClient(this, new WebChromeClient()));
		findViewById(R.id.createaddress_back).setOnClickListener(new CreateAddressClickListener(this));
	}
	private Handler handler = new CreateAddressHandler(this);
	@Override
	Handler getHandler() {
		return handler;
	}
	/**
	 * webView is set in onCreate, which precedes onResume, so refresh_all() is sent after each
	 * resume.
	 */
	protected void onResume(){
		super.onResume();
		webView.loadUrl("javascript:refresh_all()");
	}
}
