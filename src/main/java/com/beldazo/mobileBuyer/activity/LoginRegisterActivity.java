/*
 * Shows the buyer login page in a web view under a loading image, and starts a
 * LoginRegisterTimerThread alongside it. hideLoading removes that image from the layout. A back
 * press exits to the background only when it comes within two seconds of the previous one;
 * otherwise it shows a toast, just as IndexActivity does.
 */
package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.CookieHelper;

import java.util.List;

public class LoginRegisterActivity extends WebBaseActivity {
	private BeldazoWebView webView;
	private ImageView loadingView;
	private Handler handler = new LoginRegisterHandler(this);
	List items;
	private long lastBackPressTime = 0;
	
	final void hideLoading(){
		loadingView.setVisibility(View.GONE);
	}
	
	@Override
	Handler getHandler(){
		return this.handler;
	}
	@Override
	protected BeldazoWebView getWebView(){
		return this.webView;
	}
	
	@SuppressLint("JavascriptInterface")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_register);
		
		
		loadingView = (ImageView)findViewById(R.id.login_register_loading);
		// The image is made visible before the timer thread starts, so anything hiding it later
		// acts on a shown view.
		loadingView.setVisibility(View.VISIBLE);
		
		LoginRegisterTimerThread loginRegisterTimerThread = new LoginRegisterTimerThread(this);
		loginRegisterTimerThread.start();
		
		webView = (BeldazoWebView) findViewById(R.id.login_register_webview);
		setupWebView();
		// This load sends no cookie headers or credentials, unlike the other pages.
		this.webView.loadUrl(CookieHelper.apiUrl + "/101/BeldazoWeiDianBuyer/html/login/buyer/app/android/login.html");
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isConsume = false;// 控制下发是否消费掉该事件
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// lastBackPressTime starts at 0, so the first press always shows the toast. A second
			// press 1500 ms later moves the task back; a press 2500 ms later toasts again.
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序",
						Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
				isConsume = true;
			} else {
				this.moveTaskToBack(true);
				isConsume = true;
			}

		} else {
			isConsume = super.onKeyDown(keyCode, event);
		}
		return isConsume;
	}
	
}
