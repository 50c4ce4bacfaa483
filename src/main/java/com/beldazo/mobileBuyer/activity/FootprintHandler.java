/*
 * Message router for FootprintActivity. Code 1 ends the screen, code 2311 opens
 * BrowseShopProductsActivity with msg.obj as a String url, and code 4097 opens GeneralActivity
 * from a title-and-url list.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

@SuppressWarnings("unchecked")
class FootprintHandler extends Handler {

	private final FootprintActivity activity;

	FootprintHandler(FootprintActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.finishActivity();
			break;
		// obj must be a String here; any other type makes the cast throw.
		case 2311:
			Intent intent = new Intent();
			String path = (String) msg.obj;
			intent.setClass(activity, BrowseShopProductsActivity.class);
			intent.putExtra("url", path);
			activity.startActivity(intent);
			break;
			case 4097:
				Intent nintent = new Intent();
				List<String> list = (List<String>) msg.obj;
				nintent.setClass(activity, GeneralActivity.class);
				nintent.putExtra("title", list.get(0));
				nintent.putExtra("url", list.get(1));
				activity.startActivity(nintent);
				break;
		}

	}

}
