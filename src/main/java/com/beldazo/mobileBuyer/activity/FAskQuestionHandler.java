/*
 * Message router for FAskQuestionActivity. Code 1 ends the screen, code 512 opens
 * MyShopInfoActivity for the String url in msg.obj, and code 4097 opens GeneralActivity from a
 * list holding the title then the url.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

@SuppressWarnings("unchecked")
class FAskQuestionHandler extends Handler {

	private final FAskQuestionActivity activity;

	FAskQuestionHandler(FAskQuestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.finishActivity();
			break;
		// The url is passed unchanged as the "url" extra.
		case 512:
			Intent intent = new Intent();
			String path = (String) msg.obj;
			intent.setClass(activity, MyShopInfoActivity.class);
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
