/*
 * Opens the url from the intent in a plain WebView with JavaScript enabled and a
 * MyShopInfoWebViewClient. The back button is wired to MyShopInfoClickListener. The back key walks
 * back through page history before leaving the activity.
 */
package com.beldazo.mobileBuyer.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.beldazo.mobileBuyer.R;

public class MyShopInfoActivity extends Activity {
	private WebView webView;
	
	public void close(){
		this.finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myshopinfo);
	    
	    // The url is loaded exactly as passed, with no base url, credentials or cookies added.
	    String url = this.getIntent().getStringExtra("url");
		this.webView = (WebView) findViewById(R.id.webview);
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.loadUrl(url);
		this.webView.setWebViewClient(new MyShopInfoWebViewClient(this));
		
		// 返回
		findViewById(R.id.shop_back).setOnClickListener(new MyShopInfoClickListener(this));
	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The back key leaves the activity only once the WebView has no earlier page to return to.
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
    }
}
