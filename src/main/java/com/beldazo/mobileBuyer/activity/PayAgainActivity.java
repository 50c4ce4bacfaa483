/*
 * Shows a page in a plain WebView set up here rather than by the base class, with JavaScript on, a
 * default WebChromeClient and a JsBridge named "jsobject". It loads CookieHelper.baseUrl plus the
 * relative "url" extra plus the saved username and password, sends the cookies fetched for that
 * address as extra headers, and then installs PayAgainWebViewClient. The screen registers in
 * ActivityStack, wires the two header buttons, lets Back walk the page history, and calls the
 * page's refresh_all on each resume.
 */
package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.ActivityStack;
import com.beldazo.mobileBuyer.util.CookieHelper;

import java.util.Map;

public class PayAgainActivity extends WebBaseActivity {
	WebView webView;
	private Handler handler = new PayAgainHandler(this);

	@Override
	Handler getHandler() {
		return this.handler;
	}

	@SuppressLint("JavascriptInterface")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.payagain_activity);
		ActivityStack.getInstance().addActivity(this);
		Bundle bundle = this.getIntent().getExtras();
		String url = bundle.getString("url");

		webView = (WebView) findViewById(R.id.payagain_webview);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true); // 允许使用js
		webView.setWebChromeClient(new WebChromeClient());
		webView.addJavascriptInterface(new JsBridge(this), "jsobject");
		// The credentials follow "&" when the path already has a query and "?" otherwise;
		// fetchCookie gets the same address that is loaded.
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
		webView.setWebViewClient(new PayAgainWebViewClient(this));

		View back = findViewById(R.id.payagain_back);
		back.setOnClickListener(new PayAgainOrderDetailClickListener(this));

		// This button's id comes from the same layout as the WebView and opens the personal centre
		// listener, not the back listener.
		View personalCenter = findViewById(R.id.personalcenter_head);
		personalCenter
				.setOnClickListener(new PayAgainPersonalCenterClickListener(this));

	}

	// 获取按键事件
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While the WebView has history, Back goes to the previous page and the event is consumed.
		// On the first page, the key falls through to the activity's default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack(); // goBack()表示返回WebView的上一页面
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		webView.loadUrl("javascript:refresh_all()");
	}
}
