/*
 * Tests what the web screens share: the progress circle laid over the web view, how the saved
 * login enters page addresses, and how a page's links are either loaded in place or handed to
 * another app. Every screen is opened through ScreenTestBase's open with the address its page
 * should load, and followsLinks runs one common link check over several screens.
 */
package com.beldazo.mobileBuyer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.beldazo.mobileBuyer.R;

import org.junit.Test;

/** What every web screen rests on: the progress circle, the pages' login and Cookie header, and their links. */
public class WebViewTest extends ScreenTestBase {
	@Test
	public void progressCircleShowsUnderSeventyPercentAndHidesAbove() {
		Activity genuine = open(GenuineActivity.class, R.id.genuine_webview, BASE + "/gen.html" + LOGIN, true,
				"url", "/gen.html").get();
		BeldazoWebView page = (BeldazoWebView) genuine.findViewById(R.id.genuine_webview);
		WebView web = web(genuine, R.id.genuine_webview);
		WebChromeClient chrome = shadowOf(web).getWebChromeClient();
		// At 100 the circle has not been added yet, so the web view is the only child.
		chrome.onProgressChanged(web, 100);
		assertEquals(1, page.getChildCount());
		chrome.onProgressChanged(web, 30);
		View circle = page.getChildAt(1);
		assertEquals(View.VISIBLE, circle.getVisibility());
		chrome.onProgressChanged(web, 80);
		assertEquals(View.GONE, circle.getVisibility());
		chrome.onProgressChanged(web, 10);
		assertEquals(View.VISIBLE, circle.getVisibility());
		// Dropping low again reuses the same circle instead of adding a third child; these steps
		// only place the threshold between 30 and 80.
		assertEquals(2, page.getChildCount());
	}

	@Test
	public void aPageWithoutCookiesLoadsWithoutTheHeader() {
		// All cookies are cleared first, and open is given false where most tests give true.
		CookieManager.getInstance().removeAllCookies(null);
		open(GenuineActivity.class, R.id.genuine_webview, BASE + "/gen.html" + LOGIN, false, "url", "/gen.html");
	}

	@Test
	public void theSavedLoginGoesIntoEveryPageAddressEncoded() {
		prefs().edit().putString("username", "a b").putString("password", "p&1#").putString("shopid", "s5").commit();
		// Saved values are percent-encoded: the space becomes %20 rather than '+', & becomes %26
		// and # becomes %23.
		String login = "username=a%20b&password=p%261%23";
		open(GenuineActivity.class, R.id.genuine_webview, BASE + "/gen.html?" + login, true, "url", "/gen.html");

		IndexActivity index = open(IndexActivity.class, R.id.index_webview,
				API + "/101/BeldazoWeiDianBuyer/html/index/app/android/index.html?shopId= &" + login, true,
				"username", "a b", "password", "p&1#").get();
		index.onNewIntent(intent(IndexActivity.class, "reloadurl", "1", "url", "/home.html"));
		assertEquals(BASE + "/home.html?shopId=s5&" + login, shadowOf(web(index, R.id.index_webview)).getLastLoadedUrl());

		Activity centre = open(PersonalCenterActivity.class, R.id.personal_center_webview,
				API + "/101/BeldazoWeiDianBuyer/html/personalCenter/buyer/app/android/myCenter.html?" + login, true).get();
		centre.findViewById(R.id.personal_center_back).performClick();
		// Back leads to the shop home with a relative url extra, where the shop id comes last as
		// lowercase shopid, unlike the shopId at the front of other addresses.
		assertEquals("/101/BeldazoWeiDianBuyer/html/shop/app/android/browseShopProducts.html?" + login + "&shopid=s5",
				next(centre, BrowseShopProductsActivity.class).getStringExtra("url"));
	}

	@Test
	public void aPageWithTheBridgeLoadsTheShopsLinksAndHandsOthersToTheBrowser() {
		Class<?>[] screens = { GenuineActivity.class, OrderItemActivity.class, PayAgainActivity.class,
				CreateAddressActivity.class, UpdateAddressActivity.class, SalesAfterDetailActivity.class,
				ApplicationAfterServiceActivity.class };
		// Entry i is the web view id of screens[i], so both arrays must keep the same order and
		// length.
		int[] webIds = { R.id.genuine_webview, R.id.orderitem_webview, R.id.payagain_webview, R.id.createaddress_webview,
				R.id.updateaddress_webview, R.id.salesafterdetail_webview, R.id.application_webview };
		for (int i = 0; i < screens.length; i++) {
			followsLinks(open(screens[i].asSubclass(Activity.class), webIds[i], BASE + "/f.html" + LOGIN, true,
					"url", "/f.html").get(), webIds[i]);
		}
		// MyShopActivity uses the plain webview id and a fixed shop address with no login, opened
		// with false.
		followsLinks(open(MyShopActivity.class, R.id.webview,
				API + "/101/BeldazoWeiDianBuyer/html/shop/app/android/browseShopProducts.html?shopId=58960000001", false)
				.get(), R.id.webview);
	}

	private void followsLinks(Activity screen, int webId) {
		WebView web = web(screen, webId);
		WebViewClient client = shadowOf(web).getWebViewClient();
		// A link under WEB is taken over and loaded in the same web view.
		assertTrue(client.shouldOverrideUrlLoading(web, WEB + "/next.html"));
		assertEquals(WEB + "/next.html", shadowOf(web).getLastLoadedUrl());
		// An outside link is also taken over, but the web view stays on the previous page and the
		// link goes out as an ACTION_VIEW intent with that address.
		assertTrue(client.shouldOverrideUrlLoading(web, "http://other.example/page.html"));
		assertEquals(WEB + "/next.html", shadowOf(web).getLastLoadedUrl());
		Intent outside = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, outside.getAction());
		assertEquals(Uri.parse("http://other.example/page.html"), outside.getData());
	}
}
