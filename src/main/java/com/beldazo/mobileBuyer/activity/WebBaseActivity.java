/*
 * Base activity for the app's web screens. Subclasses supply a Handler and may supply a
 * BeldazoWebView, which setupWebView then configures with the jsobject bridge and
 * BaseWebViewClient. Each onResume registers a BaseActivityMessageListener, so messages from
 * JsBridge are delivered to this activity's handler.
 */
package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

public abstract class WebBaseActivity extends Activity {
	private int loadState = 0;
	protected Boolean isReady = false;
	abstract Handler getHandler();
	/**
	 * Returning null by default makes setupWebView do nothing unless a subclass overrides this.
	 */
	protected BeldazoWebView getWebView(){return null;}
	
	// 用户名和密码都放在页面地址的查询串里, 所以编码后返回
	protected String getSavedUsername() {
		return Uri.encode(getSharedPreferences("config", MODE_PRIVATE).getString("username", ""));
	}
	
	protected String getSavedPassword(){
		return Uri.encode(getSharedPreferences("config", MODE_PRIVATE).getString("password", ""));
	}
	
	protected void setupWebView() {
		BeldazoWebView beldazoWebView = getWebView();
		if(beldazoWebView != null) {
			beldazoWebView.setBackgroundColor(Color.TRANSPARENT);
			beldazoWebView.setProgressStyle(BeldazoWebView.STYLE_SPINNER);
			beldazoWebView.setJavaScriptEnabled(true);
			beldazoWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
			beldazoWebView.addJavascriptInterface(new JsBridge(this), "jsobject");
			beldazoWebView.setWebViewClient(new BaseWebViewClient(this));
		}
	}
	
	@Override
	@SuppressLint("JavascriptInterface")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
	}
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent events) {
    	// Only the first back press finishes the activity; auto-repeat events and all other keys
    	// return false and are left unhandled.
    	if(keyCode == KeyEvent.KEYCODE_BACK && events.getRepeatCount() ==0){  
			finish();
			return true;
		} 
		return false;
    }
    
    @Override
    public void onPause() {
    	super.onPause();
    	com.a.a.b.a(this);
    }
    
    @Override
    protected void onResume(){
    	super.onResume();
    	com.a.a.b.b(this);
    	// A new listener is registered on every resume, pointing at this instance.
    	JsBridge.registerListener(new BaseActivityMessageListener(this));
    }
}
