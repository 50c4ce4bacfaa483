/*
 * Handles messages for ContextloadActivity by what code. Code 1 ends the screen, code 306 opens
 * ContextloadActivity again for the url in msg.obj, and code 4097 opens GeneralActivity from a
 * title-and-url list.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class ContextloadHandler extends Handler {

	private final ContextloadActivity activity;

	ContextloadHandler(ContextloadActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.finishActivity();
			break;
		// The new url is opened by starting ContextloadActivity again, not by loading it in this
		// screen's web view.
		case 306:
			Intent contextloadIntent = new Intent();
			String contextloadPath = (String) msg.obj;
			contextloadIntent.setClass(activity, ContextloadActivity.class);
			contextloadIntent.putExtra("url", contextloadPath);
			activity.startActivity(contextloadIntent);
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
