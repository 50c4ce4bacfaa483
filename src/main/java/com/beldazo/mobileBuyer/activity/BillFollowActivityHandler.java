/*
 * Turns messages received by BillFollowActivity's handler into screen launches, with msg.obj as
 * the url. Code 2312 opens another BillFollowActivity, 37123 opens ApplicationAfterServiceActivity
 * and 2048 opens GoodsDetailActivity, while 4097 opens GeneralActivity from a title-and-url list.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.beldazo.mobileBuyer.R;

import java.util.List;

class BillFollowActivityHandler extends Handler{
	
	final BillFollowActivity billFollowActivity;
	
	BillFollowActivityHandler(BillFollowActivity activity) {
		this.billFollowActivity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		Intent intent;
		List<String> items;
		String url;

		switch (msg.what) {
		// Starts a new BillFollowActivity on top of this one rather than reloading it. The
		// push-right slide applies because overridePendingTransition follows startActivity
		// directly.
		case 2312:
			Intent i = new Intent();
			url = (String) msg.obj;
			i.setClass(billFollowActivity, BillFollowActivity.class);
			i.putExtra("url", url);
			billFollowActivity.startActivity(i);
			billFollowActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			break;
			
		case 4097:
			intent = new Intent();
			// List index 0 is the title and index 1 the url; fewer than two entries throws.
			items = (List<String>) msg.obj;
			intent.setClass(billFollowActivity, GeneralActivity.class);
			intent.putExtra("title",items.get(0));
			intent.putExtra("url", items.get(1));
			billFollowActivity.startActivity(intent);
			break;
		
		case 37123:
			intent = new Intent();
			url=(String) msg.obj;
			intent.setClass(billFollowActivity, ApplicationAfterServiceActivity.class);
			intent.putExtra("url", url);
			billFollowActivity.startActivity(intent);
			break;

		case 2048:
			intent = new Intent();
			url=(String) msg.obj;
			intent.setClass(billFollowActivity, GoodsDetailActivity.class);
			intent.putExtra("url", url);
			billFollowActivity.startActivity(intent);
			break;
			
		default:
			break;
		}
	}
}
