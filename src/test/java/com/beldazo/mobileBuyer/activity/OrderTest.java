/*
 * Order and payment screens: each test opens a screen with the saved login and the cookie, checks
 * one route from the page and the back button, and some tests check the reloadurl extra that a
 * route adds. reloads calls onNewIntent directly, as the framework would for a screen opened
 * again. The last test checks that setting up the personal centre finishes the shopping screens
 * that are still open.
 */
package com.beldazo.mobileBuyer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.beldazo.mobileBuyer.R;

import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Orders and payment: cart, pay, order item, Alipay, balance, coupons, order lists and the shopping stack. */
public class OrderTest extends ScreenTestBase {
	@Test
	public void cart() {
		Activity cart = open(CartActivity.class, R.id.cart_webview, BASE + "/cart.html" + LOGIN, true, "url", "/cart.html").get();
		route(cart, R.id.cart_webview, 2326, PayActivity.class);
		back(cart, R.id.cart_back);
	}

	@Test
	public void pay() {
		Activity pay = open(PayActivity.class, R.id.pay_webview, BASE + "/pay.html" + LOGIN, true, "url", "/pay.html").get();
		route(pay, R.id.pay_webview, 2337, PayAgainActivity.class);
		back(pay, R.id.pay_back);
	}

	@Test
	public void payAgainBackLoadsTheOrderDetailAndItsHeadOpensThePersonalCenter() {
		Activity again = open(PayAgainActivity.class, R.id.payagain_webview, BASE + "/again.html" + LOGIN, true,
				"url", "/again.html").get();
		// A route from here to OrderItemActivity adds reloadurl 1, which makes a reopened order
		// screen load the new page.
		assertEquals("1", route(again, R.id.payagain_webview, 2336, OrderItemActivity.class).getStringExtra("reloadurl"));
		// The back button runs the page's load_orderDetail function.
		again.findViewById(R.id.payagain_back).performClick();
		assertEquals("javascript:load_orderDetail()", shadowOf(web(again, R.id.payagain_webview)).getLastLoadedUrl());
		// The head button opens the personal centre without going through the page.
		again.findViewById(R.id.personalcenter_head).performClick();
		next(again, PersonalCenterActivity.class);
		backKeyCloses(again);
	}

	@Test
	public void orderItem() {
		Activity order = open(OrderItemActivity.class, R.id.orderitem_webview, BASE + "/order.html" + LOGIN, true,
				"url", "/order.html").get();
		route(order, R.id.orderitem_webview, 2337, PayAgainActivity.class);
		back(order, R.id.orderitem_back);
	}

	@Test
	public void alipay() {
		Activity alipay = open(AlipayActivity.class, R.id.alipay_webview, BASE + "/ali.html" + LOGIN, true,
				"url", "/ali.html").get();
		// A route from here to the balance screen also carries reloadurl 1.
		assertEquals("1", route(alipay, R.id.alipay_webview, 2309, AccountBalanceActivity.class).getStringExtra("reloadurl"));
		back(alipay, R.id.alipay_back);
	}

	@Test
	public void accountBalance() {
		Activity balance = open(AccountBalanceActivity.class, R.id.accountBalance_webview, BASE + "/bal.html" + LOGIN, true,
				"url", "/bal.html").get();
		route(balance, R.id.accountBalance_webview, 2325, AlipayActivity.class);
		back(balance, R.id.accountBalance_back);
	}

	@Test
	public void coupons() {
		Activity coupons = open(CouponsActivity.class, R.id.coupons_webview, BASE + "/cp.html" + LOGIN, true,
				"url", "/cp.html").get();
		// A route from coupons to the order screen adds reloadurl 1 as well.
		assertEquals("1", route(coupons, R.id.coupons_webview, 2336, OrderItemActivity.class).getStringExtra("reloadurl"));
		back(coupons, R.id.coupons_back);
	}

	@Test
	public void stockOrderList() {
		Activity stock = open(StockOrderListActivity.class, R.id.stockorderlist_webview, BASE + "/so.html" + LOGIN, true,
				"url", "/so.html").get();
		route(stock, R.id.stockorderlist_webview, 2048, GoodsDetailActivity.class);
		back(stock, R.id.stockorderlist_back);
	}

	@Test
	public void billFollow() {
		Activity bill = open(BillFollowActivity.class, R.id.billfollow_webview, BASE + "/bf.html" + LOGIN, true,
				"url", "/bf.html").get();
		route(bill, R.id.billfollow_webview, 37123, ApplicationAfterServiceActivity.class);
		back(bill, R.id.billfollow_back);
	}

	@Test
	public void screensOpenedAgainWithReloadUrlLoadTheNewPageAndOthersResume() {
		// The order, pay, balance and after-service screens all handle a new intent the same way.
		OrderItemActivity order = open(OrderItemActivity.class, R.id.orderitem_webview, BASE + "/o.html" + LOGIN, true,
				"url", "/o.html").get();
		reloads(order, order::onNewIntent, R.id.orderitem_webview);
		PayActivity pay = open(PayActivity.class, R.id.pay_webview, BASE + "/p.html" + LOGIN, true, "url", "/p.html").get();
		reloads(pay, pay::onNewIntent, R.id.pay_webview);
		AccountBalanceActivity balance = open(AccountBalanceActivity.class, R.id.accountBalance_webview,
				BASE + "/b.html" + LOGIN, true, "url", "/b.html").get();
		reloads(balance, balance::onNewIntent, R.id.accountBalance_webview);
		ApplicationAfterServiceActivity apply = open(ApplicationAfterServiceActivity.class, R.id.application_webview,
				BASE + "/a.html" + LOGIN, true, "url", "/a.html").get();
		reloads(apply, apply::onNewIntent, R.id.application_webview);
	}

	/** What the framework hands a singleTask screen that is opened again. */
	private void reloads(Activity screen, Consumer<Intent> newIntent, int webId) {
		// With reloadurl 1, the new url replaces the page: /again.html loads as BASE +
		// /again.html, without the login query.
		newIntent.accept(intent(screen.getClass(), "reloadurl", "1", "url", "/again.html"));
		assertEquals(BASE + "/again.html", shadowOf(web(screen, webId)).getLastLoadedUrl());
		// Without reloadurl, the page is kept and only its refresh_all function runs.
		newIntent.accept(intent(screen.getClass()));
		assertEquals("javascript:refresh_all()", shadowOf(web(screen, webId)).getLastLoadedUrl());
	}

	@Test
	public void openingThePersonalCenterClosesTheShoppingScreens() {
		Activity cart = open(CartActivity.class, R.id.cart_webview, BASE + "/cart.html" + LOGIN, true, "url", "/cart.html").get();
		Activity detail = open(GoodsDetailActivity.class, R.id.goodsDetail_webview, BASE + "/d.html" + LOGIN, true,
				"url", "/d.html").get();
		// Only built and set up; doing so finishes the cart and detail screens opened above.
		Robolectric.buildActivity(PersonalCenterActivity.class).setup();
		// isFinishing is checked because finish only marks a screen as closing.
		assertTrue(cart.isFinishing());
		assertTrue(detail.isFinishing());
	}
}
