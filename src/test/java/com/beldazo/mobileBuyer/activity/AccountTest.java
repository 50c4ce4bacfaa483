/*
 * Account screens, tested through ScreenTestBase: each test opens a screen as its opener would,
 * checks the page it loads, makes the page's jsobject calls, and checks the screen that is started
 * next, the login that is saved, or how the screen closes. The route MainActivity takes depends
 * only on the saved username, password and shopid.
 */
package com.beldazo.mobileBuyer.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.beldazo.mobileBuyer.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Start and account: launch, login, register, password and auth code, splash and my shop. */
public class AccountTest extends ScreenTestBase {
	/**
	 * The login page is loaded from the api address without a cookie header, so the tests open it
	 * with false.
	 */
	private static final String LOGIN_PAGE = API + "/101/BeldazoWeiDianBuyer/html/login/buyer/app/android/login.html";

	/**
	 * Builds and resumes MainActivity, then returns the intent it starts, which carries the route
	 * chosen from the saved preferences.
	 */
	private Intent launch() {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void launchTakesTheRouteOfTheSavedLogin() {
		// With no saved login, the launch goes to LoginRegisterActivity.
		prefs().edit().clear().commit();
		assertEquals(LoginRegisterActivity.class.getName(), launch().getComponent().getClassName());

		// A username and password without a shopid lead to IndexActivity, which receives both as
		// extras.
		prefs().edit().putString("username", "u1").putString("password", "p1").commit();
		Intent index = launch();
		assertEquals(IndexActivity.class.getName(), index.getComponent().getClassName());
		assertEquals("u1", index.getStringExtra("username"));
		assertEquals("p1", index.getStringExtra("password"));

		// Adding a shopid switches the route to the shop's product page and passes that id along.
		prefs().edit().putString("shopid", "s9").commit();
		Intent shop = launch();
		assertEquals(BrowseShopProductsActivity.class.getName(), shop.getComponent().getClassName());
		assertEquals("s9", shop.getStringExtra("shopid"));
	}

	@Test
	public void loginSavesTheLoginThatTheLaunchThenTakes() {
		// Cleared first, so the password read after the save can only have come from the page's
		// call.
		prefs().edit().clear().commit();
		Activity login = open(LoginRegisterActivity.class, R.id.login_register_webview, LOGIN_PAGE, false).get();
		route(login, R.id.login_register_webview, 2329, RegisterActivity.class);
		bridge(login, R.id.login_register_webview).appSaveloginInfo("u2", "p2", "s2", 257);
		// Idled so that anything the bridge call posts to the main looper has run before the
		// preferences are read.
		idle();
		assertEquals("p2", prefs().getString("password", ""));
		// The next launch takes the shopid route and passes on the username the page saved.
		Intent shop = launch();
		assertEquals(BrowseShopProductsActivity.class.getName(), shop.getComponent().getClassName());
		assertEquals("u2", shop.getStringExtra("username"));
		assertEquals("s2", shop.getStringExtra("shopid"));
		// The login screen leaves only on a second back press.
		backTwiceLeaves(login);
	}

	@Test
	public void loginHidesItsLoadingImageAfterTwoSeconds() throws Exception {
		// The loading image starts out visible and is hidden later by a delayed post, so the test
		// polls for it instead of idling once.
		Activity login = open(LoginRegisterActivity.class, R.id.login_register_webview, LOGIN_PAGE, false).get();
		View loading = login.findViewById(R.id.login_register_loading);
		assertEquals(View.VISIBLE, loading.getVisibility());
		waitFor(() -> loading.getVisibility() == View.GONE);
	}

	@Test
	public void register() {
		// The url extra is a path: /reg.html is loaded as BASE + /reg.html +
		// ?username=u1&password=p1, with the cookie header.
		Activity register = open(RegisterActivity.class, R.id.register_webview, BASE + "/reg.html" + LOGIN, true,
				"url", "/reg.html").get();
		route(register, R.id.register_webview, 2328, CheckNewAuthCodeActivity.class);
		back(register, R.id.register_back);
	}

	@Test
	public void foundPassword() {
		// A url that already has a query gets the login added with & instead of ?, so
		// /found.html?a=1 loads as /found.html?a=1&username=u1&password=p1.
		Activity found = open(FoundPasswordActivity.class, R.id.foundpassword_webview,
				BASE + "/found.html?a=1&username=u1&password=p1", true, "url", "/found.html?a=1").get();
		route(found, R.id.foundpassword_webview, 37265, UserLicenseActivity.class);
		back(found, R.id.foundpassword_back);
	}

	@Test
	public void checkNewAuthCodeSavesTheLogin() {
		// This screen loads its url under the base address with neither the login query nor a
		// cookie header.
		Activity check = open(CheckNewAuthCodeActivity.class, R.id.checknewauthcode_webview, BASE + "/code.html", false,
				"url", "/code.html").get();
		// A save from this page stores both the username and the shopid.
		bridge(check, R.id.checknewauthcode_webview).appSaveloginInfo("u3", "p3", "s3", 257);
		idle();
		assertEquals("u3", prefs().getString("username", ""));
		assertEquals("s3", prefs().getString("shopid", ""));
		route(check, R.id.checknewauthcode_webview, 2338, IndexActivity.class);
		back(check, R.id.checknewauthcode_back);
	}

	@Test
	public void splashHidesItsLoadingImageAndOpensMyShop() throws Exception {
		// The splash screen is built and resumed directly, with no web view check.
		Activity splash = Robolectric.buildActivity(IndextActivity.class).setup().get();
		View loading = splash.findViewById(R.id.loading);
		assertEquals(View.VISIBLE, loading.getVisibility());
		waitFor(() -> loading.getVisibility() == View.GONE);
		// The my shop button opens MyShopActivity without going through the page.
		splash.findViewById(R.id.myshop).performClick();
		next(splash, MyShopActivity.class);
	}

	@Test
	public void myShopGoesBackInItsPage() {
		Activity shop = open(MyShopActivity.class, R.id.webview,
				API + "/101/BeldazoWeiDianBuyer/html/shop/app/android/browseShopProducts.html?shopId=58960000001", false).get();
		route(shop, R.id.webview, 512, CategoryActivity.class);
		// While the page has history, the back key steps the page back once instead of closing the
		// screen.
		shadowOf(web(shop, R.id.webview)).setCanGoBack(true);
		shop.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(1, shadowOf(web(shop, R.id.webview)).getGoBackInvocations());
		// Once the page has no history, the same key closes the screen.
		shadowOf(web(shop, R.id.webview)).setCanGoBack(false);
		backKeyCloses(shop);
	}

	@Test
	public void myShopInfo() {
		// Here the url extra is a full address, and it is loaded exactly as given.
		Activity info = Robolectric.buildActivity(MyShopInfoActivity.class,
				intent(MyShopInfoActivity.class, "url", BASE + "/info.html")).setup().get();
		assertEquals(BASE + "/info.html", shadowOf(web(info, R.id.webview)).getLastLoadedUrl());
		back(info, R.id.shop_back);
		// A second instance is needed for the back key check, because the back button has already
		// closed the first one.
		Activity other = Robolectric.buildActivity(MyShopInfoActivity.class,
				intent(MyShopInfoActivity.class, "url", BASE + "/info.html")).setup().get();
		backKeyCloses(other);
	}
}
