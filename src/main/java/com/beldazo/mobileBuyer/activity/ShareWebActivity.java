/*
 * Web screen that loads a page under CookieHelper.baseUrl with cookie headers and supports sharing
 * through ShareSDK. onCreate reads the "url" extra, initializes ShareSDK, sets up the web view and
 * wires the back button. ShareWebHandler then fills shareDialog and shareInfo from page messages.
 * handleMessage, as a Handler.Callback, reports a failed share and dismisses the dialog.
 */
package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.CookieHelper;
import com.beldazo.mobileBuyer.util.SharePopupWindow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareWebActivity extends WebBaseActivity implements Handler.Callback,
		PlatformActionListener {

	private BeldazoWebView webView;

	/**
	 * Set by ShareWebHandler from a 4097 message; a raw list of strings with the title first and
	 * the url second.
	 */
	List shareInfo;

	/**
	 * Created by ShareWebHandler for each share request; it stays null until the first one, which
	 * is why handleMessage checks it before dismissing.
	 */
	SharePopupWindow shareDialog;

	private Handler handler = new ShareWebHandler(this);

	@Override
	Handler getHandler() {
		return handler;
	}

	public void goBack() {
		finish();
	}

	@Override
	protected BeldazoWebView getWebView() {
		return webView;
	}

	@Override
	@SuppressLint("JavascriptInterface")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.general_activity);
		Bundle bundle = this.getIntent().getExtras();
		// The url extra is a relative path joined to CookieHelper.baseUrl; if the intent has no
		// extras, bundle is null and this call throws.
		String url = bundle.getString("url");
		ShareSDK.initSDK(this);
		webView = (BeldazoWebView) findViewById(R.id.general_webview);
		setupWebView();

		Map headers = CookieHelper.fetchCookie(CookieHelper.baseUrl
				+ url);
		webView.loadUrl(CookieHelper.baseUrl + url, headers);
		
		findViewById(R.id.general_back).setOnClickListener(new ShareWebBackListener(this));
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Only what code 1 shows the failure toast, but every message dismisses an open share
		// dialog; returning false lets the Handler's own handleMessage run as well.
		if (msg.what == 1) {
			Toast.makeText(ShareWebActivity.this, "分享失败", Toast.LENGTH_SHORT)
					.show();
		}
		if (shareDialog != null) {
			shareDialog.dismiss();
		}
		return false;
	}
	
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> res) {

	}

	public void onError(Platform platform, int action, Throwable t) {

	}

	public void onCancel(Platform platform, int action) {

	}
	
	@Override
	protected void onResume(){
		super.onResume();
		// Each time the screen resumes, including right after onCreate, the page's refresh_all
		// JavaScript function is called.
		webView.loadUrl("javascript:refresh_all()");
	}
}
