/*
 * Maps messages received by CartActivity's handler to the next screen, each started with msg.obj
 * as its "url" extra. The codes are 2312 for CheckStatusActivity, 2336 for OrderItemActivity, 2048
 * for GoodsDetailActivity, 2323 for CreateAddressActivity and 2326 for PayActivity.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class CartActivityHandler extends Handler {
	
	final CartActivity cartActivity;
	
	CartActivityHandler(CartActivity cartActivity) {
		this.cartActivity = cartActivity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		
		Intent it;
		String url;
		List<String> items;
		
		switch(msg.what) {
		case 2312:
			it = new Intent();
			url = (String) msg.obj;
			it.setClass(cartActivity, CheckStatusActivity.class);
			it.putExtra("url", url);
			cartActivity.startActivity(it);
			break;
		case 2336:
			it = new Intent();
			url = (String) msg.obj;
			it.setClass(cartActivity, OrderItemActivity.class);
			it.putExtra("url", url);
			cartActivity.startActivity(it);
			break;
		case 2048:
			it = new Intent();
			url = (String) msg.obj;
			it.setClass(cartActivity, GoodsDetailActivity.class);
			it.putExtra("url", url);
			cartActivity.startActivity(it);
			break;
		// Code 4097 is the only one whose obj is a list. The title at index 0 and the url at index
		// 1 go to GeneralActivity, and a shorter list throws.
		case 4097:
			it = new Intent();
			items = (List<String>) msg.obj;
			it.setClass(cartActivity, GeneralActivity.class);
			it.putExtra("title",items.get(0));
			it.putExtra("url", items.get(1));
			cartActivity.startActivity(it);
			break;
		case 2323:
			it = new Intent();
			url = (String) msg.obj;
			it.setClass(cartActivity, CreateAddressActivity.class);
			it.putExtra("url", url);
			cartActivity.startActivity(it);
			break;
		case 2326:
			it = new Intent();
			url = (String) msg.obj;
			it.setClass(cartActivity, PayActivity.class);
			it.putExtra("url", url);
			cartActivity.startActivity(it);
			break;
		// Other codes are dropped without effect.
		default:
			break;
		}
		
	}

}
