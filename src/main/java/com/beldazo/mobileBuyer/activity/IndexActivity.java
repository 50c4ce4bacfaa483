/*
 * Hosts the main page after login. Without a url extra it builds the index page address from
 * username and password extras; otherwise it loads the given path under the base url. Both paths
 * send cookie headers. A back press sends the task to the background only when it comes within two
 * seconds of the previous press. onNewIntent rebuilds a page from the saved config preferences
 * when reloadurl is "1"; otherwise it just reruns onResume, which calls refresh_all.
 */
package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Toast;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.CookieHelper;

import java.util.ArrayList;
import java.util.Map;

public class IndexActivity extends WebBaseActivity {
	private BeldazoWebView webView;
	private ArrayList history = new ArrayList();
	private Handler handler = new IndexHandler(this);
	private long lastBackPressTime = 0;
	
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
		setContentView(R.layout.index_activity);

		Bundle extras = this.getIntent().getExtras();
		// Starts empty, so an intent without extras falls into the built index url branch.
		String url = "";
		if (null != extras) {
			url = extras.getString("url");
		}
		this.webView = (BeldazoWebView) findViewById(R.id.index_webview);
		setupWebView();
		
		// A null url and an empty string both take this branch. The extras bundle must still exist
		// here because the credentials are read from it.
		if (url == null || "".equals(url)) {			
			String username = (String) extras.get("username");
			String password = (String) extras.get("password");
			// Uri.encode escapes the credentials, so characters such as & or spaces cannot split
			// the query.
			url = CookieHelper.apiUrl + "/101/BeldazoWeiDianBuyer/html/index/app/android/index.html?shopId= &username="
					+ Uri.encode(username)
					+ "&password="
					+ Uri.encode(password);
			Map<String, String> headers = CookieHelper.fetchCookie(url);
			this.webView.loadUrl(url, headers);
		} else {
			Map<String, String> headers = CookieHelper.fetchCookie(CookieHelper.baseUrl + url);
			this.webView.loadUrl(CookieHelper.baseUrl + url, headers);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isConsume = false;// 控制下发是否消费掉该事件
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// The first press always shows the toast, because lastBackPressTime starts at 0. For
			// example, presses at 9000 ms and 10000 ms are 1000 ms apart, so the task moves back;
			// a later press at 12500 ms is 3500 ms apart and only shows the toast.
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序",
						Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
				isConsume = true;
			} else {
				// moveTaskToBack(true) keeps this activity alive rather than finishing it.
				this.moveTaskToBack(true);
				isConsume = true;
			}

		} else {
			// Other keys and back key-up events get the default handling.
			isConsume = super.onKeyDown(keyCode, event);
		}
		return isConsume;
	}

	
	@Override
	protected void onNewIntent(Intent intent){
		super.onNewIntent(intent);
		
		String reloadurl = intent.getStringExtra("reloadurl");
		if(reloadurl != null && reloadurl.equals("1")){
			// Reads the same config preferences that MainActivity reads at launch. Each value is
			// cast to String, and a missing key gives null, which the concatenation below turns
			// into the text 'null'.
			SharedPreferences pre = this.getSharedPreferences("config",Context.MODE_PRIVATE);
			Map<String, ?>  userdata = pre.getAll();
			String username = (String) userdata.get("username");
			String shopid = (String) userdata.get("shopid");			
			String password = (String) userdata.get("password");	
			
			String url = intent.getStringExtra("url")+"?shopId="+shopid+"&username="+Uri.encode(username)+"&password="+Uri.encode(password);
			// This reload sends no cookie headers, unlike the load in onCreate.
			webView.loadUrl(CookieHelper.baseUrl +url);
		}else{
			// Calling onResume directly reruns refresh_all without reloading the page.
			this.onResume();
		}
		
	}
	
    @Override
    protected void onResume(){
    	super.onResume();
		webView.loadUrl("javascript:refresh_all()");

    }
}
