/*
 * A shared Robolectric base for the screen tests. Before each test it points the update URLs at a
 * single local UpdateServer, saves the login u1/p1 in the config preferences, and sets the cookie
 * sid=s1 for the base and web addresses. open builds a screen only as far as create, checks its
 * first load and header, and then resumes it. route, routeInfo and share call the page's bridge as
 * a script would, idle the main looper, and check the intent that was started or the share that
 * was made.
 */
package com.beldazo.mobileBuyer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.beldazo.mobileBuyer.R;
import com.beldazo.mobileBuyer.util.CookieHelper;
import com.beldazo.mobileBuyer.util.SharePopupWindow;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import updateserver.UpdateServer;

/** Opens screens as their openers do and makes a page's jsobject calls as its script makes them. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
	/**
	 * Taken from CookieHelper, so the expected URLs follow whatever server roots the app uses.
	 */
	static final String BASE = CookieHelper.baseUrl;
	static final String WEB = CookieHelper.webUrl;
	static final String API = CookieHelper.apiUrl;
	/**
	 * The query that the screens append for the login saved before each test.
	 */
	static final String LOGIN = "?username=u1&password=p1";
	/**
	 * Created on the first test and reused by every test after it.
	 */
	static File updateFolder;
	static UpdateServer updateServer;

	@Before
	public void saveLoginAndCookies() throws Exception {
		if (updateServer == null) {
			updateFolder = Files.createTempDirectory("update").toFile();
			updateServer = new UpdateServer(updateFolder);
		}
		// the shop home's update check goes to the stand-in server, never to the shop
		AppConfig.versionUrl = updateServer.url("/ver.json");
		AppConfig.apkDownloadUrl = updateServer.url("/ShopBuyer.apk");
		// Saved again before every test; tests that need no login clear the preferences
		// themselves.
		prefs().edit().putString("username", "u1").putString("password", "p1").commit();
		// Both addresses get the cookie, so open can expect the header for pages on either one.
		CookieManager.getInstance().setCookie(BASE, "sid=s1");
		CookieManager.getInstance().setCookie(WEB, "sid=s1");
	}

	static SharedPreferences prefs() {
		// The app's config preferences; mode 0 is Context.MODE_PRIVATE.
		return RuntimeEnvironment.getApplication().getSharedPreferences("config", 0);
	}

	/**
	 * Extras come as key and value pairs, so intent(A, "url", "/x") puts url=/x; an odd count
	 * throws ArrayIndexOutOfBoundsException on the last key.
	 */
	static Intent intent(Class<?> cls, String... extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		return intent;
	}

	/** Creates the screen, checks the page it loads (with the cookie header or none), then resumes it. */
	static <T extends Activity> ActivityController<T> open(Class<T> cls, int webId, String page,
			boolean cookie, String... extras) {
		// Only created at this point, so the first load is checked before start and resume have a
		// chance to load anything else.
		ActivityController<T> controller = Robolectric.buildActivity(cls, intent(cls, extras)).create();
		WebView web = web(controller.get(), webId);
		assertEquals(page, shadowOf(web).getLastLoadedUrl());
		if (cookie) {
			// An exact match: the headers must hold only the cookie set for the test.
			assertEquals(Collections.singletonMap("Cookie", "sid=s1"), shadowOf(web).getLastAdditionalHttpHeaders());
		} else {
			// Having no cookie may show up either as no header map at all or as an empty one.
			Object headers = shadowOf(web).getLastAdditionalHttpHeaders();
			assertTrue(headers == null || Collections.emptyMap().equals(headers));
		}
		return controller.start().postCreate(null).resume().visible();
	}

	static WebView web(Activity activity, int webId) {
		View view = activity.findViewById(webId);
		// A BeldazoWebView holds the real WebView as its first child; any other id is the WebView
		// itself.
		return view instanceof BeldazoWebView ? (WebView) ((BeldazoWebView) view).getChildAt(0) : (WebView) view;
	}

	static JsBridge bridge(Activity activity, int webId) {
		// The object the screen registered under the name jsobject, which is the name the pages
		// call.
		return (JsBridge) shadowOf(web(activity, webId)).getJavascriptInterface("jsobject");
	}

	static void idle() {
		// Runs everything posted to the main looper so far, including any work the bridge calls
		// post.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Intent next(Activity activity, Class<?> target) {
		// Takes the next started intent off the queue, so each call checks a later start.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(target.getName(), next.getComponent().getClassName());
		return next;
	}

	/** The page's jumpMyShopPage(url, code): the screen opens target with that url. */
	static Intent route(Activity activity, int webId, int code, Class<?> target) {
		// The bridge call followed by idle reproduces a page script's call reaching the screen.
		bridge(activity, webId).jumpMyShopPage("/next.html", code);
		idle();
		Intent next = next(activity, target);
		assertEquals("/next.html", next.getStringExtra("url"));
		return next;
	}

	/** The page's jumpInfoPage(url, title, code): the screen opens target with that url and title. */
	static Intent routeInfo(Activity activity, int webId, int code, Class<?> target) {
		bridge(activity, webId).jumpInfoPage("/info.html", "Info", code);
		idle();
		Intent next = next(activity, target);
		assertEquals(Arrays.asList("/info.html", "Info"),
				Arrays.asList(next.getStringExtra("url"), next.getStringExtra("title")));
		return next;
	}

	static void back(Activity activity, int backId) {
		activity.findViewById(backId).performClick();
		// isFinishing is checked because finish only marks the screen as closing.
		assertTrue(activity.isFinishing());
	}

	/** The page's jumpsharePage while the screen is resumed shows the share window; a target shares. */
	static HashMap<String, Object> share(Activity activity, int webId, Supplier<SharePopupWindow> window) {
		// The screen has to be resumed, as open leaves it, for the window to show.
		bridge(activity, webId).jumpsharePage("Text", "/p.html", "img.png", "Name", "9.9", "Alias", "Desc", "shop7",
				"prod8", 2340);
		idle();
		assertTrue(window.get().isShowing());
		List<HashMap<String, Object>> shared = new ArrayList<HashMap<String, Object>>();
		// Records each successful share result and ignores errors and cancels.
		window.get().setPlatformActionListener(new PlatformActionListener() {
			public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
				shared.add(res);
			}

			public void onError(Platform platform, int action, Throwable t) {
			}

			public void onCancel(Platform platform, int action) {
			}
		});
		// Tapping share_wechat both shares and closes the window.
		window.get().getContentView().findViewById(R.id.share_wechat).performClick();
		assertFalse(window.get().isShowing());
		// Expects the title to equal the page's text and the product fields to pass through
		// unchanged.
		assertEquals(Arrays.asList("Text", "Text", "img.png", "Name", "Alias", "9.9", "Desc"), Arrays.asList(
				shared.get(0).get("title"), shared.get(0).get("text"), shared.get(0).get("imageUrl"),
				shared.get(0).get("productName"), shared.get(0).get("productAlias"),
				shared.get(0).get("productPrice"), shared.get(0).get("description")));
		return shared.get(0);
	}

	/** Idles the main looper until done holds, for what a screen's own thread posts after a delay. */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Gives up after 10 s and checks every 50 ms, so a post that never comes fails the test
		// instead of hanging it.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			idle();
			if (done.getAsBoolean()) {
				return;
			}
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(50);
		}
	}

	/** The back key, pressed and let go, closes the screen. */
	static void backKeyCloses(Activity activity) {
		// Both the press and the release are sent, so the check holds whichever of the two the
		// screen acts on.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	/** The first back press toasts and stays, a second one within 2 s leaves. */
	static void backTwiceLeaves(Activity activity) {
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		activity.dispatchKeyEvent(back);
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		// The first press must not move the task to the back.
		assertFalse(shadowOf(activity).isTaskMovedToBack());
		activity.dispatchKeyEvent(back);
		assertTrue(shadowOf(activity).isTaskMovedToBack());
	}
}
