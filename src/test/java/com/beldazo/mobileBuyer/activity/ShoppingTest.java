/*
 * Robolectric tests for the shopping web screens, written against the helpers of ScreenTestBase. A
 * test opens one screen with the address its page should load first and the extras it starts with.
 * It then pairs numeric codes with the screen class each should lead to, and mostly ends on that
 * screen's back control. Along the way it checks header text, what reaches the shared preferences
 * and which javascript: address a reload or button loads. A code names a target only on its own
 * screen: 512 is paired with CategoryActivity on the milk page and with MyShopInfoActivity on the
 * questions page.
 */
package com.beldazo.mobileBuyer.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.beldazo.mobileBuyer.R;

import org.junit.Test;

/** Shopping: index and shop home, category, goods, sharing and the plain pages (the update check is UpdateTest). */
public class ShoppingTest extends ScreenTestBase {
	@Test
	public void indexHome() {
		// The shop id is stored before the screen opens, yet the first address below still has a
		// blank shopId; only the reload further down shows s9.
		prefs().edit().putString("shopid", "s9").commit();
		// The first address carries the login from the extras (u2, p2), but the reload expects u1
		// and p1, so the two addresses do not take the login from the same place.
		IndexActivity index = open(IndexActivity.class, R.id.index_webview,
				API + "/101/BeldazoWeiDianBuyer/html/index/app/android/index.html?shopId= &username=u2&password=p2", true,
				"username", "u2", "password", "p2").get();
		route(index, R.id.index_webview, 1536, MilkPowerActivity.class);
		// With reloadurl set to 1, the url extra goes after BASE with shopId, username and
		// password appended, as the expected address shows.
		index.onNewIntent(intent(IndexActivity.class, "reloadurl", "1", "url", "/home.html"));
		assertEquals(BASE + "/home.html?shopId=s9&username=u1&password=p1",
				shadowOf(web(index, R.id.index_webview)).getLastLoadedUrl());
		// With no extras, no page address is loaded; instead the page's refresh_all() is run.
		index.onNewIntent(intent(IndexActivity.class));
		assertEquals("javascript:refresh_all()", shadowOf(web(index, R.id.index_webview)).getLastLoadedUrl());
		backTwiceLeaves(index);
	}

	@Test
	public void shopHome() {
		// Unlike the index, this screen takes the shop id from its extras, and s9 is already in
		// the first address.
		Activity shop = open(BrowseShopProductsActivity.class, R.id.browseshop_webview,
				BASE + "/101/DemoStoreClient/html/shop/app/android/browseShopProducts.html?shopId=s9" + "&username=u1&password=p1",
				true, "username", "u1", "password", "p1", "shopid", "s9").get();
		route(shop, R.id.browseshop_webview, 4098, ShareWebActivity.class);
	}

	@Test
	public void categoryCodesOpenTheGoodsListTitledByTheirString() {
		Activity category = open(CategoryActivity.class, R.id.category_webview, BASE + "/cat.html" + LOGIN, true,
				"url", "/cat.html").get();
		// Entry i is the title expected for code i, so code 3 should open a goods list titled with
		// diaper_name; the array's order is the mapping.
		int[] titles = { R.string.productList_name, R.string.milk_name, R.string.nikes_name, R.string.diaper_name,
				R.string.nutrition_name, R.string.drink_name, R.string.feeding_name, R.string.tableware_name,
				R.string.clean_name, R.string.nurse_name, R.string.enhancers_name };
		for (int code = 0; code < titles.length; code++) {
			Intent list = route(category, R.id.category_webview, code, CategoryGoodsListActivity.class);
			assertEquals(category.getString(titles[code]), list.getStringExtra("textValue"));
			// Each list also receives the category page's own url extra, unchanged.
			assertEquals("/cat.html", list.getStringExtra("sendExtraUrl"));
		}
		back(category, R.id.category_back);
	}

	@Test
	public void goodsList() {
		Activity list = open(CategoryGoodsListActivity.class, R.id.categoryGoodsList_webview, BASE + "/list.html" + LOGIN,
				true, "url", "/list.html", "sendExtraUrl", "/cat.html", "textValue", "Milk").get();
		assertEquals("Milk", ((TextView) list.findViewById(R.id.cgl_head)).getText().toString());
		route(list, R.id.categoryGoodsList_webview, 2048, GoodsDetailActivity.class);
		back(list, R.id.categoryGoodsList_back);
	}

