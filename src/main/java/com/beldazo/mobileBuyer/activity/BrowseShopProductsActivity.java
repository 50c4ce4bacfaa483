/*
 * Main shop screen. It loads either a given relative page or a shop page built from a "shopid"
 * extra and the saved credentials, and it starts an UpdateCheckThread. checkForUpdate reads the
 * server's version JSON and posts the code and name to this activity's handler as message 1.
 * hasEnoughStorage checks external storage free space against minFreeSpaceKb and shows a toast
 * when it fails. A back press needs a second press within two seconds to move the task to the
 * background.
 */
package com.beldazo.mobileBuyer.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.support.v4.app.NotificationCompat;
import android.view.KeyEvent;
import android.widget.Toast;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.CookieHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 浏览店铺商品界面（首页）
 */
public class BrowseShopProductsActivity extends WebBaseActivity {
	static boolean updateChecked;
	// SDCard最小剩余容量，默认10M
	public static long minFreeSpaceKb = 10 * 1000;
	/**
	 * Static, so it holds the most recently created instance until another onCreate replaces it.
	 */
	static Activity currentActivity;

	// SDCard存储空间计算
	public boolean hasEnoughStorage() {
		boolean hasEnoughSpace = false;

		// Space is checked only when external storage is mounted; otherwise a toast asks for a
		// card and the result is false.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize();

			long availableBlocks = stat.getAvailableBlocks();
			// Bytes converted to kilobytes. For example, 4096-byte blocks × 5000 free blocks /
			// 1024 = 20000 KB, which exceeds 10000, so the result is true.
			long availableSize = blockSize * availableBlocks / 1024;
			if (availableSize > minFreeSpaceKb) {
				System.out.println("SDcardSize:::" + minFreeSpaceKb + "KB");
				hasEnoughSpace = true;
			} else {
				// Free space at or below the threshold shows the low-memory toast and leaves the
				// result false.
				Toast.makeText(BrowseShopProductsActivity.this.getApplicationContext(),
						this.getString(R.string.sdcard_memory_not_enough),
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(BrowseShopProductsActivity.this.getApplicationContext(),
					this.getString(R.string.warning_insert_sdcard),
					Toast.LENGTH_SHORT).show();
		}

		return hasEnoughSpace;
	}

	// 重试次数
	private int retryCount = 0;
	private ArrayList pendingList = new ArrayList();
	/**
	 * Constructed with this activity; checkForUpdate posts its version message here through
	 * getHandler.
	 */
	private Handler handler = new BrowseShopProductsActivityHandler(this);

	/**
	 * 升级提示消息
	 */
	@Override
	Handler getHandler() {
		return handler;
	}

	List<String> items;
	String url;
	NotificationCompat.Builder notificationBuilder;
	NotificationManager notificationManager;
	PendingIntent pendingIntent;
	int currentVersionCode;
	String newVersionName;
	Intent intent;

	/**
	 * 检查升级
	 */
	@SuppressWarnings("deprecation")
	final boolean checkForUpdate() {

		try {

			URL updateURL = new URL(AppConfig.versionUrl);
			URLConnection conn = updateURL.openConnection();
			conn.setDoInput(true);
			conn.setDoOutput(true);
			HttpURLConnection urlcon = (HttpURLConnection) conn;
			urlcon.setRequestMethod("GET");
			urlcon.connect();
			InputStreamReader in = new InputStreamReader(
					urlcon.getInputStream());
			BufferedReader buffer = new BufferedReader(in);
			// Only the first line of the response is read, so the whole JSON object must be on
			// that line.
			String inputline = buffer.readLine();
			buffer.close();

			JSONObject jsonobject = new JSONObject(inputline);
			String verCode = jsonobject.getString("verCode");
			String verName = jsonobject.getString("verName");

			// verCode must be an integer string. A parse, JSON or network failure lands in the
			// catch, posts nothing and returns false.
			int serverCode = Integer.parseInt(verCode);
			Message msg = new Message();
			// Message 1 carries the server version code in arg1 and its name in obj.
			msg.what = 1;
			msg.arg1 = serverCode;
			msg.obj = verName;
			getHandler().sendMessage(msg);
			return true;

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return false;
	}

	public BrowseShopProductsActivity() {
	}

	private BeldazoWebView webView;

	@Override
	protected BeldazoWebView getWebView() {
		return webView;
	}

	@SuppressLint("JavascriptInterface")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.browseshop_products);

		Bundle bundle = getIntent().getExtras();
		String targetUrl = "";
		// With no extras, targetUrl stays "" and the shop-page branch below is taken.
		if (bundle != null) {
			targetUrl = bundle.getString("url");
		}
		// 保存当前界面实例
		currentActivity = this;

		webView = (BeldazoWebView) findViewById(R.id.browseshop_webview);
		setupWebView();

		// An empty or missing "url" extra means the shop page is built from the "shopid" extra and
		// the saved credentials.
		if (targetUrl == null || "".equals(targetUrl)) {
			String shopid = (String) bundle.get("shopid");
			targetUrl = CookieHelper.baseUrl
					+ "/101/DemoStoreClient/html/shop/app/android/browseShopProducts.html?shopId="
					+ shopid + "&username=" + getSavedUsername()
					+ "&password=" + getSavedPassword();
			Map targetUrlMap = CookieHelper.fetchCookie(targetUrl);
			webView.loadUrl(targetUrl, targetUrlMap);
		} else {
			// A supplied path is appended to baseUrl as is; no credentials are added in this
			// branch.
			Map targetUrlMap = CookieHelper.fetchCookie(CookieHelper.baseUrl
					+ targetUrl);
			webView.loadUrl(CookieHelper.baseUrl + targetUrl, targetUrlMap);
		}

		// Started after the first page load has been issued, so the update check runs alongside
		// page loading.
		new UpdateCheckThread(this).start();
	}

	/**
	 * Time of the last back press that showed the exit toast; 0 means none yet.
	 */
	private long lastBackPressTime = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
			// The first press, or one more than 2000 ms after the last toast, only warns. For
			// example, presses at 10000 and 11500 ms differ by 1500, so the second one moves the
			// task back.
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				Toast.makeText(BrowseShopProductsActivity.this.getApplicationContext(), "再按一次退出程序",
						Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
				return true;
			} else {
				// Sends the task to the background instead of finishing, so this activity stays
				// alive. Both branches return true to consume the key.
				this.moveTaskToBack(true);
				return true;
			}
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Asks the page to run refresh_all on every resume, including the first.
		webView.loadUrl("javascript:refresh_all()");
	}
}
