/*
 * Dispatches messages for CouponsActivity's handler. Code 1 ends the screen. Codes 2326 and 2336
 * open PayActivity and OrderItemActivity for the url in msg.obj. Code 4097 opens GeneralActivity
 * from a two-item title-and-url list.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class CouponsHandler extends Handler {

	private final CouponsActivity activity;

	CouponsHandler(CouponsActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.finishActivity();
			break;
		case 2326:
			Intent payIntent = new Intent();
			String payPath = (String) msg.obj;
			payIntent.setClass(activity, PayActivity.class);
			payIntent.putExtra("url", payPath);
			activity.startActivity(payIntent);
			break;
		case 2336:
			Intent orderItemIntent = new Intent();
			String orderItemPath = (String) msg.obj;
			orderItemIntent.setClass(activity, OrderItemActivity.class);
			orderItemIntent.putExtra("url", orderItemPath);
			// Unlike the other handlers here that open OrderItemActivity, this launch also passes
			// reloadurl, as the String "1" rather than an int.
			orderItemIntent.putExtra("reloadurl", "1");
			activity.startActivity(orderItemIntent);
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