	@Test
	public void goodsListClosesOnOneAndOpensAnotherListOnEight() {
		Activity list = open(CategoryGoodsListActivity.class, R.id.categoryGoodsList_webview, BASE + "/list.html" + LOGIN,
				true, "url", "/list.html", "sendExtraUrl", "/cat.html", "textValue", "Milk").get();
		// Code 8 opens a new goods list marked with type categoryGoodsList and also finishes the
		// current one.
		assertEquals("categoryGoodsList",
				route(list, R.id.categoryGoodsList_webview, 8, CategoryGoodsListActivity.class).getStringExtra("type"));
		assertEquals(true, list.isFinishing());
		// A second list is opened because the first already reports finishing, which would make
		// the next check prove nothing.
		Activity other = open(CategoryGoodsListActivity.class, R.id.categoryGoodsList_webview, BASE + "/list.html" + LOGIN,
				true, "url", "/list.html", "sendExtraUrl", "/cat.html", "textValue", "Milk").get();
		bridge(other, R.id.categoryGoodsList_webview).jumpMyShopPage("/x.html", 1);
		// idle() lets any work the bridge call left on the main looper run before the check.
		idle();
		assertEquals(true, other.isFinishing());
	}

	@Test
	public void goodsDetail() {
		Activity detail = open(GoodsDetailActivity.class, R.id.goodsDetail_webview, BASE + "/d.html" + LOGIN, true,
				"url", "/d.html").get();
		route(detail, R.id.goodsDetail_webview, 2322, QualificationActivity.class);
		back(detail, R.id.goodsDetail_back);
	}

	@Test
	public void milkPower() {
		Activity milk = open(MilkPowerActivity.class, R.id.milkpower_webview, BASE + "/m.html" + LOGIN, true,
				"url", "/m.html").get();
		route(milk, R.id.milkpower_webview, 512, CategoryActivity.class);
		back(milk, R.id.milkpower_back);
	}

	@Test
	public void paperDiaperCatalogRunsThePagesClickCategory() {
		Activity diaper = open(PaperDiaperActivity.class, R.id.paperDiaper_webview, BASE + "/pd.html" + LOGIN, true,
				"url", "/pd.html").get();
		// The catalog button keeps the screen and only asks the page to run its clickCategory().
		diaper.findViewById(R.id.paperDiaper_catalog).performClick();
		assertEquals("javascript:clickCategory()", shadowOf(web(diaper, R.id.paperDiaper_webview)).getLastLoadedUrl());
		route(diaper, R.id.paperDiaper_webview, 2048, GoodsDetailActivity.class);
		back(diaper, R.id.paperDiaper_back);
	}

	@Test
	public void shareAProductFromItsDetail() {
		GoodsDetailActivity detail = open(GoodsDetailActivity.class, R.id.goodsDetail_webview, BASE + "/d.html" + LOGIN,
				true, "url", "/d.html").get();
		// prod8 and shop7 are set nowhere in this file. The dialog is passed as a lambda, so
		// detail.shareDialog is read only when the helper calls it, after the field may have been
		// set.
		assertEquals(BASE + "/p.html?productId=prod8&shopId=shop7",
				share(detail, R.id.goodsDetail_webview, () -> detail.shareDialog).get("url"));
	}

	@Test
	public void sharePage() {
		ShareWebActivity page = open(ShareWebActivity.class, R.id.general_webview, BASE + "/s.html", true,
				"url", "/s.html").get();
		assertEquals(BASE + "/p.html", share(page, R.id.general_webview, () -> page.shareDialog).get("url"));
		routeInfo(page, R.id.general_webview, 4097, GeneralActivity.class);
		back(page, R.id.general_back);
	}

