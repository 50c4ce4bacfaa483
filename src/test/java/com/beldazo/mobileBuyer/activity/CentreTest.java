/*
 * Personal-centre screens: each test opens a screen with the saved login u1/p1 and the cookie,
 * checks one route from the page to the next screen, and checks the back button. Some tests also
 * check extra behaviour: which login fields a save keeps, the back route to the shop home, logout
 * clearing the preferences, and the address add button. picks drives each screen's file chooser
 * end to end, through the result for request code 4.
 */
package com.beldazo.mobileBuyer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import com.beldazo.mobileBuyer.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Account centre: personal centre, settings, addresses, account status, real name, footprint and after-sales. */
public class CentreTest extends ScreenTestBase {
	/**
	 * The personal centre loads from the api address with the login query appended, and with the
	 * cookie header.
	 */
	private static final String CENTRE = API + "/101/BeldazoWeiDianBuyer/html/personalCenter/buyer/app/android/myCenter.html"
			+ LOGIN;

	@Test
	public void personalCenterSyncsTheShopAndOpensSettings() {
		Activity centre = open(PersonalCenterActivity.class, R.id.personal_center_webview, CENTRE, true).get();
		// A save from this page keeps the saved username, so u1 stays, but takes the new shopid,
		// here s5.
		bridge(centre, R.id.personal_center_webview).appSaveloginInfo("other", "other", "s5", 257);
		idle();
		assertEquals("s5", prefs().getString("shopid", ""));
		assertEquals("u1", prefs().getString("username", ""));
		route(centre, R.id.personal_center_webview, 2310, FootprintActivity.class);
		// The settings button opens SetUpActivity directly, without going through the page.
		centre.findViewById(R.id.personal_center_setting).performClick();
		next(centre, SetUpActivity.class);
	}

	@Test
	public void personalCenterBackClosesWhenOpenedAsPersonalCenterElseOpensTheShopHome() {
		// With passType personalCenter, the back button simply closes the screen.
		Activity opened = open(PersonalCenterActivity.class, R.id.personal_center_webview, BASE + "/pc.html" + LOGIN, true,
				"url", "/pc.html", "passType", "personalCenter").get();
		back(opened, R.id.personal_center_back);

		// Without passType, back opens the shop home built from the saved login and shopid: u1, p1
		// and s5 give the url asserted below.
		prefs().edit().putString("shopid", "s5").commit();
		Activity centre = open(PersonalCenterActivity.class, R.id.personal_center_webview, CENTRE, true).get();
		centre.findViewById(R.id.personal_center_back).performClick();
		assertEquals("/101/BeldazoWeiDianBuyer/html/shop/app/android/browseShopProducts.html?username=u1&password=p1&shopid=s5",
				next(centre, BrowseShopProductsActivity.class).getStringExtra("url"));
	}

	@Test
	public void settingsLogOut() {
		Activity setup = open(SetUpActivity.class, R.id.setup_webview,
				BASE + "/101/BeldazoWeiDianBuyer/html/personalCenter/buyer/app/android/setUp.html" + LOGIN, true).get();
		// The logout route also empties the config preferences, including the saved login.
		route(setup, R.id.setup_webview, 1285, LoginRegisterActivity.class);
		assertTrue(prefs().getAll().isEmpty());
		back(setup, R.id.setup_back);
	}

	@Test
	public void addressAddButtonRunsThePagesAddAddress() {
		Activity address = open(AddressActivity.class, R.id.address_webview, BASE + "/ad.html" + LOGIN, true,
				"url", "/ad.html").get();
		// The add button runs the page's addAddress function instead of opening a screen.
		address.findViewById(R.id.address_setting).performClick();
		assertEquals("javascript:addAddress()", shadowOf(web(address, R.id.address_webview)).getLastLoadedUrl());
		route(address, R.id.address_webview, 2324, UpdateAddressActivity.class);
		back(address, R.id.address_back);
	}

	@Test
	public void createAddress() {
		Activity create = open(CreateAddressActivity.class, R.id.createaddress_webview, BASE + "/ca.html" + LOGIN, true,
				"url", "/ca.html").get();
		route(create, R.id.createaddress_webview, 2313, AddressActivity.class);
		back(create, R.id.createaddress_back);
	}

	@Test
	public void updateAddress() {
		Activity update = open(UpdateAddressActivity.class, R.id.updateaddress_webview, BASE + "/ua.html" + LOGIN, true,
				"url", "/ua.html").get();
		route(update, R.id.updateaddress_webview, 2336, OrderItemActivity.class);
		back(update, R.id.updateaddress_back);
	}

