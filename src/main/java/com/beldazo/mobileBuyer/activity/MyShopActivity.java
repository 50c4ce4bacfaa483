/*
 * Shows a fixed shop product page in a plain WebView, with JavaScript on and a JsBridge exposed to
 * scripts as jsobject. The back key steps back through the WebView's history while it can, then
 * falls back to default handling. Each resume calls the page's refresh_all script.
 */
package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.CookieHelper;

import java.util.ArrayList;

public class MyShopActivity extends WebBaseActivity {
	private WebView webView;
	private ArrayList history = new ArrayList();
	private Handler handler = new MyShopHandler(this);	

	@Override
	Handler getHandler(){
		return this.handler;
	}
	
	@SuppressLint("JavascriptInterface")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myshop);

		this.webView = (WebView) findViewById(R.id.webview);
		// JavaScript is enabled and the bridge is added before loadUrl, so the first page can use
		// jsobject.
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.addJavascriptInterface(new JsBridge(this), "jsobject");
		String url = CookieHelper.apiUrl
				+ "/101/BeldazoWeiDianBuyer/html/shop/app/android/browseShopProducts.html?shopId=58960000001";
		history.add(url);
		this.webView.loadUrl(url);
		this.webView.setWebViewClient(new MyShopWebViewClient(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The back key is consumed only while the WebView has history to return to.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

    @Override
    protected void onResume(){
    	super.onResume();
    	this.webView.loadUrl("javascript:refresh_all()");
    }
}
