/*
 * Shows a titled web page whose relative path and title arrive as intent extras. The page is
 * loaded with the saved username and password appended as query parameters and with cookie headers
 * fetched for that same address. The order in onCreate matters: the layout is set before
 * findViewById, and setupWebView runs before the first load. Every resume calls the page's
 * refresh_all script. handleMessage shows a failure toast for message 1 and dismisses the share
 * popup for any message.
 */
package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;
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

public class GeneralActivity extends WebBaseActivity implements Handler.Callback, PlatformActionListener{
	private BeldazoWebView webView;
	private TextView titleView;
	List<String> pendingItems;
	SharePopupWindow shareDialog;
	/**
	 * A GeneralHandler built around this activity, which the base class reaches through
	 * getHandler.
	 */
	private Handler handler = new GeneralHandler(this);
	
	@Override
	Handler getHandler(){
		return this.handler;
	}
	
	public void close(){
		this.finish();
	}
	
	@Override
	protected BeldazoWebView getWebView(){
		return this.webView;
	}
	
	@SuppressLint("JavascriptInterface")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.general_activity);
		Bundle extras = getIntent().getExtras();
		// getExtras is null when the intent carries no extras, so callers must always supply both
		// title and url.
		String title = extras.getString("title"); 
		String url = extras.getString("url");
		ShareSDK.initSDK(this);

		webView = (BeldazoWebView) findViewById(R.id.general_webview);
		setupWebView();
		
		// 标题
		titleView = (TextView)findViewById(R.id.general_head);
		titleView.setText(title);
		
		// 内容
		if(url.contains("?")){
			String tempUrl = CookieHelper.baseUrl+url+"&username="+getSavedUsername()+"&password="+getSavedPassword(); 
			// Cookies are fetched for the same string that is then loaded, so the headers match
			// the final address.
			Map<String, String> headers = CookieHelper.fetchCookie(tempUrl);
			webView.loadUrl(CookieHelper.baseUrl+url+"&username="+this.getSavedUsername()+"&password="+this.getSavedPassword(), headers);			
		}else{
			String tempUrl = CookieHelper.baseUrl+url+"?username="+getSavedUsername()+"&password="+getSavedPassword(); 
			Map<String, String> headers = CookieHelper.fetchCookie(tempUrl);
			webView.loadUrl(CookieHelper.baseUrl+url+"?username="+this.getSavedUsername()+"&password="+this.getSavedPassword(), headers);	    	
		}
		
		// 返回
		findViewById(R.id.general_back).setOnClickListener(new GeneralClickListener(this));
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		// This also runs right after onCreate, whether or not the first page has finished loading.
		webView.loadUrl("javascript:refresh_all()");
	}

	@Override
	public void onCancel(Platform platform, int action) {
		
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap res) {
		
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
		
	}

	@Override
	public boolean handleMessage(Message msg) {
		// What = 1 marks a failed share; any other value only dismisses the dialog.
		if (msg.what == 1) {
			Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
		}

		if (this.shareDialog != null) {
			this.shareDialog.dismiss();
		}

		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}
}
