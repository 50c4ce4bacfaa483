/*
 * Turns messages sent to the AlipayActivity's handler into screen launches, passing msg.obj along
 * as the url. Codes other than 2309, 2304 and 4097 are ignored.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.beldazo.mobileBuyer.R;

import java.util.List;

class AlipayActivityHandler extends Handler {
	final AlipayActivity alipayActivity;
	
	AlipayActivityHandler(AlipayActivity activity) {
		this.alipayActivity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		Intent intent;
		List<String> items;
		String url;
		switch(msg.what) {
		// Opens AccountBalanceActivity with a "reloadurl" extra of "1" and a push-right slide,
		// which takes effect because overridePendingTransition follows startActivity directly.
		case 2309:
			Intent it = new Intent();
			url = (String) msg.obj;
			it.setClass(alipayActivity, AccountBalanceActivity.class);
			it.putExtra("url", url);
			it.putExtra("reloadurl", "1");
			alipayActivity.startActivity(it);
			alipayActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			break;
		case 2304:
			intent = new Intent();
			url=(String) msg.obj;
			intent.setClass(alipayActivity, StockOrderListActivity.class);
			intent.putExtra("url", url);
			alipayActivity.startActivity(intent);
			break;
		case 4097:
			intent = new Intent();
			// Here msg.obj is a list whose first two entries give the title and the url.
			items = (List<String>) msg.obj;
			intent.setClass(alipayActivity, GeneralActivity.class);
			intent.putExtra("title",items.get(0));
			intent.putExtra("url", items.get(1));
			alipayActivity.startActivity(intent);
			break;
		default: 
			break;
		}
	}
}
