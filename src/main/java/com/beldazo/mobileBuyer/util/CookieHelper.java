/*
 * Holds the shop's three server roots as mutable statics that any class can read or reassign, and
 * builds the extra request headers that carry the cookies the shared CookieManager keeps for a
 * page.
 */
package com.beldazo.mobileBuyer.util;

import android.webkit.CookieManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 商城服务器地址与页面请求的Cookie头.
 */
public class CookieHelper {
	/**
	 * 登录、首页、个人中心页面的地址.
	 */
	public static String apiUrl = "http://buyer.shop.example";

	/**
	 * 其它页面的地址.
	 */
	public static String baseUrl = "http://buyer.shop.example";

	/**
	 * 静态页面的地址.
	 */
	public static String webUrl = "http://wdimg.shop.example";

	/**
	 * 加载url时附加的请求头: CookieManager为该地址保存的Cookie, 没有时不加.
	 */
	public static Map<String, String> fetchCookie(String url) {
		// A new map on every call and never null, so callers can always pass it along with the
		// url.
		Map<String, String> headers = new HashMap<String, String>();
		String cookie = CookieManager.getInstance().getCookie(url);
		// Both null and empty count as having no cookie, so no blank Cookie header is ever sent.
		if (cookie != null && !"".equals(cookie)) {
			headers.put("Cookie", cookie);
		}
		return headers;
	}
}
