package com.beldazo.mobileBuyer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.beldazo.mobileBuyer.util.CookieHelper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import updateserver.UpdateServer;

/** Opens screens as their openers do and makes a page's jsobject calls as its script makes them. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
	static final String BASE = CookieHelper.baseUrl;
	static final String WEB = CookieHelper.webUrl;
	static final String API = CookieHelper.apiUrl;
	static final String LOGIN = "?username=u1&password=p1";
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
		prefs().edit().putString("username", "u1").putString("password", "p1").commit();
		CookieManager.getInstance().setCookie(BASE, "sid=s1");
		CookieManager.getInstance().setCookie(WEB, "sid=s1");
	}

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("config", 0);
	}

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
		ActivityController<T> controller = Robolectric.buildActivity(cls, intent(cls, extras)).create();
		WebView web = web(controller.get(), webId);
		assertEquals(page, shadowOf(web).getLastLoadedUrl());
		if (cookie) {
			assertEquals(Collections.singletonMap("Cookie", "sid=s1"), shadowOf(web).getLastAdditionalHttpHeaders());
		} else {
			Object headers = shadowOf(web).getLastAdditionalHttpHeaders();
			assertTrue(headers == null || Collections.emptyMap().equals(headers));
		}
		return controller.start().postCreate(null).resume().visible();
	}

	static WebView web(Activity activity, int webId) {
		View view = activity.findViewById(webId);
		return view instanceof BeldazoWebView ? (WebView) ((BeldazoWebView) view).getChildAt(0) : (WebView) view;
	}

	static JsBridge bridge(Activity activity, int webId) {
		return (JsBridge) shadowOf(web(activity, webId)).getJavascriptInterface("jsobject");
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Intent next(Activity activity, Class<?> target) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(target.getName(), next.getComponent().getClassName());
		return next;
	}

	/** The page's jumpMyShopPage(url, code): the screen opens target with that url. */
	static Intent route(Activity activity, int webId, int code, Class<?> target) {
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
		assertTrue(activity.isFinishing());
	}

	static void noRoute(Activity activity) {
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
