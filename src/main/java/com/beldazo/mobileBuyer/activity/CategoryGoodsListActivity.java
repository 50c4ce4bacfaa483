package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.ActivityCollector;
import com.beldazo.mobileBuyer.util.UrlConfig;

import java.util.Map;

public class CategoryGoodsListActivity extends BaseWebActivity{
	private TextView titleView;
	
	private String extraUrl = "";
	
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
		setContentView(R.layout.categorygoodslist_activity);
		ActivityCollector.getInstance().addActivity(this);
		Bundle bundle = getIntent().getExtras();
		String url = bundle.getString("url");
		extraUrl = bundle.getString("sendExtraUrl");
		String textValue = bundle.getString("textValue");
		webView = (BeldazoWebView) findViewById(R.id.categoryGoodsList_webview);
		setupWebView();
		titleView = (TextView) findViewById(R.id.cgl_head);
		titleView.setText(textValue);
		
		if (url.contains("?")) {
			String head = new StringBuilder(UrlConfig.baseUrl).append(url + "&username=" + getSavedUsername() + "&password=" + getSavedPassword()).toString();
			Map<String, String> mapCookie = UrlConfig.buildCookieHeaders(head);
			String completeUrl = new StringBuilder(UrlConfig.baseUrl).append(url + "&username=" + getSavedUsername() + "&password=" + getSavedPassword()).toString();
			webView.loadPageWithHeaders(completeUrl, mapCookie);
		} else {
			String head = new StringBuilder(UrlConfig.baseUrl).append(url + "?username=" + getSavedUsername() + "&password=" + getSavedPassword()).toString();
			Map<String, String> mapCookie = UrlConfig.buildCookieHeaders(head);
			String completeUrl = new StringBuilder(UrlConfig.baseUrl).append(url + "?username=" + getSavedUsername() + "&password=" + getSavedPassword()).toString();
			webView.loadPageWithHeaders(completeUrl, mapCookie);
		}
		findViewById(R.id.categoryGoodsList_back).setOnClickListener(new OnClickListener(){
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
			case 8:
				finishActivity();
				Intent gl = new Intent();
				gl.setClassName(getApplicationContext(), "com.beldazo.mobileBuyer.activity.GoodsListActivity");
				gl.putExtra("url", (String)msg.obj);
				gl.putExtra("method", 0);
				gl.putExtra("type", "categoryGoodsList");
				startActivity(gl);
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
