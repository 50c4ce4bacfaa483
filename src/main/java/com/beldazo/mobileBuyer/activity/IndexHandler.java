/*
 * Routes IndexActivity's bridge messages to screens. Each code in msg.what names one target
 * activity, and except for 4097, msg.obj is the URL passed as its "url" extra. Code 4097 carries a
 * title-and-URL list for GeneralActivity. Codes not listed reach default and do nothing.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class IndexHandler extends Handler {

	private final IndexActivity activity;

	IndexHandler(IndexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		Intent intent;

		switch (msg.what) {
			case 1536:
				// 跳转至奶力营养界面
				intent = new Intent();
				// url is declared in this first case and reused by the later cases, since all
				// cases share the switch's scope.
				String url = (String) msg.obj;
				intent.setClass(activity, MilkPowerActivity.class);
				intent.putExtra("url", url);
				activity.startActivity(intent);
				break;
			case 1024:
				// 跳转至个人中心界面
				intent = new Intent();
				url = (String) msg.obj;
				intent.setClass(activity, PersonalCenterActivity.class);
				intent.putExtra("url", url);
				// Adds a passType extra of "personalCenter" alongside the URL. Unlike
				// GeneralHandler, this launch sets no slide animation.
				intent.putExtra("passType", "personalCenter");
				activity.startActivity(intent);
				break;
			case 1792:
				intent = new Intent();
				url = (String) msg.obj;
				intent.setClass(activity, PaperDiaperActivity.class);
				intent.putExtra("url", url);
				activity.startActivity(intent);
				break;
			case 768:
				// 跳转至购物车界面
				intent = new Intent();
				url = (String) msg.obj;
				intent.setClass(activity, CartActivity.class);
				intent.putExtra("url", url);
				activity.startActivity(intent);
				break;
			case 512:
				// 跳转至分类界面
				intent = new Intent();
				url = (String) msg.obj;
				intent.setClass(activity, CategoryActivity.class);
				intent.putExtra("url", url);
				activity.startActivity(intent);
				break;

			case 1280:
				// 跳转至安全保障界面
				intent = new Intent();
				url = (String) msg.obj;
				intent.setClass(activity, SafeguardActivity.class);
				intent.putExtra("url", url);
				activity.startActivity(intent);
				break;

			case 2311:
				// 跳转至商家逛逛
				intent = new Intent();
				url = (String) msg.obj;
				intent.setClass(activity, BrowseShopProductsActivity.class);
				intent.putExtra("url", url);
				activity.startActivity(intent);
				break;

			case 2048:
				intent = new Intent();
				url = (String) msg.obj;
				intent.setClass(activity, GoodsDetailActivity.class);
				intent.putExtra("url", url);
				activity.startActivity(intent);
				break;

			// Code 1284 opens GenuineActivity, the same target LoginRegisterHandler uses for this
			// code.
			case 1284:
				intent = new Intent();
				url = (String) msg.obj;
				intent.setClass(activity, GenuineActivity.class);
				intent.putExtra("url", url);
				activity.startActivity(intent);
				break;

			case 4097:
				intent = new Intent();
				// The list must have at least two items, title first and URL second; a shorter one
				// throws IndexOutOfBoundsException.
				List<String> pendingItems = (List<String>) msg.obj;
				intent.setClass(activity, GeneralActivity.class);
				intent.putExtra("title", pendingItems.get(0));
				intent.putExtra("url", pendingItems.get(1));
				activity.startActivity(intent);
				break;

			default:
				break;
		}
	}
}
