/*
 * Routes FoundPasswordActivity's handler messages by what code. Code 1 ends the screen. Codes
 * 37265 and 2328 open UserLicenseActivity and CheckNewAuthCodeActivity, with msg.obj as the String
 * url. Code 4097 opens GeneralActivity from a title-and-url list.
 */
package com.beldazo.mobileBuyer.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

@SuppressWarnings("unchecked")
class FoundPasswordHandler extends Handler {

	private final FoundPasswordActivity activity;

	FoundPasswordHandler(FoundPasswordActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {

		switch (msg.what) {

		case 1:
			activity.finishActivity();
			break;
		case 37265:
			Intent licenseIntent = new Intent();
			String licensePath = (String) msg.obj;
			licenseIntent.setClass(activity, UserLicenseActivity.class);
			licenseIntent.putExtra("url", licensePath);
			activity.startActivity(licenseIntent);
			break;
		// Code 2328 hands off to CheckNewAuthCodeActivity, whose handler stores the returned
		// account fields in preferences.
		case 2328:
			Intent intent = new Intent();
			String path = (String) msg.obj;
			intent.setClass(activity, CheckNewAuthCodeActivity.class);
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
