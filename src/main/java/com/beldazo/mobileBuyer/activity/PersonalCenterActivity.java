/*
 * Shows the personal centre in the layout's BeldazoWebView, set up by the base class. On creation
 * it clears the shared ActivityStack. It then loads either the relative "url" extra under
 * CookieHelper.baseUrl or, when there is none, a fixed page under CookieHelper.apiUrl. Both routes
 * add the saved username and password and send the cookies fetched for that address as extra
 * headers. Back and settings buttons get their listeners, and each resume calls the page's
 * refresh_all.
 */
package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.ActivityStack;
import com.beldazo.mobileBuyer.util.CookieHelper;

import java.util.List;
import java.util.Map;

public class PersonalCenterActivity extends WebBaseActivity {
	private BeldazoWebView webView;
	private ImageButton settingButton;
	/**
	 * Read from the "passType" extra. It is empty when the intent has no extras, but null when
	 * extras exist without that key.
	 */
	String passType = "";

	private Handler handler = new PersonalCenterHandler(this);
	List list;
	@Override
	Handler getHandler() {
		return this.handler;
	}

	public void closeActivity() {
		this.finish();
	}

	@Override
	protected BeldazoWebView getWebView(){
		return webView;
	}
	@SuppressLint("JavascriptInterface")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.personal_center_activity);
		// Empties the stack that other screens register in; this screen does not add itself to it.
		ActivityStack.getInstance().clear();
		Bundle bundle = this.getIntent().getExtras();
		String url = "";
		if (bundle != null) {
			url = bundle.getString("url");
			passType = bundle.getString("passType");

		}else{
			passType = "";
		}
		

		webView = (BeldazoWebView) findViewById(R.id.personal_center_webview);
		setupWebView();
		settingButton = (ImageButton) findViewById(R.id.personal_center_setting);

		// No extras, a missing "url" (null) or an empty one all lead to the default page below.
		// Otherwise the path is joined to the credentials with "&" or "?", depending on whether it
		// already has a query.
		if (url != null && !"".equals(url)) {
			if (url.contains("?")) {
				Map map = CookieHelper.fetchCookie(
						CookieHelper.baseUrl
								+ url
								+ "&username=" + this.getSavedUsername() + "&password="
								+ this.getSavedPassword());
				webView.loadUrl(CookieHelper.baseUrl
						+ url
						+ "&username="
						+ this.getSavedUsername()
						+ "&password="
						+ this.getSavedPassword(), map);
			} else {
				Map map = CookieHelper.fetchCookie(
						CookieHelper.baseUrl
								+ url
								+ "?username=" + this.getSavedUsername() + "&password="
								+ this.getSavedPassword());
				webView.loadUrl(CookieHelper.baseUrl
						+ url
						+ "?username="
						+ this.getSavedUsername()
						+ "&password="
						+ this.getSavedPassword(), map);
			}
		}
		else {
			// The default page path already ends in "?", so the credentials start the query
			// directly.
			String myCenterUrl = CookieHelper.apiUrl
					+ "/101/BeldazoWeiDianBuyer/html/personalCenter/buyer/app/android/myCenter.html?"
					+ "username=" + this.getSavedUsername() + "&password="
					+ this.getSavedPassword();
			Map map = CookieHelper.fetchCookie(myCenterUrl);
			webView.loadUrl(myCenterUrl, map);

		}

		View back = findViewById(R.id.personal_center_back);
		back.setOnClickListener(new PersonalCenterShopClickListener(this));

		View setting = findViewById(R.id.personal_center_setting);
		setting.setOnClickListener(new PersonalCenterSetUpClickListener(
				this));

	}

	@Override
	protected void onResume() {
		super.onResume();
		webView.loadUrl("javascript:refresh_all()");
	}
}
