package com.beldazo.mobileBuyer.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Start and account: jobs 1 to 8 of shared/JOBS.md. */
public class AccountTest extends ScreenTestBase {
	private Intent launch() {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void launchTakesTheRouteOfTheSavedLogin() {
		prefs().edit().clear().commit();
		assertEquals(LoginRegisterActivity.class.getName(), launch().getComponent().getClassName());

		prefs().edit().putString("username", "u1").putString("password", "p1").commit();
		Intent index = launch();
		assertEquals(IndexActivity.class.getName(), index.getComponent().getClassName());
		assertEquals("u1", index.getStringExtra("username"));
		assertEquals("p1", index.getStringExtra("password"));

		prefs().edit().putString("shopid", "s9").commit();
		Intent shop = launch();
		assertEquals(BrowseShopProductsActivity.class.getName(), shop.getComponent().getClassName());
		assertEquals("s9", shop.getStringExtra("shopid"));
	}
}
