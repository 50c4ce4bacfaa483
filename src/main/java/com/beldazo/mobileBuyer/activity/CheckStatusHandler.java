/*
 * Message router for CheckStatusActivity. Each what code picks a target activity and passes
 * msg.obj, cast to String, as its "url" extra. Code 1 instead ends the current screen, and code
 * 4097 expects a title-and-url list. Codes with no case fall through the switch and do nothing.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.beldazo.mobileBuyer.R;

import java.util.List;

class CheckStatusHandler extends Handler {

	private final CheckStatusActivity activity;

	CheckStatusHandler(CheckStatusActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.finishActivity();
			break;
		case 768:
			Intent cartIntent = new Intent();
			String cartPath = (String) msg.obj;
			cartIntent.setClass(activity, CartActivity.class);
			cartIntent.putExtra("url", cartPath);
			activity.startActivity(cartIntent);
			break;
		case 2323:
			Intent addressIntent = new Intent();
			String addressPath = (String) msg.obj;
			addressIntent.setClass(activity, CreateAddressActivity.class);
			addressIntent.putExtra("url", addressPath);
			activity.startActivity(addressIntent);
			break;
		// Code 2312 starts another CheckStatusActivity for the new url on top of this one, instead
		// of reloading the current page.
		case 2312:
			Intent checkStatusIntent = new Intent();
			String checkStatusPath = (String) msg.obj;
			checkStatusIntent.setClass(activity, CheckStatusActivity.class);
			checkStatusIntent.putExtra("url", checkStatusPath);
			activity.startActivity(checkStatusIntent);
			// Slide-from-right transition; overridePendingTransition has to follow startActivity
			// directly to affect this launch.
			activity.overridePendingTransition(R.anim.push_right_in,
					R.anim.push_right_out);
			break;
		case 2336:
			Intent orderItemIntent = new Intent();
			String orderItemPath = (String) msg.obj;
			orderItemIntent.setClass(activity, OrderItemActivity.class);
			orderItemIntent.putExtra("url", orderItemPath);
			activity.startActivity(orderItemIntent);
			break;
		
		// Codes 36993 and 36994 send the same String url to two different screens:
		// UpdateRealNameActivity for the first and AddRealNameActivity for the second.
		case 36993:
			Intent realNameIntent = new Intent();
			String realNamePath = (String) msg.obj;
			realNameIntent.setClass(activity, UpdateRealNameActivity.class);
			realNameIntent.putExtra("url", realNamePath);
			activity.startActivity(realNameIntent);
			break;
		case 36994:
			Intent addRealNameIntent = new Intent();
			String addRealNamePath = (String) msg.obj;
			addRealNameIntent.setClass(activity, AddRealNameActivity.class);
			addRealNameIntent.putExtra("url", addRealNamePath);
			activity.startActivity(addRealNameIntent);
			break;
		case 4097:
			Intent nintent = new Intent();
			// Unchecked cast: obj must be a List with at least two entries, title then url, or get
			// throws IndexOutOfBoundsException.
			List<String> list = (List<String>) msg.obj;
			nintent.setClass(activity, GeneralActivity.class);
			nintent.putExtra("title", list.get(0));
			nintent.putExtra("url", list.get(1));
			activity.startActivity(nintent);
			break;
		}
	}

}
