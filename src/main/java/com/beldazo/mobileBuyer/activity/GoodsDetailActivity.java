/*
 * Displays a goods detail page. It registers itself in ActivityStack, initialises ShareSDK, and
 * loads the intent's relative url with the saved credentials and fetched cookie headers. Each
 * resume calls the page's refresh_all script. The activity acts as its own Handler.Callback and
 * PlatformActionListener: the listener methods do nothing, while handleMessage shows a toast for
 * message 1 and dismisses the share popup whenever one exists.
 */
package com.beldazo.mobileBuyer.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.ActivityStack;
import com.beldazo.mobileBuyer.util.CookieHelper;
import com.beldazo.mobileBuyer.util.SharePopupWindow;

import java.util.HashMap;
import java.util.Map;

public class GoodsDetailActivity extends WebBaseActivity implements Handler.Callback, PlatformActionListener {
	private BeldazoWebView webView;
	/**
	 * Never assigned in the code here, so handleMessage checks for null before dismissing it.
	 */
	SharePopupWindow shareDialog;
	private Handler handler = new GoodsDetailHandler(this);
	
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
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.goodsdetail_activity);

		// Registration happens before the url extra is read, so the stack holds this activity even
		// if that read fails.
		ActivityStack.getInstance().addActivity(this);
		Bundle extras = getIntent().getExtras();
		String url = extras.getString("url");
		// ShareSDK is initialised again each time this activity is created.
		ShareSDK.initSDK(this);
		webView = (BeldazoWebView) findViewById(R.id.goodsDetail_webview);
		setupWebView();
		// An existing query means credentials are joined with '&'; otherwise they start a new
		// query with '?'.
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
		findViewById(R.id.goodsDetail_back).setOnClickListener(new GoodsDetailClickListener(this));
		
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		webView.loadUrl("javascript:refresh_all()");
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 1) {
			Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
		}

		if (this.shareDialog != null) {
			this.shareDialog.dismiss();
		}

		// Returning false passes the message on to the Handler's own handleMessage.
		return false;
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
}