	@Test
	public void generalPage() {
		// The url extra already has a query, so the expected address adds the login after x=1 with
		// '&'.
		GeneralActivity general = open(GeneralActivity.class, R.id.general_webview, BASE + "/g.html?x=1&username=u1&password=p1",
				true, "title", "Hello", "url", "/g.html?x=1").get();
		assertEquals("Hello", ((TextView) general.findViewById(R.id.general_head)).getText().toString());
		// The page's save-login call reaches the shared preferences; only the shop id is checked,
		// once idle() has run the queued work.
		bridge(general, R.id.general_webview).appSaveloginInfo("u4", "p4", "s4", 257);
		idle();
		assertEquals("s4", prefs().getString("shopid", ""));
		assertEquals(BASE + "/p.html", share(general, R.id.general_webview, () -> general.shareDialog).get("url"));
		route(general, R.id.general_webview, 2048, GoodsDetailActivity.class);
		back(general, R.id.general_back);
	}

	@Test
	public void genuine() {
		Activity genuine = open(GenuineActivity.class, R.id.genuine_webview, BASE + "/gen.html" + LOGIN, true,
				"url", "/gen.html").get();
		route(genuine, R.id.genuine_webview, 2311, BrowseShopProductsActivity.class);
		back(genuine, R.id.genuine_back);
	}

	@Test
	public void safeguard() {
		Activity safeguard = open(SafeguardActivity.class, R.id.safeguard_webview, WEB + "/sg.html" + LOGIN, true,
				"url", "/sg.html").get();
		route(safeguard, R.id.safeguard_webview, 1280, MyShopInfoActivity.class);
		back(safeguard, R.id.safeguard_back);
	}

	@Test
	public void qualification() {
		Activity qualification = open(QualificationActivity.class, R.id.qualification_webview, WEB + "/q.html" + LOGIN,
				true, "url", "/q.html").get();
		routeInfo(qualification, R.id.qualification_webview, 306, ContextloadActivity.class);
		back(qualification, R.id.qualification_back);
	}

	@Test
	public void userLicense() {
		Activity license = open(UserLicenseActivity.class, R.id.userlicense_webview, WEB + "/ul.html" + LOGIN, true,
				"url", "/ul.html").get();
		route(license, R.id.userlicense_webview, 2328, CheckNewAuthCodeActivity.class);
		back(license, R.id.userlicense_back);
	}

	@Test
	public void contextload() {
		// This screen is opened with false and an address without the login, unlike the other
		// pages here.
		Activity context = open(ContextloadActivity.class, R.id.contextload_webview, WEB + "/c.html", false,
				"url", "/c.html", "title", "Terms").get();
		assertEquals("Terms", ((TextView) context.findViewById(R.id.contextload_head)).getText().toString());
		// Here code 306 opens another ContextloadActivity, the same code the qualification and
		// about pages send there.
		route(context, R.id.contextload_webview, 306, ContextloadActivity.class);
		back(context, R.id.contextload_back);
	}

	@Test
	public void about() {
		Activity about = open(AboutBeldazoActivity.class, R.id.abouthaihuan_webview, BASE + "/a.html" + LOGIN, true,
				"url", "/a.html").get();
		routeInfo(about, R.id.abouthaihuan_webview, 306, ContextloadActivity.class);
		back(about, R.id.abouthaihuan_back);
	}

	@Test
	public void frequentlyAskedQuestions() {
		Activity faq = open(FAskQuestionActivity.class, R.id.askquestion_webview, WEB + "/faq.html" + LOGIN, true,
				"url", "/faq.html").get();
		route(faq, R.id.askquestion_webview, 512, MyShopInfoActivity.class);
		back(faq, R.id.askquestion_back);
	}

	@Test
	public void feedbackClosesOnItsPagesCall() {
		Activity feedback = open(FeedbackActivity.class, R.id.feedback_webview, BASE + "/fb.html" + LOGIN, true,
				"url", "/fb.html").get();
		routeInfo(feedback, R.id.feedback_webview, 4097, GeneralActivity.class);
		back(feedback, R.id.feedback_back);
		// Pressing back already marked the screen as finishing, so the flag is cleared to let the
		// page's own close be seen.
		shadowOf(feedback).resetIsFinishing();
		// An empty address with code 2339 is enough for jumpMyShopPage to finish the feedback
		// screen.
		bridge(feedback, R.id.feedback_webview).jumpMyShopPage("", 2339);
		idle();
		assertEquals(true, feedback.isFinishing());
	}
}
