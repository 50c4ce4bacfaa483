/*
 * Callback handler for CheckNewAuthCodeActivity that acts on each message's what code. Code 1 ends
 * the screen. Code 257 stores the returned account fields in the private "config" preferences. The
 * remaining codes open other screens, using msg.obj as their url.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import java.util.List;

/**
 * 安全校验码提交之后的回调函数
 */
@SuppressWarnings({ "rawtypes" })
class CheckNewAuthCodeHandler extends Handler {

	private final CheckNewAuthCodeActivity activity;

	CheckNewAuthCodeHandler(CheckNewAuthCodeActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.finishActivity();
			break;
		case 257:
			SharedPreferences config = activity.getSharedPreferences("config",
					Context.MODE_PRIVATE);
			// The list is also kept in the activity's list field, where the activity's other code
			// can read it; items 0, 1 and 2 must exist and be strings, or the get calls and casts
			// throw.
			activity.list = (List) msg.obj;
			SharedPreferences.Editor configEditor = config.edit();
			configEditor.putString("username", (String) activity.list.get(0));// 手机号
			configEditor.putString("password", (String) activity.list.get(1));//密码
			configEditor.putString("shopid", (String) activity.list.get(2));//shopid
			// commit writes synchronously, so the three values are saved before this message
			// returns.
			configEditor.commit();
			break;
		case 2311:
			Intent shopIntent = new Intent();
			String shopPath = (String) msg.obj;
			shopIntent.setClass(activity, BrowseShopProductsActivity.class);
			shopIntent.putExtra("url", shopPath);
			activity.startActivity(shopIntent);
			break;
		case 2338:
			Intent intent = new Intent();
			String path = (String) msg.obj;
			intent.setClass(activity, IndexActivity.class);
			intent.putExtra("url", path);
			activity.startActivity(intent);
			break;

			case 4097:
				Intent nintent = new Intent();
				// Here obj is a list of strings with the title at index 0 and the url at index 1.
				List<String> list = (List<String>) msg.obj;
				nintent.setClass(activity, GeneralActivity.class);
				nintent.putExtra("title", list.get(0));
				nintent.putExtra("url", list.get(1));
				activity.startActivity(nintent);
				break;
		}
	}

}
