/*
 * Tests the update check that BrowseShopProductsActivity runs when it opens. Each test writes a
 * ver.json into updateFolder next to a fixed APK, opens the shop home, waits for the static
 * updateChecked flag and reads the latest alert dialog. With verCode 2, the dialog's negative
 * button downloads the APK to external storage under notification 0, and tapping that notification
 * opens the installer. With verCode 1 no dialog appears, and with no card mounted a toast replaces
 * the download.
 */
package com.beldazo.mobileBuyer.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.beldazo.mobileBuyer.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/** Update check and download from the shop home, against the stand-in update server. */
public class UpdateTest extends ScreenTestBase {
	/**
	 * Filled from a Random seeded with 7, so every run serves and compares the same 5000 bytes.
	 */
	private final byte[] apk = new byte[5000];
	/**
	 * Saved under AppConfig.apkFileName, not the ShopBuyer.apk name it is served under.
	 */
	private File downloaded;

	@Before
	public void serveAnUpdate() throws Exception {
		// an update check that an earlier screen started must not answer this one
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread instanceof UpdateCheckThread) {
				thread.join();
			}
		}
		// Cleared only after the old threads are joined, so none of them can set it again during
		// this test.
		BrowseShopProductsActivity.updateChecked = false;
		new Random(7).nextBytes(apk);
		Files.write(new File(updateFolder, "ShopBuyer.apk").toPath(), apk);
		downloaded = new File(Environment.getExternalStorageDirectory(), "download/" + AppConfig.apkFileName);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// StatFs for external storage answers 100000 blocks with 50000 free and available, so a
		// space query finds room.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
	}

	@After
	public void stopServing() {
		new File(updateFolder, "ver.json").delete();
		new File(updateFolder, "ShopBuyer.apk").delete();
	}

	private AlertDialog openShopHomeServing(int verCode) throws Exception {
		Files.write(new File(updateFolder, "ver.json").toPath(),
				("{\"verCode\":\"" + verCode + "\",\"verName\":\"" + verCode + ".0\"}\n").getBytes("UTF-8"));
		open(BrowseShopProductsActivity.class, R.id.browseshop_webview,
				BASE + "/101/DemoStoreClient/html/shop/app/android/browseShopProducts.html?shopId=s9" + LOGIN.replace('?', '&'),
				true, "shopid", "s9");
		waitFor(() -> BrowseShopProductsActivity.updateChecked);
		// Null when the check showed no dialog, which theSameVersionAsksNothing relies on.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private Notification notification() {
		NotificationManager manager = (NotificationManager) BrowseShopProductsActivity.currentActivity
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Notification id 0; the shadow gives null when none was posted, as the no-card test
		// expects.
		return shadowOf(manager).getNotification(0);
	}

	@Test
	public void aNewerVersionIsDownloadedAndOffersItsInstall() throws Exception {
		AlertDialog dialog = openShopHomeServing(2);
		assertEquals(BrowseShopProductsActivity.currentActivity.getString(R.string.app_update_title),
				shadowOf(dialog).getTitle());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(notification() != null);
		// The download runs in the background, so the test waits until notification 0's title
		// changes to the finished text.
		waitFor(() -> "下载完成,点击安装".equals(notification().extras.getString(Notification.EXTRA_TITLE)));
		assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));
		Intent install = shadowOf(notification().contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(downloaded), install.getData());
		assertEquals("application/vnd.android.package-archive", install.getType());
	}

	@Test
	public void theSameVersionAsksNothing() throws Exception {
		assertNull(openShopHomeServing(1));
	}

	@Test
	public void withoutAnSdCardNothingIsDownloaded() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		openShopHomeServing(2).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals(BrowseShopProductsActivity.currentActivity.getString(R.string.warning_insert_sdcard),
				ShadowToast.getTextOfLatestToast());
		assertNull(notification());
		assertFalse(downloaded.exists());
	}
}
