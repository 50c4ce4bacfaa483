package com.beldazo.mobileBuyer.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.beldazo.mobileBuyer.R;

import org.junit.Test;

/** What every web screen rests on: job 46 of shared/JOBS.md and the pages' Cookie header. */
public class WebViewTest extends ScreenTestBase {
	@Test
	public void progressCircleShowsUnderSeventyPercentAndHidesAbove() {
		Activity genuine = open(GenuineActivity.class, R.id.genuine_webview, BASE + "/gen.html" + LOGIN, true,
				"url", "/gen.html").get();
		BeldazoWebView page = (BeldazoWebView) genuine.findViewById(R.id.genuine_webview);
		WebView web = web(genuine, R.id.genuine_webview);
		WebChromeClient chrome = shadowOf(web).getWebChromeClient();
		chrome.onProgressChanged(web, 30);
		View circle = page.getChildAt(1);
		assertEquals(View.VISIBLE, circle.getVisibility());
		chrome.onProgressChanged(web, 80);
		assertEquals(View.GONE, circle.getVisibility());
		chrome.onProgressChanged(web, 10);
		assertEquals(View.VISIBLE, circle.getVisibility());
		assertEquals(2, page.getChildCount());
	}

	@Test
	public void aPageWithoutCookiesLoadsWithoutTheHeader() {
		CookieManager.getInstance().removeAllCookies(null);
		open(GenuineActivity.class, R.id.genuine_webview, BASE + "/gen.html" + LOGIN, false, "url", "/gen.html");
	}
}