	@Test
	public void checkStatus() {
		Activity status = open(CheckStatusActivity.class, R.id.checkstatus_webview, BASE + "/cs.html" + LOGIN, true,
				"url", "/cs.html").get();
		route(status, R.id.checkstatus_webview, 36994, AddRealNameActivity.class);
		back(status, R.id.checkstatus_back);
	}

	@Test
	public void addRealName() {
		Activity add = open(AddRealNameActivity.class, R.id.addrealname_webview, BASE + "/arn.html" + LOGIN, true,
				"url", "/arn.html").get();
		route(add, R.id.addrealname_webview, 2312, CheckStatusActivity.class);
		back(add, R.id.addrealname_back);
	}

	@Test
	public void updateRealName() {
		Activity update = open(UpdateRealNameActivity.class, R.id.updaterealname_webview, BASE + "/urn.html" + LOGIN, true,
				"url", "/urn.html").get();
		route(update, R.id.updaterealname_webview, 2323, CreateAddressActivity.class);
		back(update, R.id.updaterealname_back);
	}

	@Test
	public void footprint() {
		Activity footprint = open(FootprintActivity.class, R.id.footprint_webview, BASE + "/fp.html" + LOGIN, true,
				"url", "/fp.html").get();
		route(footprint, R.id.footprint_webview, 2311, BrowseShopProductsActivity.class);
		back(footprint, R.id.footprint_back);
	}

	@Test
	public void salesAfter() {
		Activity sales = open(SalesAfterActivity.class, R.id.salesafter_webview, BASE + "/sa.html" + LOGIN, true,
				"url", "/sa.html").get();
		route(sales, R.id.salesafter_webview, 37121, SalesAfterDetailActivity.class);
		back(sales, R.id.salesafter_back);
	}

	@Test
	public void salesAfterDetail() {
		Activity detail = open(SalesAfterDetailActivity.class, R.id.salesafterdetail_webview, BASE + "/sad.html" + LOGIN,
				true, "url", "/sad.html").get();
		route(detail, R.id.salesafterdetail_webview, 2320, SalesAfterActivity.class);
		back(detail, R.id.salesafterdetail_back);
	}

	@Test
	public void salesAfterPolicy() {
		// The policy page loads from the static web address, not the base address.
		Activity policy = open(SalesAfterPolicyActivity.class, R.id.salesafterpolicy_webview, WEB + "/sap.html" + LOGIN,
				true, "url", "/sap.html").get();
		route(policy, R.id.salesafterpolicy_webview, 2328, CheckNewAuthCodeActivity.class);
		back(policy, R.id.salesafterpolicy_back);
	}

	@Test
	public void applicationAfterService() {
		Activity apply = open(ApplicationAfterServiceActivity.class, R.id.application_webview, BASE + "/as.html" + LOGIN,
				true, "url", "/as.html").get();
		route(apply, R.id.application_webview, 37266, SalesAfterPolicyActivity.class);
		back(apply, R.id.application_back);
	}

	/**
	 * One screen for each of the chooser classes, each of which keeps the callback in its own
	 * activity field.
	 */
	@Test
	public void aPagesFileChooserPicksAFileForThePage() {
		picks(OrderItemActivity.class, R.id.orderitem_webview);
		picks(CreateAddressActivity.class, R.id.createaddress_webview);
		picks(UpdateAddressActivity.class, R.id.updateaddress_webview);
		picks(SalesAfterDetailActivity.class, R.id.salesafterdetail_webview);
		picks(ApplicationAfterServiceActivity.class, R.id.application_webview);
	}

	/** The page's chooser starts a pick with request code 4; the picked Uri, or null when cancelled, goes to the page. */
	private void picks(Class<? extends Activity> screenClass, int webId) {
		// The web view of each screen must carry a WebChromeClientDelegate, or the cast below
		// fails.
		Activity screen = open(screenClass, webId, BASE + "/f.html" + LOGIN, true, "url", "/f.html").get();
		List<Uri> received = new ArrayList<Uri>();
		// Records every value handed to the page, in order, so the first entry is the pick and the
		// second is the cancel.
		ValueCallback<Uri> page = received::add;
		WebChromeClientDelegate chrome = (WebChromeClientDelegate) shadowOf(web(screen, webId)).getWebChromeClient();

		// The overload that takes an accept type also starts a pick for a result.
		chrome.openFileChooser(page, "image/*");
		IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(4, pick.requestCode);
		Uri file = Uri.parse("content://files/1");
		// The pick is answered as the system would answer it, with the file in the result's data.
		shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(file));
		// The page gets the same Uri object that was returned in the result.
		assertSame(file, received.get(0));

		// The one-argument form, which the chooser classes override, is then answered with a
		// cancel.
		chrome.openFileChooser(page);
		pick = shadowOf(screen).getNextStartedActivityForResult();
		shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		// A cancelled pick still answers the page, with null.
		assertNull(received.get(1));
	}
}
