/*
 * Routes messages sent to a CategoryGoodsListActivity's handler by their what code. Code 1 ends
 * the screen, and the other codes start another activity with msg.obj as the "url" extra. Code
 * 4097 instead takes a title-and-url list. Each case casts obj to the type it expects, so a
 * message with the wrong obj type throws ClassCastException. Codes with no case are ignored.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.beldazo.mobileBuyer.R;

import java.util.List;

class CategoryGoodsListHandler extends Handler {

	private final CategoryGoodsListActivity activity;

	CategoryGoodsListHandler(CategoryGoodsListActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.finishActivity();
			break;
		// Code 8 calls finishActivity before starting a fresh CategoryGoodsListActivity for the
		// new url, passing method 0 and type "categoryGoodsList" with it.
		case 8:
			activity.finishActivity();
			Intent goodsListIntent = new Intent();
			goodsListIntent.setClass(activity, CategoryGoodsListActivity.class);
			goodsListIntent.putExtra("url", (String) msg.obj);
			goodsListIntent.putExtra("method", 0);
			goodsListIntent.putExtra("type", "categoryGoodsList");
			activity.startActivity(goodsListIntent);
			break;
		case 512:
			Intent intent = new Intent();
			String sellerListPath = (String) msg.obj;
			intent.setClass(activity, CategoryActivity.class);
			intent.putExtra("url", sellerListPath);
			activity.startActivity(intent);
			// overridePendingTransition has to come right after startActivity to replace the
			// default animation for this launch.
			activity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			
			break;
		case 4097:
			Intent nintent = new Intent();
			// Unchecked cast: obj must be a list with the title at index 0 and the url at index 1,
			// or get throws.
			List<String> list = (List<String>) msg.obj;
			nintent.setClass(activity, GeneralActivity.class);
			nintent.putExtra("title", list.get(0));
			nintent.putExtra("url", list.get(1));
			activity.startActivity(nintent);
			break;
		case 2048:
			Intent goodsDetailIntent = new Intent();
			String goodsDetailPath = (String) msg.obj;
			goodsDetailIntent.setClass(activity, GoodsDetailActivity.class);
			goodsDetailIntent.putExtra("url", goodsDetailPath);
			activity.startActivity(goodsDetailIntent);

			break;
		}
	}

}
