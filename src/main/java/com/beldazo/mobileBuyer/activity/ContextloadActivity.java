package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.UrlConfig;

public class ContextloadActivity extends BaseWebActivity{
	private TextView titleView;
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
		setContentView(R.layout.contextload_activity);
		Bundle bundle = getIntent().getExtras();
		String url = bundle.getString("url");
		String title = bundle.getString("title");
		webView = (BeldazoWebView) findViewById(R.id.contextload_webview);
		setupWebView();
		titleView = (TextView) findViewById(R.id.contextload_head);
		titleView.setText(title);
		String completeUrl = new StringBuilder(UrlConfig.webUrl).append(url).toString();
		webView.loadPage(completeUrl);
		findViewById(R.id.contextload_back).setOnClickListener(new OnClickListener(){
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
