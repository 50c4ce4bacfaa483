/*
 * Turns messages posted to the AddressActivity's handler into screen launches. Code 2324 opens
 * UpdateAddressActivity and 2323 opens CreateAddressActivity, each with msg.obj as the "url"
 * extra, while 4097 opens GeneralActivity; other codes are ignored.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class AddressActivityHandler extends Handler {
	
	final AddressActivity addressActivity;
	
	AddressActivityHandler(AddressActivity activity){
		this.addressActivity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		Intent intent;
		List<String> items;
		String url;
		switch (msg.what) {
		case 2324 :
			intent = new Intent();
			url=(String) msg.obj;
			intent.setClass(addressActivity, UpdateAddressActivity.class);
			intent.putExtra("url", url);
			addressActivity.startActivity(intent);
			break;
		case 2323 :
			intent = new Intent();
			url=(String) msg.obj;
			intent.setClass(addressActivity, CreateAddressActivity.class);
			intent.putExtra("url", url);
			addressActivity.startActivity(intent);
			break;
		case 4097:
			intent = new Intent();
			// For 4097, msg.obj must be a list of at least two strings: index 0 becomes the title
			// and index 1 the url, and a shorter list throws.
			items = (List<String>) msg.obj;
			intent.setClass(addressActivity, GeneralActivity.class);
			intent.putExtra("title",items.get(0));
			intent.putExtra("url", items.get(1));
			addressActivity.startActivity(intent);
			break;				
		default:
			break;
		}
	}
}
