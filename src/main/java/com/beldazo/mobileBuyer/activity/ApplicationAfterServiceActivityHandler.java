/*
 * Dispatches messages received by ApplicationAfterServiceActivity's handler to new screens. Code
 * 37266 opens SalesAfterPolicyActivity and 2320 opens SalesAfterActivity, each given msg.obj as
 * its "url" extra.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class ApplicationAfterServiceActivityHandler extends Handler{
	final ApplicationAfterServiceActivity applicationAfterServiceActivity;

	ApplicationAfterServiceActivityHandler(ApplicationAfterServiceActivity activity){
		this.applicationAfterServiceActivity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		Intent intent;
		List<String> items;
		String url;
		
		switch (msg.what) {
		case 37266:
			intent = new Intent();
			url=(String) msg.obj;
			intent.setClass(applicationAfterServiceActivity, SalesAfterPolicyActivity.class);
			intent.putExtra("url", url);
			applicationAfterServiceActivity.startActivity(intent);
			break;
		case 2320:
			intent = new Intent();
			url=(String) msg.obj;
			intent.setClass(applicationAfterServiceActivity, SalesAfterActivity.class);
			intent.putExtra("url", url);
			applicationAfterServiceActivity.startActivity(intent);
			break;
		// Code 4097 expects msg.obj to be a List<String> with the title at index 0 and the url at
		// index 1. An obj that is not a list throws at the cast, and a list with fewer than two
		// entries throws at get.
		case 4097:
			intent = new Intent();
			items = (List<String>) msg.obj;
			intent.setClass(applicationAfterServiceActivity, GeneralActivity.class);
			intent.putExtra("title",items.get(0));
			intent.putExtra("url", items.get(1));
			applicationAfterServiceActivity.startActivity(intent);
			break;
		default:
			break;
		}
	}

}
