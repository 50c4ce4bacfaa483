/*
 * Dispatches bridge messages for GenuineActivity. Code 2311 opens BrowseShopProductsActivity with
 * the URL in msg.obj, and 4097 opens GeneralActivity from a title-and-URL list; other codes are
 * dropped.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class GenuineHandler extends Handler {

	private final GenuineActivity activity;

	GenuineHandler(GenuineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		Intent intent;

		switch (msg.what) {
			case 2311:
				// 商家逛逛
				intent = new Intent();
				String url = (String) msg.obj;
				intent.setClass(activity, BrowseShopProductsActivity.class);
				intent.putExtra("url", url);
				activity.startActivity(intent);
				break;
			case 4097:
				intent = new Intent();
				// Index 0 is the title and index 1 the URL, matching the order JsBridge.postPair
				// uses.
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
