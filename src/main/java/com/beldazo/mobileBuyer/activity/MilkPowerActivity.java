/*
 * Loads one page from the intent's relative url and registers the activity in ActivityStack first.
 * Saved credentials are appended after '?' or '&' as the path needs, and cookies fetched for that
 * address are sent with the load. The url is also kept in a field. Each resume calls the page's
 * refresh_all script, and the back button is handled by MilkPowerClickListener.
 */
package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.ActivityStack;
import com.beldazo.mobileBuyer.util.CookieHelper;

import java.util.Map;

public class MilkPowerActivity extends WebBaseActivity {
	private BeldazoWebView webView;
	private String url = "";
	private Handler handler = new MilkPowerHandler(this);
	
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
		setContentView(R.layout.milkpower_activity);

		ActivityStack.getInstance().addActivity(this);
		Bundle extras = getIntent().getExtras();
		// The intent must carry a url extra; a missing bundle or key fails at the contains check
		// below.
		String url = extras.getString("url");
		// Copies the local into the field of the same name, which the local otherwise hides.
		this.url = url;
		webView = (BeldazoWebView) findViewById(R.id.milkpower_webview);
		setupWebView();
		// For example, 'm.html' gets '?username=...', while 'm.html?a=1' gets '&username=...'.
		if(url.contains("?")){
			String tempUrl = CookieHelper.baseUrl+url+"&username="+getSavedUsername()+"&password="+getSavedPassword(); 
			Map<String, String> headers = CookieHelper.fetchCookie(tempUrl);
			webView.loadUrl(CookieHelper.baseUrl+url+"&username="+this.getSavedUsername()+"&password="+this.getSavedPassword(), headers);			
		}else{
			String tempUrl = CookieHelper.baseUrl+url+"?username="+getSavedUsername()+"&password="+getSavedPassword(); 
			Map<String, String> headers = CookieHelper.fetchCookie(tempUrl);
			webView.loadUrl(CookieHelper.baseUrl+url+"?username="+this.getSavedUsername()+"&password="+this.getSavedPassword(), headers);	    	
		}
		// 返回
		findViewById(R.id.milkpower_back).setOnClickListener(new MilkPowerClickListener(this));
		
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		webView.loadUrl("javascript:refresh_all()");
	}

}
