/*
 * Handles FeedbackActivity messages. Code 1 goes through the activity's finishActivity, code 2339
 * calls the platform finish directly, and code 4097 opens GeneralActivity with the title and url
 * from a two-item list.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class FeedbackHandler extends Handler {

	private final FeedbackActivity activity;

	 FeedbackHandler(FeedbackActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.finishActivity();
			break;
		case 2339:
			activity.finish();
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
