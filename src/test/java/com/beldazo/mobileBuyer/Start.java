/*
 * A Robolectric run that launches MainActivity from the package's launch intent, creates whichever
 * screen MainActivity starts next, and prints that screen's name and the last URL its web view
 * loaded. Before the launch, both update URLs in AppConfig are pointed at a local UpdateServer
 * that serves a temporary folder, and the server is stopped at the end of the run.
 */
package com.beldazo.mobileBuyer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.beldazo.mobileBuyer.activity.AppConfig;
import com.beldazo.mobileBuyer.activity.MainActivity;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import updateserver.UpdateServer;

/**
 * The app's start under Robolectric (see README): launches MainActivity as the launcher does, then
 * prints the screen it opens and the page that screen loads.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void launch() throws Exception {
		UpdateServer updateServer = new UpdateServer(Files.createTempDirectory("update").toFile());
		// Set before any screen is built, so any version or download request made during the
		// launch goes to the local server.
		AppConfig.versionUrl = updateServer.url("/ver.json");
		AppConfig.apkDownloadUrl = updateServer.url("/" + AppConfig.apkFileName);

		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.beldazo.mobileBuyer");
		Activity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
		Intent next = shadowOf(main).getNextStartedActivity();
		// The class is looked up from the name in the started intent and the screen is only
		// created, not resumed; creating it is enough for its first page load.
		Activity screen = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).create().get();
		WebView web = findWebView(screen.getWindow().getDecorView());
		System.out.println("MainActivity opened " + screen.getClass().getSimpleName());
		System.out.println("It loads " + shadowOf(web).getLastLoadedUrl());
		updateServer.stop();
	}

	/**
	 * Searches the view tree depth-first and returns the first WebView it finds, or null when
	 * there is none.
	 */
	private static WebView findWebView(View view) {
		if (view instanceof WebView) {
			return (WebView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				WebView web = findWebView(((ViewGroup) view).getChildAt(i));
				if (web != null) {
					return web;
				}
			}
		}
		return null;
	}
}
