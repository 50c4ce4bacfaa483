package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.UrlConfig;

import java.util.Map;

public class FootprintActivity extends BaseWebActivity{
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
		setContentView(R.layout.footprint_activity);
		Bundle bundle = getIntent().getExtras();
		String url = bundle.getString("url");
		webView = (BeldazoWebView) findViewById(R.id.footprint_webview);
		setupWebView();
		if(url.contains("?")){
			String head = new StringBuilder(UrlConfig.baseUrl).append(url+ "&username=" + getSavedUsername() + "&password=" + getSavedPassword()).toString();
			Map<String, String> mapCookie = UrlConfig.buildCookieHeaders(head);
			String completeUrl = new StringBuilder(UrlConfig.baseUrl).append(url + "&username=" + getSavedUsername() + "&password=" + getSavedPassword()).toString();
			webView.loadPageWithHeaders(completeUrl, mapCookie);
		} else {
			String head = new StringBuilder(UrlConfig.baseUrl).append(url + "?username=" + getSavedUsername() + "&password=" + getSavedPassword()).toString();
			Map<String, String> mapCookie = UrlConfig.buildCookieHeaders(head);
			String completeUrl = new StringBuilder(UrlConfig.baseUrl).append(url + "?username=" + getSavedUsername() + "&password=" + getSavedPassword()).toString();
			webView.loadPageWithHeaders(completeUrl, mapCookie);
		}
		findViewById(R.id.footprint_back).setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				finish();
			}
		});
	}
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch(msg.what) {
			case 1:
				finishActivity();
				break;
			default:
				break;
			}
		};
	};
	@Override
	Handler getHandler() {
		return handler;
	}
	protected void onResume(){
		super.onResume();
		webView.loadPage("javascript:refresh_all()");
	}
}
