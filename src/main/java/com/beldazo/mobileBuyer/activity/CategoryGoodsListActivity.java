/*
 * Loads a server page for the "url" extra into a BeldazoWebView and shows the "textValue" extra as
 * the screen title. The path is resolved against CookieHelper.baseUrl with the saved username and
 * password added as query parameters. A cookie map is fetched for that exact address and passed to
 * loadUrl with it. The activity is registered with ActivityStack, the back button is wired to
 * CategoryGoodsListClickListener, and CategoryGoodsListHandler is exposed through getHandler().
 * Every onResume calls the page's refresh_all().
 */
package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.ActivityStack;
import com.beldazo.mobileBuyer.util.CookieHelper;

import java.util.Map;

public class CategoryGoodsListActivity extends WebBaseActivity{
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
		ActivityStack.getInstance().addActivity(this);
		// getExtras() is used without a null check, so the activity must be started with extras
		// holding "url". A null url fails at contains().
		Bundle bundle = getIntent().getExtras();
		String url = bundle.getString("url");
		extraUrl = bundle.getString("sendExtraUrl");
		String textValue = bundle.getString("textValue");
		webView = (BeldazoWebView) findViewById(R.id.categoryGoodsList_webview);
		// The view is looked up before setupWebView() runs, so getWebView() already returns it by
		// then.
		setupWebView();
		titleView = (TextView) findViewById(R.id.cgl_head);
		titleView.setText(textValue);
		
		// Chooses how credentials join the query: "list?cid=7" gives
		// "list?cid=7&username=…&password=…", and "list" gives "list?username=…&password=…".
		if (url.contains("?")) {
			String head = new StringBuilder(CookieHelper.baseUrl).append(url + "&username=" + getSavedUsername() + "&password=" + getSavedPassword()).toString();
			Map<String, String> mapCookie = CookieHelper.fetchCookie(head);
			String completeUrl = new StringBuilder(CookieHelper.baseUrl).append(url + "&username=" + getSavedUsername() + "&password=" + getSavedPassword()).toString();
			webView.loadUrl(completeUrl, mapCookie);
		} else {
			String head = new StringBuilder(CookieHelper.baseUrl).append(url + "?username=" + getSavedUsername() + "&password=" + getSavedPassword()).toString();
			Map<String, String> mapCookie = CookieHelper.fetchCookie(head);
			String completeUrl = new StringBuilder(CookieHelper.baseUrl).append(url + "?username=" + getSavedUsername() + "&password=" + getSavedPassword()).toString();
			webView.loadUrl(completeUrl, mapCookie);
		}
		findViewById(R.id.categoryGoodsList_back).setOnClickListener(new CategoryGoodsListClickListener(this));
	}
	/**
	 * Field initializers run at construction, before onCreate, so getHandler() never returns null.
	 */
	private Handler handler = new CategoryGoodsListHandler(this);
	@Override
	Handler getHandler() {
		return handler;
	}
	
	protected void onResume(){
		super.onResume();
		webView.loadUrl("javascript:refresh_all()");
	}
}
