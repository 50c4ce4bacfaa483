/*
 * Shows a page in the layout's BeldazoWebView after the base class's setupWebView has configured
 * it. The address is CookieHelper.baseUrl plus the relative "url" extra plus the saved username
 * and password, and the cookies fetched for that address are sent as extra headers. The relative
 * path is also kept in the url field. This screen does not add itself to ActivityStack, and each
 * resume calls the page's refresh_all.
 */
package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.CookieHelper;

import java.util.Map;

public class PaperDiaperActivity extends WebBaseActivity{
	BeldazoWebView webView;
	private String url = "";
	private Handler handler = new PaperDiaperHandler(this);

	@Override
	Handler getHandler() {
		return this.handler;
	}

	public void closeActivity() {
		finish();
	}

	/**
	 * Gives the base class the view that onCreate finds; it is null until onCreate assigns it.
	 */
	@Override
	protected BeldazoWebView getWebView(){
		return webView;
	}
	@SuppressLint("JavascriptInterface")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.paperdiaper_activity);

		Bundle bundle = this.getIntent().getExtras();
		String url = bundle.getString("url");	
		this.url = url;
		webView = (BeldazoWebView) findViewById(R.id.paperDiaper_webview);
		setupWebView();
		// The credentials follow "&" if the path already carries a query and "?" otherwise, and
		// fetchCookie sees exactly the address that is loaded.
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

		View back = findViewById(R.id.paperDiaper_back);
		back.setOnClickListener(new PaperDiaperClickListener(this));
		
		View catalog = findViewById(R.id.paperDiaper_catalog);
		catalog.setOnClickListener(new PaperDiaperCategoryClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		webView.loadUrl("javascript:refresh_all()");
	}
	
}
